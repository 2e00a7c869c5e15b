/*
 * Launches MainActivity under Robolectric, which installs a GameSDK into SDK, and then calls the
 * static SDK hooks the way the game does. Effects are checked through the stubs' log lines,
 * started intents, views and toasts. The billing and Unity Ads stubs post their answers to the
 * main looper, so tests idle it before checking the results of those calls.
 */
package com.meldelix.alravan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.alravan.engine.SDK;
import com.android.billingclient.api.BillingClient;
import com.startapp.android.publish.ads.banner.Banner;
import com.veldaren.rabbitrun.tunesdash.MainActivity;

/**
 * Launches MainActivity and calls SDK as the game does.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void launch() {
		// setup() drives the activity through create, start and resume before any test body runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Clearing the log drops the startup logs, so every count below starts from the test's own
		// calls.
		ShadowLog.clear();
	}

	/**
	 * Counts entries under the tag whose message matches exactly. For example, two "show video"
	 * lines give 2.
	 */
	int logs(String tag, String message) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			n += item.msg.equals(message) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void launchShowsSplashAndReleaseDropsCalls() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
		assertTrue(SDK.absSDK instanceof GameSDK);
		// Once the activity is destroyed, SDK must hold no implementation, and a later hook must
		// reach no ad.
		controller.pause().stop().destroy();
		assertNull(SDK.absSDK);
		SDK.onShowInteristitial();
		assertEquals(0, logs("StartAppAd", "show interstitial"));
	}

	@Test
	public void gameMomentsShowAVideoEveryThirdCall() {
		// The first two game moments show no video and the third shows one. So of the six calls
		// below, one became a video and five logged interstitials.
		SDK.onGameOver();
		SDK.onGamePause();
		assertEquals(0, logs("UnityAds", "show video"));
		SDK.onGameResume();
		assertEquals(1, logs("UnityAds", "show video"));
		SDK.onGameNextLevel();
		SDK.onGameMenuHome();
		SDK.onShowInteristitial();
		assertEquals(5, logs("StartAppAd", "show interstitial"));
	}

	@Test
	public void videoIsShownOnlyWhenReady() {
		SDK.onShowVideo();
		// The first show marks the stub's video unready and posts a reload, so this second call
		// logs nothing.
		SDK.onShowVideo(1);
		assertEquals(1, logs("UnityAds", "show video"));
		// Idling runs the stub's posted reload, which makes a video ready again.
		shadowOf(Looper.getMainLooper()).idle();
		SDK.onShowVideo("menu");
		assertEquals(2, logs("UnityAds", "show video"));
		// Unready video calls did not fall back to an interstitial.
		assertEquals(0, logs("StartAppAd", "show interstitial"));
	}

	@Test
	public void bannerShowsAtBottomOrAtYAndHides() {
		SDK.onShowBanner();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Index 1 is used because the splash image stays at child 0 of the content view.
		Banner banner = (Banner) content.getChildAt(1);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(Gravity.BOTTOM, params.gravity);
		assertEquals(View.VISIBLE, banner.getVisibility());
		SDK.onShowBanner(120);
		// The same params object is checked again, because showBanner changes and reuses the
		// banner's own params.
		assertEquals(Gravity.TOP, params.gravity);
		assertEquals(120, params.topMargin);
		SDK.onHideBanner();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void exitFinishesTheActivity() {
		SDK.onExit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateMoreAndAdLinksOpen() {
		SDK.onRate();
		assertEquals("market://details?id=com.veldaren.rabbitrun.tunesdash", shadowOf(activity).getNextStartedActivity().getDataString());
		SDK.onShowMore();
		assertEquals("market://dev?id=YOUR_DEVELOPER_ID", shadowOf(activity).getNextStartedActivity().getDataString());
		SDK.onShowAd("https://example.com/ad");
		assertEquals("https://example.com/ad", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void shareOffersTheNameAndStoreLink() {
		SDK.onShare();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("Tunes Dash https://play.google.com/store/apps/details?id=com.veldaren.rabbitrun.tunesdash", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void buyTellsThePlayerTheBillingAnswer() {
		SDK.onBuy("coins");
		// Without idling, the stub's posted answer, and so the toast, would not exist yet.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logs("BillingClient", "launchBillingFlow inapp coins"));
		assertEquals("Not bought", ShadowToast.getTextOfLatestToast());
		BillingClient.setPaid(true);
		try {
			SDK.onBuy(7);
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			// paid is static, so it is reset here to keep the following tests getting unpaid
			// answers.
			BillingClient.setPaid(false);
		}
		// The int id 7 reaches billing as the product "7".
		assertEquals(1, logs("BillingClient", "launchBillingFlow inapp 7"));
		assertEquals("Bought", ShadowToast.getTextOfLatestToast());
	}
}
