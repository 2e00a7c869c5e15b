/*
 * Static facade that forwards game, ad, sharing and purchase events to one AbsSDK implementation
 * kept in a static field. init registers the implementation and release clears it. Every
 * forwarding method first checks the field for null, so events sent before init or after release
 * are silently dropped.
 */
package com.alravan.engine;

public class SDK {
	
	public static String TAG = null;
	/**
	 * Shared by all forwarding methods; while null, every call is a no-op.
	 */
	public static AbsSDK absSDK = null;
	
	public static void init(AbsSDK absSDKParam){
		// Replaces any earlier implementation; passing null has the same effect as release.
		absSDK = absSDKParam;
	}
	
	public static void release(){
		
		absSDK = null;
	}
	
	public static void onExit(){
		if(absSDK != null){
			absSDK.onExit();
		}
	}
	
	public static void onRate(){
		if(absSDK != null){
			absSDK.onRate();
		}
	}
	
	public static void onShare(){
		if(absSDK != null){
			absSDK.onShare();
		}
	}
	
	
	public static void onGameOver(){
		if(absSDK != null){
			absSDK.onGameOver();
		}
	}
	
	
	public static void onGamePause(){
		if(absSDK != null){
			absSDK.onGamePause();
		}
	}
	
	
	public static void onGameResume(){
		if(absSDK != null){
			absSDK.onGameResume();
		}
	}
	

	public static void onGameNextLevel(){
		if(absSDK != null){
			absSDK.onGameNextLevel();
		}
	}
	
	
	public static void onShowInteristitial(){
		if(absSDK != null){
			absSDK.onShowInteristitial();
		}
	}
	
	
	public static void onShowBanner(int positionY){
		if(absSDK != null){
			absSDK.onShowBanner(positionY);
		}
	}
	
	
	public static void onShowBanner(){
		if(absSDK != null){
			absSDK.onShowBanner();
		}
	}
	
	
	public static void onHideBanner(){
		if(absSDK != null){
			absSDK.onHideBanner();
		}
	}
	
	public static void onShowMore(){
		if(absSDK != null){
			absSDK.onShowMore();
		}
	}
	
	
	public static void onShowAd(String url){
		if(absSDK != null){
			absSDK.onShowAd(url);
		}
	}
	
	public static void onGameMenuHome(){
		if(absSDK != null){
			absSDK.onGameMenuHome();
		}
	}
	
	/**
	 * Request IAP
	 * @param productId product to buy
	 */
	public static void onBuy(String productId){
		
		if(absSDK != null){
			absSDK.onBuy(productId);
		}
	}
	
	/**
	 * Dispatches to the int overload of AbsSDK.onBuy; no conversion happens between the int and
	 * String product ids.
	 */
	public static void onBuy(int productId){
		if(absSDK != null){
			absSDK.onBuy(productId);
		}
	}
	
	public static void onShowVideo(int positionGame){
		if(absSDK != null){
			absSDK.onShowVideo(positionGame);
		}
	}
	
	/**
	 * The position is passed as a String here; the int and no-argument overloads reach separate
	 * AbsSDK methods.
	 */
	public static void onShowVideo(String positionGame){
		if(absSDK != null){
			absSDK.onShowVideo(positionGame);
		}
	}
	
	
	
	public static void onShowVideo(){
		if(absSDK != null){
			absSDK.onShowVideo();
		}
	}
	
}
