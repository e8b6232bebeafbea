/*
 * Connects the billing service to the game through a purchase observer. The constructor builds a
 * Handler on the calling thread, creates the observer and the service, and registers the observer
 * with ResponseHandlerIAP. The observer turns billing callbacks into calls on the public On*
 * methods, which are empty hooks here. Destroy undoes the registration and the binding.
 */
package com.garrimex.ninjajoe.velociraptors;

import android.app.Activity;
import android.os.Handler;

import com.garrimex.iap.BillingService;
import com.garrimex.iap.Consts;
import com.garrimex.iap.PurchaseObserver;
import com.garrimex.iap.ResponseHandlerIAP;

class IAP {
	private IAPPurchaseObserver iapPurchaseObserver;
	private BillingService iapBillingService;

	private Handler iapHandler;


	public IAP()
	{
		// Create the purchase observer that we'll use to process billing
		// events, then register it with the ResponseHandlerIAP.
		Activity act = MonkeyGame.activity;
		
		// Created on the constructing thread, so observer callbacks posted through it run on that
		// thread's looper.
		iapHandler = new Handler();
		
		iapPurchaseObserver = new IAPPurchaseObserver(act, iapHandler);
		iapBillingService = new BillingService();
		
		iapBillingService.setContext(act);
		
		ResponseHandlerIAP.register(iapPurchaseObserver);
		
		// Error code 0 means billing is unsupported. The observer uses 1 for a failed purchase, 2
		// for a cancelled one and 3 for a failed restore.
		if (!iapBillingService.checkBillingSupported()) {
			OnError(0, "Billing is not supported.");
		}
	}	
	
	protected void onStop() {
	}
	
	public void Destroy()
	{
    	// Unregister the purchase observer and unbind from the billing service
        ResponseHandlerIAP.unregister(iapPurchaseObserver);
        iapBillingService.unbind();
		
	}
	
	public void Purchase(String purchaseName)
	{
		iapBillingService.requestPurchase(purchaseName, null);
	}
	
	public void RestorePurchasedItems()
	{
		iapBillingService.restoreTransactions();
	}
	
	private class IAPPurchaseObserver extends PurchaseObserver {
	    public IAPPurchaseObserver(Activity activity, Handler handler) {
	      super(activity, handler);
	    }

	    @Override
	    public void onBillingSupported(boolean supported) {
	    }

	    @Override
	    public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
	        int quantity, String purchaseId, String developerPayload) {
	      // Only the PURCHASED state is forwarded. Any other state change is ignored.
	      if (purchaseState == Consts.PurchaseState.PURCHASED) {
	    	  OnPurchaseComplete(itemId, purchaseId);
	      }
	      
	      
	    }

	    @Override
	    public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
	        Consts.ResponseCode responseCode) {
	      // RESULT_OK reports the product id through OnPurchaseProcessed. Every response code
	      // other than a user cancel counts as a failure.
	      if (responseCode == Consts.ResponseCode.RESULT_OK) {
	  	      // Let the user know that transaction was successful.
	  		  OnPurchaseProcessed(request.mProductId);
	        
	      } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
	          // The user canceled the purchase.
	    	  OnError(2, "User canceled purchase.");
		      
	      } else {
	          // The purchase failed.
	    	  OnError(1, "Purchase failed.");	        
	      }
	    }

	    @Override
	    public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
	        Consts.ResponseCode responseCode) {
	      // A successful restore always reports a result of 1.
	      if (responseCode == Consts.ResponseCode.RESULT_OK) {
	        // The restore was successful.
	        	OnRestoreComplete(1);
	      } else {
	        // The restore failed.
	        	OnError(3, "Restore failed.");
	      }
	    }
	  }

	
	public void OnPurchaseComplete(String itemId, String purchaseId)
	{
		
	}
	
	public void OnPurchaseProcessed(String itemName)
	{
		
	}
	
	public void OnError(int errorNumber, String errorDesc)
	{
		
	}
	
	public void OnPurchasedItemRestored(String itemName, String purchaseId)
	{
		
	}
	
	public void OnRestoreComplete(int result)
	{
	
	}
	
	
}
