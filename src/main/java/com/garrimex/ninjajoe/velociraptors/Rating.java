/*
 * Decides when to ask the player to rate the app, and shows the request. ShouldPromptForRating
 * counts uses in a shared-preferences file and returns true once the count reaches
 * usesUntilPrompt, unless a stored flag says the player rated or declined. PromptForRating then
 * shows a three-button dialog whose handlers set those flags or reset the count. Labels and the
 * threshold are static fields, so their setters must run before the dialog runnable reads them.
 */
package com.garrimex.ninjajoe.velociraptors;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

class Rating
{
	/**
	 * Set before the toast is posted and read when it runs; two quick Logea calls can both show
	 * the later text.
	 */
	static String logText;
	/**
	 * Defaults to 0, so without SetUsesUntilPrompt any call with neither flag set returns true.
	 */
	static int usesUntilPrompt;
	static String lblTitle,lblMessage,lblOk,lblCancel,lblNotnow;
	
	static void Logea(String txt)
	{
		logText=txt;
		MonkeyGame.activity.runOnUiThread(new Runnable() {
	        public void run() {
	        	Toast.makeText(MonkeyGame.view.getContext(), logText, Toast.LENGTH_SHORT).show();
	        }
	    });
	}
	
	static void SetUsesUntilPrompt(int number)
	{
		usesUntilPrompt=number;
	}
	
	static boolean ShouldPromptForRating()
	{
		// The file name is "garrimex_rating_NinjaJoe" once spaces are removed. Every button
		// handler must build the same name.
		SharedPreferences settings = MonkeyGame.activity.getSharedPreferences("garrimex_rating_"+"Ninja Joe".replace(" ", ""),0);
		
		// Either flag stops prompts for good; only the "not now" button resets the count instead.
		if (settings.getBoolean("dontshowagain", false) || settings.getBoolean("userhasrated", false))
		{
			return false;
		}

		// With usesUntilPrompt 3, stored counts go 0→1 and 1→2 returning false; at stored 2, uses
		// becomes 3 and true is returned without saving, so later calls keep returning true until
		// a button writes.
		int uses = settings.getInt("uses", 0); 
		uses++;
		if (uses >= usesUntilPrompt)
		{
			return true;
		}
		else
		{
			 SharedPreferences.Editor editor = settings.edit();
			 editor.putInt("uses", uses);
			 editor.commit();
		}
		return false;
	}
	
	static void SetRateButtonLabel(String txt)
	{
		lblOk=txt;
	}
	
	static void SetAppId(String id)
	{
		
	}
	
	static void SetCancelButtonLabel(String txt)
	{
		lblCancel=txt;
	}
	
	static void SetRemindMeButtonLabel(String txt)
	{
		lblNotnow=txt;
	}
	
	static void SetTitle(String txt)
	{
		lblTitle=txt;
	}
	
	static void SetMessage(String txt)
	{
		lblMessage=txt;
	}

	static void PromptForRating()
	{		
		MonkeyGame.activity.runOnUiThread(new Runnable() {
	        public void run() {
	        	AlertDialog.Builder builder = new AlertDialog.Builder(MonkeyGame.activity);
				builder.setMessage(lblMessage).setTitle(lblTitle);
				builder.setPositiveButton(lblOk, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int id) {
				       String url="market://details?id=com.garrimex.ninjajoe.velociraptors";
				       
				       Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				       // With no app to handle the URI the error is ignored, yet userhasrated is
				       // still stored below.
				       try {
				           MonkeyGame.activity.startActivity(i);
				       } catch (ActivityNotFoundException e) {
				       }
				       
				       SharedPreferences settings = MonkeyGame.activity.getSharedPreferences("garrimex_rating_"+"Ninja Joe".replace(" ", ""),0);
					   SharedPreferences.Editor editor = settings.edit();
					   editor.putBoolean("userhasrated", true);
					   editor.commit();
				    }
				});
				builder.setNegativeButton(lblCancel,new DialogInterface.OnClickListener() {
            		public void onClick(DialogInterface dialog, int id) {
            			SharedPreferences settings = MonkeyGame.activity.getSharedPreferences("garrimex_rating_"+"Ninja Joe".replace(" ", ""),0);
            			SharedPreferences.Editor editor = settings.edit();
            			editor.putBoolean("dontshowagain", true);
            			editor.commit();
            		}
            	});	
				builder.setNeutralButton(lblNotnow, new DialogInterface.OnClickListener() {
            		public void onClick(DialogInterface dialog, int id) {
            			SharedPreferences settings = MonkeyGame.activity.getSharedPreferences("garrimex_rating_"+"Ninja Joe".replace(" ", ""),0);
            			SharedPreferences.Editor editor = settings.edit();
            			// Resetting to 0 makes the full threshold pass again before the next
            			// prompt.
            			editor.putInt("uses", 0);
            			editor.commit();
            		}
            	});
				
				// No cancel listener is set, so dismissing without a button writes nothing and the
				// next check still returns true.
				AlertDialog dialog = builder.create();
				dialog.show();
	        }
	    });
	}
}
