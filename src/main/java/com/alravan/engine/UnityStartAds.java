/*
 * Initializes Unity Ads and StartApp with the ids in two fields, then alternates between them by
 * call count. Both show methods post their work to the activity's UI thread and swallow any
 * exception.
 */
package com.alravan.engine;

import android.app.Activity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

public class UnityStartAds {
	String unity = "YOUR_UNITY_GAME_ID";// your unity id
	String startapp = "YOUR_STARTAPP_APP_ID";// your startapp id
	int count = 0;
	Activity activity;

	public UnityStartAds(Activity a) {
		activity = a;
		// Both SDKs are initialized before any show method can run on this object.
		initAds();
	}

	private void initAds() {
		try {
			UnityAds.initialize(activity, unity, null);
			StartAppAd.init(activity,startapp,"");
		} catch (Exception e) {
		}
	}

	// every third call shows a video, the others an interstitial
	public void showAdsNew() {
		count ++;
		if(count %3 ==0){
			showVideo();
		}else{
			showInter();
		}
	}

	public void showInter() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					StartAppAd.showAd(activity);
				} catch (Exception e) {
				}
			}
		});
	}

	public void showVideo() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					// When no Unity ad is ready, nothing is shown and no interstitial is used
					// instead.
					if (UnityAds.isReady()) {
						UnityAds.show(activity);
					} 
				} catch (Exception e) {
				}
			}
		});
	}
}
