/*
 * Each test builds its own TouchDriver, sometimes after first setting user data, the PaidStore or
 * a DonationServer, and opens menu pages by tapping button ids. Store and server answers can come
 * on other threads, so await mixes real sleeps with game time. After each test, tidy resets the
 * PaidStore, clears the server property and closes any ChartBoost interstitial, so no state
 * carries into the next test.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.chartboost.sdk.ChartBoost;
import com.flurry.android.FlurryAgent;
import com.garrimex.iap.PaidStore;
import com.garrimex.server.DonationServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The outside services (billing restore, donation server, ads, analytics), reached from the game's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesTest {
	private static final String DONATION = "com.garrimex.ninjajoe.velociraptors.devsupport02nc";
	private TouchDriver d;

	@After
	public void tidy() {
		PaidStore.reset();
		System.clearProperty(ConnectionManager.SERVER_PROPERTY);
		if (bb_sessiondata_SessionData.g_chartBoost != null) {
			bb_sessiondata_SessionData.g_chartBoost.cb.closeInterstitial();
		}
	}

	/** Runs the game, in real time too, until the condition holds (answers come on other threads). */
	private static boolean await(BooleanSupplier condition) throws InterruptedException {
		// Allows up to 200 rounds of 20 ms real plus 50 ms game time, about 4 s real and 10 s of
		// game. It returns the final check, so the caller's assert message names what never
		// happened.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			TouchDriver.runFor(50);
		}
		return condition.getAsBoolean();
	}

	private void openMenuPage(int... buttons) {
		d.switchTo(1);
		for (int id : buttons) {
			d.tapButton(id);
			// One second of game time after each tap lets the page move finish before the next
			// button is looked for.
			TouchDriver.runFor(1000);
		}
	}

	@Test
	public void restoreFindsNothingUnpaidAndGivesVipForAPaidDonation() {
		d = new TouchDriver();
		// The taps 4, 24, 24 lead to the page that holds the restore button, 69.
		openMenuPage(4, 24, 24);
		d.tapButton(69);
		assertEquals("Your purchase is being restored", d.game.f_popupTitle.m_Text());
		TouchDriver.runFor(500);
		// With nothing owned, restore ends at once (the flag is false again) and grants no VIP.
		// The touch closes its popup before the second try.
		assertFalse(bb_userdata_UserData.g_IsPurchasesBeingRestored());
		assertFalse(bb_userdata_UserData.g_IsVIP());
		d.touch(640, 400);

		// Now the store is paid and owns the donation with an order id. The same button grants VIP
		// and records both the product and the order id.
		PaidStore.setPaid(true);
		PaidStore.own(DONATION, "order-9");
		d.tapButton(69);
		TouchDriver.runFor(500);
		assertTrue(bb_userdata_UserData.g_IsVIP());
		assertEquals(DONATION, bb_userdata_UserData.g_GetVipDonation());
		assertEquals("order-9", bb_userdata_UserData.g_GetVipTransactionId());
		assertFalse(bb_userdata_UserData.g_IsPurchasesBeingRestored());
	}

	@Test
	public void vipFormIsSentToTheServerAndWithoutServerShowsTheErrorPopup() throws Exception {
		DonationServer server = new DonationServer(0);
		server.start();
		System.setProperty(ConnectionManager.SERVER_PROPERTY, server.host());
		d = new TouchDriver();
		// The VIP flag, transaction id and email are set before the driver opens the menu. The
		// server receives them as the form fields transactionId and email.
		bb_userdata_UserData.g_SetVIP(true);
		bb_userdata_UserData.g_SetVipTransactionId("order-3");
		bb_userdata_UserData.g_SetUserEmail("joe@ninja.cl");
		openMenuPage(4, 24);
		bb_menuscene_MenuScene menu = (bb_menuscene_MenuScene) d.scene();
		d.tapButton(82);
		// Success shows as the top notification named "Information sent". m_GetTop is checked for
		// null first, because the stack can be empty while the answer is pending.
		assertTrue("thanks shown", await(() -> bb_sessiondata_SessionData.g_notifications.notifications.m_GetTop() != null
				&& "Information sent".equals(bb_sessiondata_SessionData.g_notifications.notifications.m_GetTop().f_name)));
		assertEquals("order-3", server.forms.get(0).get("transactionId"));
		assertEquals("joe@ninja.cl", server.forms.get(0).get("email"));
		assertTrue(menu.f_sendButton.f_isEnabled);

		// With the server gone, the same button ends in the error popup. The send button stays
		// visible for another try.
		server.stop();
		d.tapButton(82);
		assertTrue("error popup", await(() -> d.game.f_popupShowing));
		assertEquals("An error has ocurred", d.game.f_popupTitle.m_Text());
		assertTrue(menu.f_sendButton.f_isVisible);
	}

	@Test
	public void bannerShowsInAStoryLevelAndIsHiddenElsewhere() {
		d = new TouchDriver();
		// Progress at 102 with 3 rewinds lets stage 103 start straight from the menu without the
		// no-rewinds popup.
		bb_userdata_UserData.g_SaveGameProgress(102);
		bb_userdata_UserData.g_SetIapLives(3);
		openMenuPage(1);
		assertEquals(View.INVISIBLE, AdMob.adView.getVisibility());
		d.tapButton(103);
		d.awaitScene(103, 20000);
		assertEquals(View.VISIBLE, AdMob.adView.getVisibility());
		// A visible banner alone is not enough: it must also have made at least one load request.
		assertFalse(AdMob.adView.loadedRequests.isEmpty());
		d.switchTo(1);
		assertEquals(View.INVISIBLE, AdMob.adView.getVisibility());
	}

	/** Credits (on the options page), then Skip (drawn by the scene itself, not in a layer) back to the menu, which opens on that page again. */
	private void visitCreditsAndBack() {
		d.tapButton(51);
		d.awaitScene(4, 20000);
		bb_arectangle_ARectangle skip = ((CreditsScene) d.scene()).buttonSkip.f_positionBox;
		d.touch(skip.f_x, skip.f_y);
		d.awaitScene(1, 20000);
	}

	@Test
	public void interstitialShowsOnceOnALaterMenuVisitAndItsCloseUnfreezesTheGame() {
		d = new TouchDriver();
		ChartBoost cb = bb_sessiondata_SessionData.g_chartBoost.cb;
		openMenuPage();
		// The first menu visit shows no interstitial, and a credits round trip makes the second
		// visit, where one shows.
		assertNull("not on the first visit", cb.shownInterstitial());
		d.tapButton(2);
		TouchDriver.runFor(1000);
		visitCreditsAndBack();
		View ad = cb.shownInterstitial();
		assertNotNull("shown on the second visit", ad);

		// The player leaves and comes back while the ad shows: the suspend freezes the game.
		d.host.pause();
		d.host.resume();
		assertEquals(2, d.game.f_gamePause);
		// Clicking the ad closes it and brings the pause state from 2 to 0 without any touch on
		// the game.
		ad.performClick();
		assertEquals(0, d.game.f_gamePause);

		visitCreditsAndBack();
		// A third visit shows nothing, so the interstitial comes once per run.
		assertNull("only once", cb.shownInterstitial());
	}

	@Test
	public void flurrySessionStartsWithTheGameAndEndsWhenItPauses() {
		// Events are cleared first, so index 0 is the session start made by this game start and
		// not by an earlier test.
		FlurryAgent.events.clear();
		d = new TouchDriver();
		assertEquals("startSession YOUR_FLURRY_API_KEY", FlurryAgent.events.get(0));
		assertFalse(FlurryAgent.events.contains("endSession"));
		d.host.pause();
		assertEquals("endSession", FlurryAgent.events.get(FlurryAgent.events.size() - 1));
	}
}
