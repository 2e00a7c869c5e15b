package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp interstitials (not served here): shows nothing, logs what it is asked.
 */
public class StartAppAd {
	private static final String TAG = "StartAppAd";

	public static void init(Activity activity, String appId, String developerId) {
		Log.i(TAG, "init " + appId);
	}

	public static void showAd(Context context) {
		Log.i(TAG, "show interstitial");
	}
}
