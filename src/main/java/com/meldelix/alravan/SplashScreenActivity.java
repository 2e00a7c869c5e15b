package com.meldelix.alravan;

import android.app.Activity;
import android.os.Bundle;

import com.alravan.engine.SDK;
import com.alravan.engine.UnityStartAds;

/**
 * Shows the splash and joins the game's SDK calls to this activity and its ads.
 */
public class SplashScreenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		SDK.init(new GameSDK(this, new UnityStartAds(this)));
	}

	@Override
	protected void onDestroy() {
		SDK.release();
		super.onDestroy();
	}
}
