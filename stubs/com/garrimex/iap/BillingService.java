// Stand-in for the billing service of the game's billing library (com.garrimex.iap), which can't be
// had here. It takes no money: by default every purchase request is answered RESULT_ERROR and a
// restore finds nothing bought. Only test code sets it to answer paid (the package-private fields
// below, set through a helper in the tests' com.garrimex.iap package): then a request is answered
// RESULT_OK followed by PURCHASED, and a restore reports PURCHASED for each item the test made owned.
// Answers reach the registered PurchaseObserver through ResponseHandlerIAP, on its Handler.
package com.garrimex.iap;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class BillingService {
	/** Set only by tests: the store answers that the player paid. */
	static volatile boolean paid;
	/** Items a restore finds bought (product id to order id), when paid; filled only by tests. */
	static final Map<String, String> owned = Collections.synchronizedMap(new LinkedHashMap<String, String>());
	private static int orders;

	public static class RequestPurchase {
		public final String mProductId;

		RequestPurchase(String productId) {
			mProductId = productId;
		}
	}

	public static class RestoreTransactions {
	}

	public void setContext(Context context) {
	}

	public boolean checkBillingSupported() {
		ResponseHandlerIAP.billingSupported(true);
		return true;
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		RequestPurchase request = new RequestPurchase(productId);
		if (!paid) {
			ResponseHandlerIAP.requestPurchaseResponse(request, Consts.ResponseCode.RESULT_ERROR);
			return true;
		}
		String orderId;
		synchronized (BillingService.class) {
			orderId = "order-" + (++orders);
		}
		ResponseHandlerIAP.requestPurchaseResponse(request, Consts.ResponseCode.RESULT_OK);
		ResponseHandlerIAP.purchaseStateChanged(Consts.PurchaseState.PURCHASED, productId, orderId, developerPayload);
		return true;
	}

	public boolean restoreTransactions() {
		if (paid) {
			synchronized (owned) {
				for (Map.Entry<String, String> item : owned.entrySet()) {
					ResponseHandlerIAP.purchaseStateChanged(Consts.PurchaseState.PURCHASED, item.getKey(), item.getValue(), null);
				}
			}
		}
		ResponseHandlerIAP.restoreTransactionsResponse(new RestoreTransactions(), Consts.ResponseCode.RESULT_OK);
		return true;
	}

	public void unbind() {
	}
}
