/*
 * Opens an address in the platform browser and builds tweet-share links on top of that.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_extra{
	public static int bb_extra_WebBrowser(String address,boolean newWindow,String extraOptions){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/extra.monkey<123>";
		// Window name is _self unless newWindow selects _blank.
		String windowName="_self";
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/extra.monkey<124>";
		if(newWindow){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/extra.monkey<125>";
			windowName="_blank";
		}
		
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/extra.monkey<130>";
		extraAndroid.PlatformBrowser(address,windowName);
		
		
		bb_std_lang.popErr();
		// Every call returns 0.
		return 0;
	}
	public static void bb_extra_LaunchTweet(String msg){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/extra.monkey<117>";
		// The message is URL-encoded before it is appended as the text parameter of the Twitter
		// intent address.
		String theUrl="https://twitter.com/intent/tweet?text="+bb_codec_Codec.g_EncodeURL(msg);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/extra.monkey<118>";
		// Always requests a new window.
		bb_extra_WebBrowser(theUrl,true,"width=500,height=250");
		bb_std_lang.popErr();
	}
}
