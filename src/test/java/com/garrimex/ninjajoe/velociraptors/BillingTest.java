package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrimex.iap.PaidStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IAP.java's purchase and restore through the billing stand-in: unpaid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private static final String PACK = "com.garrimex.ninjajoe.velociraptors.pack20vidas";
	private static final String DONATION = "com.garrimex.ninjajoe.velociraptors.devsupport01nc";

	/** Records IAP's callbacks, with the thread each came on. */
	static class Store extends IAP {
		final List<String> calls = new ArrayList<String>();
		boolean onMainThread = true;

		void note(String call) {
			onMainThread &= Looper.myLooper() == Looper.getMainLooper();
			calls.add(call);
		}

		public void OnPurchaseComplete(String itemId, String purchaseId) { note("complete " + itemId); }
		public void OnPurchaseProcessed(String itemName) { note("processed " + itemName); }
		public void OnError(int errorNumber, String errorDesc) { note("error " + errorNumber); }
		public void OnRestoreComplete(int result) { note("restored " + result); }

		List<String> answers() {
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue("answers on the main thread", onMainThread);
			return calls;
		}
	}

	@After
	public void unpay() {
		PaidStore.reset();
	}

	@Test
	public void purchaseFailsAndRestoreFindsNothingByDefault() {
		PaidStore.own(DONATION, "order-1");
		Store store = new Store();
		store.Purchase(PACK);
		store.RestorePurchasedItems();
		assertEquals(Arrays.asList("error 1", "restored 1"), store.answers());
	}

	@Test
	public void paidAnswerSetByTestCompletesPurchaseAndRestore() {
		PaidStore.setPaid(true);
		PaidStore.own(DONATION, "order-1");
		Store store = new Store();
		store.Purchase(PACK);
		assertEquals(Arrays.asList("processed " + PACK, "complete " + PACK), store.answers());
		store.calls.clear();
		store.RestorePurchasedItems();
		assertEquals(Arrays.asList("complete " + DONATION, "restored 1"), store.answers());
	}
}
