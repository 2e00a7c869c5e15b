/*
 * Pins the FileUtils contract against a fresh TemporaryFolder root in each test. createDirectories
 * succeeds whether it makes the folders or finds them there, and fails when a plain file has the
 * name. Saving with append false truncates and append true adds to the end, for both byte arrays
 * and streams. Null or empty data and missing parent folders make saves return false. Reads give
 * null for a null, missing or empty file.
 */
package com.meldelix.core.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies android.util.Log, which FileUtils logs its failures to.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void createDirectoriesMakesOrFindsFoldersButNotFiles() throws Exception {
		File root = folder.getRoot();
		assertTrue(FileUtils.createDirectories(root, "a/b"));
		assertTrue(new File(root, "a/b").isDirectory());
		// A second call on a folder that already exists still returns true.
		assertTrue(FileUtils.createDirectories(root, "a/b"));
		folder.newFile("plain");
		// A plain file already holding the name makes creation fail.
		assertFalse(FileUtils.createDirectories(root, "plain"));
	}

	@Test
	public void saveTruncatesOrAppendsAndReadGivesItBack() throws Exception {
		File root = folder.getRoot();
		assertTrue(FileUtils.saveTextFile(root, "t.txt", "old", false));
		assertTrue(FileUtils.saveTextFile(root, "t.txt", "new", false));
		assertTrue(FileUtils.saveToFile(root, "t.txt", " more".getBytes(), true));
		assertTrue(FileUtils.saveToFile(root, "t.txt", new ByteArrayInputStream("!".getBytes()), true));
		// "new" replaced "old", then " more" and "!" were appended, which gives "new more!".
		assertEquals("new more!", FileUtils.readTextFile(new File(root, "t.txt")));
		assertArrayEquals("new more!".getBytes(), FileUtils.readFromFile(new File(root, "t.txt")));
	}

	@Test
	public void saveRefusesNoDataAndMissingFolders() throws Exception {
		File root = folder.getRoot();
		assertFalse(FileUtils.saveTextFile(root, "t.txt", null, false));
		// An empty array is refused just like null.
		assertFalse(FileUtils.saveToFile(root, "t.txt", new byte[0], false));
		assertFalse(FileUtils.saveToFile(root, "t.txt", (java.io.InputStream) null, false));
		// Saving does not create the missing parent folder.
		assertFalse(FileUtils.saveToFile(root, "missing/t.txt", "x".getBytes(), false));
		assertFalse(FileUtils.saveToFile(root, "missing/t.txt", new ByteArrayInputStream("x".getBytes()), false));
	}

	@Test
	public void readGivesNullForNullMissingOrEmptyFiles() throws Exception {
		assertNull(FileUtils.readFromFile(null));
		assertNull(FileUtils.readTextFile(new File(folder.getRoot(), "missing")));
		// A zero-length file reads as null, not as an empty array.
		assertNull(FileUtils.readFromFile(folder.newFile("empty")));
	}
}
