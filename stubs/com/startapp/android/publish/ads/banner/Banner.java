package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the StartApp banner (not served here): a plain coloured view of banner height.
 */
public class Banner extends View {
	public Banner(Activity activity) {
		super(activity);
		Log.i("Banner", "banner made");
		setBackgroundColor(0xFFFFA000);
		setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}
}
