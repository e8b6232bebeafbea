/*
 * Shows a native Android alert dialog whose title, message and button labels are stored by the
 * setters and read only when Launch's UI-thread runnable runs. Each button press calls OnOk,
 * OnCancel or OnNeutral, which have empty bodies here, so a subclass that overrides them receives
 * the user's choice.
 */
package com.garrimex.ninjajoe.velociraptors;

import android.app.AlertDialog;
import android.content.DialogInterface;

class NativePopup
{
	String lblOk=null,lblNeutral=null,lblCancel=null;
	String lblTitle=null,lblMessage=null;

	
	void SetTitle(String txt)
	{
		lblTitle=txt;
	}
	
	void SetMessage(String txt)
	{
		lblMessage=txt;
	}
	
	void SetOkMessage(String txt)
	{
		lblOk=txt;
	}
	
	void SetCancelMessage(String txt)
	{
		lblCancel = txt;
	}
	
	void SetNeutralMessage(String txt)
	{
		lblNeutral = txt;
	}
	
	void OnOk()
	{
		
	}
	
	void OnCancel()
	{
		
	}
	
	void OnNeutral()
	{
		
	}
	
	/**
	 * Returns at once; the dialog is built later on the UI thread, so labels set before that
	 * runnable runs still take effect.
	 */
	void Launch()
	{
		MonkeyGame.activity.runOnUiThread(new Runnable() {
	        public void run() {
	        	AlertDialog.Builder builder = new AlertDialog.Builder(MonkeyGame.activity);
				builder.setMessage(lblMessage).setTitle(lblTitle);
				builder.setPositiveButton(lblOk, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int id) {
				       OnOk();
				    }
				});
				builder.setNegativeButton(lblCancel,new DialogInterface.OnClickListener() {
            		public void onClick(DialogInterface dialog, int id) {
            			OnCancel();
            		}
            	});	
				
				// The neutral button is added only when a label was set.
				if (lblNeutral!=null)
				{
					builder.setNeutralButton(lblNeutral, new DialogInterface.OnClickListener() {
	            		public void onClick(DialogInterface dialog, int id) {
	            			OnNeutral();
	            		}
	            	});
				}

				AlertDialog dialog = builder.create();
            	// Dismissing the dialog without a button, for example with the back key, also
            	// reaches OnCancel, so callers see the same result as the negative button.
            	dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
                    public void onCancel(DialogInterface dialog){
                    	OnCancel();
                    }
                });
            	dialog.show();
	        }
	    });
	}
}
