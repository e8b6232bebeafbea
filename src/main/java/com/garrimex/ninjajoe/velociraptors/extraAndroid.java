package com.garrimex.ninjajoe.velociraptors;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import java.util.Locale;

/**
 * The Android side of the extra module: the device's language, the clock, and the browser, mail
 * and Facebook pages, opened from the host activity.
 */
class extraAndroid{
	/**
	 * The two-letter language code of the device, e.g. "es".
	 */
	static String GetLanguageCode(){
		return Locale.getDefault().getLanguage();
	}
	/**
	 * Seconds since 1970.
	 */
	static int Timestamp(){
		return (int)(System.currentTimeMillis()/1000L);
	}
	/**
	 * Opens the address in the browser; there is one window on Android, whatever its name.
	 */
	static void PlatformBrowser(String url,String windowName){
		gxtkApp.activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}
	static boolean IsConnectedToInternet(){
		ConnectivityManager t_cm=(ConnectivityManager)gxtkApp.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo t_info=t_cm.getActiveNetworkInfo();
		return t_info!=null && t_info.isConnected();
	}
	/**
	 * Opens the mail app with a new message to the address.
	 */
	static void SendSupportEmail(String to,String subject,String body){
		Intent t_intent=new Intent(Intent.ACTION_SENDTO,Uri.parse("mailto:"+to));
		t_intent.putExtra(Intent.EXTRA_SUBJECT,subject);
		t_intent.putExtra(Intent.EXTRA_TEXT,body);
		gxtkApp.activity.startActivity(t_intent);
	}
	/**
	 * Opens the page in the Facebook app by its id, or else in the browser by its name.
	 */
	static void LaunchFacebookPage(String pageId,String pageName){
		try{
			gxtkApp.activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("fb://page/"+pageId)));
		}catch(ActivityNotFoundException e){
			gxtkApp.activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/"+pageName)));
		}
	}
}
