/*
 * Launcher activity whose behavior comes entirely from SplashScreenActivity; onCreate only
 * delegates.
 */
package com.veldaren.rabbitrun.tunesdash;

import android.os.Bundle;

import com.meldelix.alravan.SplashScreenActivity;

public class MainActivity extends SplashScreenActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    
}
