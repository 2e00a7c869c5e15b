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
		setBackgroundColor(0xFF2E7D32);
		setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(getSuggestedMinimumHeight(), heightSpec));
	}
}
