/*
 * Wraps the shared ChartBoost instance and acts as its delegate. The delegate callbacks are routed
 * to two hook methods. Setup must run before ShowInterstitial or ShowMoreApps, since cb stays null
 * until then.
 */
package com.garrimex.ninjajoe.velociraptors;

import android.util.Log;
import android.view.View;

import com.chartboost.sdk.ChartBoost;
import com.chartboost.sdk.ChartBoostDelegate;

class ChartboostClass extends ChartBoostDelegate  {

	public ChartBoost cb; 
	 
	public void Setup(String appId, String appSignature)
	{
		cb = ChartBoost.getSharedChartBoost(MonkeyGame.activity);
		cb.setAppId(appId);
		cb.setAppSignature(appSignature);
		cb.setDelegate(this);
		cb.install();
		// Caches an interstitial right after install so the first ShowInterstitial call has one
		// ready.
		cb.cacheInterstitial();
	}
	
	public void ShowInterstitial()
	{
		cb.showInterstitial();
	}
	
	public void ShowMoreApps ()
	{
		cb.showMoreApps();
	}
	
	public boolean ShouldShowInterstitial()
	{
		// Always true, so every interstitial the SDK asks about is allowed to display.
		boolean should = true;
		
		Log.i("Monkey", "LE SHOULD DISPLAY INTERSTITIAL");
		
		return should;
		
	}
	
	public void OnInterstitialClosed()
	{
	}
	
	public boolean shouldDisplayInterstitial(View interstitial)
	{
		 return ShouldShowInterstitial();
	}

	public void didDismissInterstitial(View interstitial)
	{
		OnInterstitialClosed();	
	}
	
	public void didCloseInterstitial(View interstitial)
	{
		OnInterstitialClosed();
	}
	
	/**
	 * A click is treated the same as a dismiss or close, so all three reach the empty
	 * OnInterstitialClosed hook.
	 */
	public void didClickInterstitial(View interstitial)
	{
		OnInterstitialClosed();
	}
}
