package com.garrimex.iap;

/** Test-only switch of the billing stand-in: makes the store answer paid, or own an item. */
public final class PaidStore {
	private PaidStore() {
	}

	public static void setPaid(boolean paid) {
		BillingService.paid = paid;
	}

	public static void own(String productId, String orderId) {
		BillingService.owned.put(productId, orderId);
	}

	public static void reset() {
		BillingService.paid = false;
		BillingService.owned.clear();
	}
}
