/*
 * Maps each engine hook onto one activity. Store, share and ad links start view or chooser
 * intents. Game moments and video requests go to the UnityStartAds helper, while banner calls
 * build and move a single StartApp view on the UI thread. Purchases go through a BillingClient
 * that is built with this object as its listener, so each answer comes back here as a toast.
 */
package com.meldelix.alravan;

import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alravan.engine.AbsSDK;
import com.alravan.engine.UnityStartAds;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * Carries out the game's SDK calls for one activity: ads, store pages, sharing and purchases.
 */
public class GameSDK extends AbsSDK implements PurchasesUpdatedListener {
	String developer = "YOUR_DEVELOPER_ID";// your play store developer id
	Activity activity;
	UnityStartAds ads;
	BillingClient billing;
	Banner banner;

	public GameSDK(Activity a, UnityStartAds unityStartAds) {
		activity = a;
		ads = unityStartAds;
		// Registering this object as the listener is what routes every purchase answer to
		// onPurchasesUpdated.
		billing = BillingClient.newBuilder(a).setListener(this).build();
	}

	@Override
	public void onExit() {
		activity.finish();
	}

	@Override
	public void onRate() {
		// Builds the market-scheme page for this app from its own package name.
		open("market://details?id=" + activity.getPackageName());
	}

	@Override
	public void onShare() {
		// The share text is the app name, a space, then the web store URL for the same package.
		// The chooser is given a null title.
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
				+ " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(send, null));
	}

	@Override
	public void onShowMore() {
		open("market://dev?id=" + developer);
	}

	@Override
	public void onShowAd(String url) {
		open(url);
	}

	/**
	 * Parses any string as a URI and starts it with ACTION_VIEW. Android throws
	 * ActivityNotFoundException when nothing can handle it.
	 */
	private void open(String uri) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	@Override
	public void onGameOver() {
		// All five game moments call the same showAdsNew, so any choice between ad kinds is made
		// inside UnityStartAds.
		ads.showAdsNew();
	}

	@Override
	public void onGamePause() {
		ads.showAdsNew();
	}

	@Override
	public void onGameResume() {
		ads.showAdsNew();
	}

	@Override
	public void onGameNextLevel() {
		ads.showAdsNew();
	}

	@Override
	public void onGameMenuHome() {
		ads.showAdsNew();
	}

	@Override
	public void onShowInteristitial() {
		ads.showInter();
	}

	@Override
	public void onShowVideo(int positionGame) {
		// The position argument is ignored. All three onShowVideo overloads behave the same.
		ads.showVideo();
	}

	@Override
	public void onShowVideo(String positionGame) {
		ads.showVideo();
	}

	@Override
	public void onShowVideo() {
		ads.showVideo();
	}

	@Override
	public void onShowBanner(int positionY) {
		// With a Y value, the banner sits at the top with Y as its top margin in pixels. Without
		// one, it goes to the bottom with margin 0, which clears any earlier Y.
		showBanner(Gravity.TOP, positionY);
	}

	@Override
	public void onShowBanner() {
		showBanner(Gravity.BOTTOM, 0);
	}

	/**
	 * Views may only be touched on the UI thread. The first call creates one full-width banner and
	 * lays it over the content. Later calls reuse that view and its params object.
	 */
	private void showBanner(final int gravity, final int positionY) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (banner == null) {
					banner = new Banner(activity);
					activity.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
				}
				// addContentView attached the banner with FrameLayout.LayoutParams, so this cast
				// holds.
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
				params.gravity = gravity;
				params.topMargin = positionY;
				// Setting the params again makes the changed gravity and margin take effect in a
				// new layout.
				banner.setLayoutParams(params);
				banner.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onHideBanner() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Hiding before any show does nothing. GONE also frees the banner's space until
				// the next show.
				if (banner != null) {
					banner.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	public void onBuy(String productId) {
		// Requests an in-app product flow and ignores the returned code. The outcome arrives later
		// in onPurchasesUpdated.
		billing.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSku(productId).setType(BillingClient.SkuType.INAPP).build());
	}

	@Override
	public void onBuy(int productId) {
		// The id is turned into its decimal string, so 7 is sent as the product "7".
		onBuy(String.valueOf(productId));
	}

	@Override
	public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
		// Only OK gives the bought message. Any other code, including a user cancel, gives not
		// bought, and the purchase list is never read.
		Toast.makeText(activity, responseCode == BillingClient.BillingResponse.OK ? R.string.bought : R.string.not_bought, Toast.LENGTH_SHORT).show();
	}
}
