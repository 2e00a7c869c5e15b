package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Google Play Billing's client (not served here): answers each purchase unpaid through the
 * listener on the main thread; only a test's own setPaid(true) makes it answer OK.
 */
public class BillingClient {
	private static boolean paid = false;
	private final PurchasesUpdatedListener listener;

	private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
		listener = purchasesUpdatedListener;
	}

	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public int launchBillingFlow(Activity activity, BillingFlowParams params) {
		Log.i("BillingClient", "launchBillingFlow " + params.type + " " + params.sku);
		final int responseCode = paid ? BillingResponse.OK : BillingResponse.USER_CANCELED;
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				// This stub passes a null purchase list even for a paid answer, unlike the real
				// library, which reports the bought Purchase objects along with an OK code.
				listener.onPurchasesUpdated(responseCode, null);
			}
		});
		return BillingResponse.OK;
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
			listener = purchasesUpdatedListener;
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	public interface BillingResponse {
		int OK = 0;
		int USER_CANCELED = 1;
	}

	public interface SkuType {
		String INAPP = "inapp";
	}
}
