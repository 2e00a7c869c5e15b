package com.meldelix.core.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides static utility methods to access files.
 */
public class FileUtils {
	private static final String LOG_TAG = "FileUtils";
	
	/**
	 * Create a new directory/ies if it/they don't exist
	 * @param directory File containing directory path to create
	 * @param path Path to create
	 * @return True if the directory/ies exist or were created, false if we encountered an error
	 */
	public static boolean createDirectories(File directory, String path) {
		File newDirectory = new File(directory, path);
		
		boolean wasCreated = false;
		try {
			// A plain file at the path is not accepted; mkdirs then returns false.
			if(newDirectory.exists() && newDirectory.isDirectory()) {
				wasCreated = true;
			} else {
				// mkdirs also creates missing parents; it returns false if anything fails.
				wasCreated = newDirectory.mkdirs();
			}
		} catch(SecurityException se) {
			// A SecurityException leaves the result false.
			Log.e(LOG_TAG, "Security exception in FileUtils: via createDirectories()");

			// fall through
		}
		
		return wasCreated;
	}
	
	/**
	 * Read contents of a file to a byte array
	 * @param file File to read
	 * @return Contents of file [may be NULL]
	 */
	public static byte[] readFromFile(File file) {
		byte[] data = null;
		BufferedInputStream is = null;
		
		// A null, missing or empty file yields null, never an empty array.
		if(file != null && file.exists() && file.length() > 0) {
			try {
				data = new byte[(int)file.length()];
				is = new BufferedInputStream(new FileInputStream(file));
				is.read(data);
			}catch(SecurityException se) {
				Log.e(LOG_TAG, "Security exception in FileUtils: via readFromFile()");
				data = null;
			} catch(FileNotFoundException fnf) {
				Log.e(LOG_TAG, "file not found: " + file.getAbsolutePath() + ", " + fnf.getMessage());
				data = null;
			} catch(IOException ioe) {
				Log.e(LOG_TAG, "error reading file: " + file.getAbsolutePath() + ", " + ioe.getMessage());
				data = null;
			} finally {
				if(is != null) {
					try {
						is.close();
					} catch (IOException e) {
						Log.e(LOG_TAG, "error closing input stream: " + e.getMessage());
					}
				}
			}
		}
		
		return data;
	}
	
	/**
	 * Read contents of a file to a string
	 * @param file File to read
	 * @return Contents of file [may be NULL]
	 */
	public static String readTextFile(File file) {
		byte[] data = FileUtils.readFromFile(file);
		// Bytes are decoded with the platform default charset.
		return (data != null) ? new String(data) : null;
	}
	
	/**
	 * Write data to a text file.
	 * @param directory Directory to store in
	 * @param path Path to store at
	 * @param data Data to write
	 * @param append Whether to append data to end of file
	 * @return True if the save was successful, false otherwise
	 * @throws IOException 
	 */
	public static boolean saveTextFile(File directory, String path, CharSequence data, boolean append) throws IOException {
		// Null data returns false without touching the file; text is encoded with the default
		// charset.
		return (data == null) ? false : FileUtils.saveToFile(directory, path, data.toString().getBytes(), append);
	}

	/**
	 * Write data to a file. If appending, data will be appended to the end of the
	 * file, if it exists. Otherwise, the file is truncated.
	 * @param directory Directory to store in
	 * @param path Path to store at
	 * @param data InputStream for data to write
	 * @param append Whether to append data to end of file
	 * @throws IOException 
	 */
	public static boolean saveToFile(File directory, String path, InputStream data, boolean append) throws IOException {
		BufferedOutputStream os = null;
		File newFile = new File(directory, path);
		boolean saveSuccess =  false;
		
		try {
			// Opening creates the file, or truncates it unless appending; the directory must
			// already exist.
			os = new BufferedOutputStream(new FileOutputStream(newFile, append));
			
			if(os != null && data != null) {
				// read the input stream, passing on data to the output stream
				byte[] buf = new byte[1024];
				int len;
				// Copies in 1024-byte chunks to end of stream; data is not closed here, the caller
				// owns it.
				while((len = data.read(buf)) != -1) {
				    os.write(buf, 0, len);
				}
				saveSuccess = true;
			}
		} catch (FileNotFoundException fnf) {
			// Must come before the IOException catch, since it is a subclass; it is reported as
			// false, not thrown.
			Log.e(LOG_TAG, "file not found: " + newFile.getAbsolutePath() + ", " + fnf.getMessage());
			saveSuccess =  false;
		} catch(IOException ioe) {
			Log.e(LOG_TAG, "error writing file: " + newFile.getAbsolutePath() + ", " + ioe.getMessage());
			// propagate exception to the caller
			throw ioe;
		} finally {
			if(os != null) {
				try {
					// Closing flushes the buffer, so a write error can first surface here.
					os.close();
				} catch(IOException ioe) {
					// propagate exception to the caller
					Log.e(LOG_TAG, "error closing output stream: " + ioe.getMessage());
					// An exception thrown here replaces any one already propagating from the try
					// block.
					throw ioe;
				}
			}
		}		
		
		return saveSuccess;
	}

	/**
	 * Write data to a file. If appending, data will be appended to the end of the
	 * file, if it exists. Otherwise, the file is truncated.
	 * @param directory Directory to store in
	 * @param path Path to store at
	 * @param data Data to write
	 * @param append Whether to append data to end of file
	 * @throws IOException 
	 */	
	public static boolean saveToFile(File directory, String path, byte[] data, boolean append) throws IOException {
		boolean saveSuccess =  false;
		BufferedOutputStream os = null;
		File newFile = new File(directory, path);

		try {
			os = new BufferedOutputStream(new FileOutputStream(newFile, append));
			// The file is opened, and truncated unless appending, before this check; null or empty
			// data still returns false.
			if(os != null && data != null && data.length > 0) {
				os.write(data);
				saveSuccess = true;
			}
		} catch (FileNotFoundException fnf) {
			Log.e(LOG_TAG, "file not found: " + newFile.getAbsolutePath() + ", " + fnf.getMessage());
			saveSuccess =  false;
		} catch(IOException ioe) {
			Log.e(LOG_TAG, "error writing file: " + newFile.getAbsolutePath() + ", " + ioe.getMessage());
			// propagate exception to the caller
			throw ioe;
		} finally {
			if(os != null) {
				try {
					os.close();
				} catch(IOException ioe) {
					// propagate exception to the caller
					Log.e(LOG_TAG, "error closing output stream: " + ioe.getMessage());
					throw ioe;
				}
			}
		}

		return saveSuccess;
	}
	
	
}
