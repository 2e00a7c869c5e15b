package com.veldaren.rabbitrun.tunesdash;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
