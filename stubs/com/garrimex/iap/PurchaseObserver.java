// Stand-in for the purchase observer of the game's billing library (com.garrimex.iap), which can't
// be had here. The game extends it; ResponseHandlerIAP calls its methods through the Handler given
// here, so they run on that Handler's thread.
package com.garrimex.iap;

import android.app.Activity;
import android.os.Handler;

public abstract class PurchaseObserver {
	private final Handler handler;

	public PurchaseObserver(Activity activity, Handler handler) {
		this.handler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
			int quantity, String purchaseId, String developerPayload);

	public abstract void onRequestPurchaseResponse(BillingService.RequestPurchase request,
			Consts.ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
			Consts.ResponseCode responseCode);

	void post(Runnable r) {
		handler.post(r);
	}
}
