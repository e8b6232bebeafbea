/*
 * Places one AdMob banner in the activity's main RelativeLayout and controls it through static
 * state. All view work is posted to the UI thread, so each call returns before its effect happens.
 * SetupAds must be called before LoadAd, because LoadAd uses adView without a null check.
 */
package com.garrimex.ninjajoe.velociraptors;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

class AdMob{

	/**
	 * Stays null until the runnable posted by SetupAds runs. Calling SetupAds again replaces it
	 * and adds another view to the layout.
	 */
	static AdView adView = null;
	
	static String  testDevice 	= "";
	static String publisherId 	="";
	/**
	 * Kept so that a SetVisible call made before SetupAds still takes effect once SetupAds creates
	 * the view.
	 */
	static boolean isVisible = true;
	static int size = 0;
	
	static void SetTestDeviceId(String tID)
	{
		testDevice=tID;
	}
	
	static void SetVisible(boolean k)
	{
		isVisible = k;
		
		MonkeyGame.activity.runOnUiThread(new Runnable() {
			
			public void run() 
			{
			
				if(adView!=null)
				{
					if(isVisible)
					{
						adView.setVisibility(View.VISIBLE);
					
					}else
					{
						adView.setVisibility(View.INVISIBLE);
					
					}
				}
			}});
	}
	
	static void SetupAds(String pId, int adSize)
	{
		publisherId = pId;
		size = adSize;

		Log.v("ADMOB", "adSize="+size);
		
		MonkeyGame.activity.runOnUiThread(new Runnable() {
			public void run() 
			{	
				// Example: 2002 gives IAB_BANNER, 3003 gives IAB_LEADERBOARD, and 0 or any other
				// value falls back to BANNER.
				if (size == 2002) {
					Log.v("ADMOB", "adSize MEDIUM");
					adView = new AdView(MonkeyGame.activity, AdSize.IAB_BANNER, publisherId);
				} else if (size == 3003) {
					Log.v("ADMOB", "adSize LARGE");
					adView = new AdView(MonkeyGame.activity, AdSize.IAB_LEADERBOARD, publisherId);
				} else {
					Log.v("ADMOB", "adSize SMALL");
					adView = new AdView(MonkeyGame.activity, AdSize.BANNER, publisherId);
				}
			 
		        RelativeLayout layout = (RelativeLayout)MonkeyGame.activity.findViewById(R.id.mainLayout);

		         layout.addView(adView);
		         adView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
		         
			}});
		
	}
	
	static void LoadAd()
	{
		MonkeyGame.activity.runOnUiThread(new Runnable() {
			public void run() 
			{
				AdRequest adRequest = new AdRequest();
				
				// Test settings are added only when SetTestDeviceId stored a non-empty id.
				if(!"".equals(testDevice))
				{
		    		   adRequest.setTesting(true);
		    	       adRequest.addTestDevice(testDevice);
				}
	    		   
				adView.loadAd(adRequest);	
				
			}});
	}
}
