/*
 * Declares, as abstract void methods, every hook the engine calls. Banner, purchase and video
 * hooks come in overloads, and each implementation decides what their int or String arguments
 * mean.
 */
package com.alravan.engine;

/**
 * What the game's calls through SDK reach; the program hands one implementation to SDK.init.
 */
public abstract class AbsSDK {
	public abstract void onExit();
	public abstract void onRate();
	public abstract void onShare();
	public abstract void onGameOver();
	public abstract void onGamePause();
	public abstract void onGameResume();
	public abstract void onGameNextLevel();
	public abstract void onShowInteristitial();
	/**
	 * The int overload carries a vertical position. The no-argument overload leaves the placement
	 * to the implementation.
	 */
	public abstract void onShowBanner(int positionY);
	public abstract void onShowBanner();
	public abstract void onHideBanner();
	public abstract void onShowMore();
	public abstract void onShowAd(String url);
	public abstract void onGameMenuHome();
	public abstract void onBuy(String productId);
	public abstract void onBuy(int productId);
	public abstract void onShowVideo(int positionGame);
	public abstract void onShowVideo(String positionGame);
	public abstract void onShowVideo();
}
