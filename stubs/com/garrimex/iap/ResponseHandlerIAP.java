// Stand-in for the response handler of the game's billing library (com.garrimex.iap), which can't
// be had here. It holds the registered observer and hands it the billing stand-in's answers on the
// observer's Handler.
package com.garrimex.iap;

public class ResponseHandlerIAP {
	private static PurchaseObserver observer;

	public static synchronized void register(PurchaseObserver o) {
		observer = o;
	}

	public static synchronized void unregister(PurchaseObserver o) {
		if (observer == o) {
			observer = null;
		}
	}

	private static synchronized PurchaseObserver observer() {
		return observer;
	}

	static void billingSupported(final boolean supported) {
		final PurchaseObserver o = observer();
		if (o != null) {
			o.post(() -> o.onBillingSupported(supported));
		}
	}

	static void requestPurchaseResponse(final BillingService.RequestPurchase request,
			final Consts.ResponseCode code) {
		final PurchaseObserver o = observer();
		if (o != null) {
			o.post(() -> o.onRequestPurchaseResponse(request, code));
		}
	}

	static void purchaseStateChanged(final Consts.PurchaseState state, final String itemId,
			final String orderId, final String developerPayload) {
		final PurchaseObserver o = observer();
		if (o != null) {
			o.post(() -> o.onPurchaseStateChange(state, itemId, 1, orderId, developerPayload));
		}
	}

	static void restoreTransactionsResponse(final BillingService.RestoreTransactions request,
			final Consts.ResponseCode code) {
		final PurchaseObserver o = observer();
		if (o != null) {
			o.post(() -> o.onRestoreTransactionsResponse(request, code));
		}
	}
}
