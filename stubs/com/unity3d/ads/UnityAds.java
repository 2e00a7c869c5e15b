package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Unity Ads (not served here): shows nothing, logs what it is asked. A video is ready once
 * loaded on the main thread, after initialize and after each show.
 */
public class UnityAds {
	private static final String TAG = "UnityAds";
	private static boolean ready = false;

	public static void initialize(Activity activity, String gameId, Object listener) {
		Log.i(TAG, "initialize " + gameId);
		load();
	}

	public static boolean isReady() {
		return ready;
	}

	public static void show(Activity activity) {
		Log.i(TAG, "show video");
		ready = false;
		load();
	}

	private static void load() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				ready = true;
			}
		});
	}
}
