/*
 * Drives the main menu through a touch driver and checks where its camera comes to rest. Pages lie
 * on a grid of screen-sized cells: openMenu switches to scene 1 and records the scaled screen
 * size, and assertPage waits for the camera to reach a cell (column, row) with buttons enabled
 * before comparing positions. Other tests check saved settings and figures, purchases through
 * PaidStore, the VIP form, outside links and the endless start.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.flurry.android.FlurryAgent;
import com.garrimex.iap.PaidStore;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main menu (scene 1), played with touches, swipes and the back key on the game view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	private TouchDriver d;
	private bb_menuscene_MenuScene menu;
	/**
	 * Scaled width and height of one page, set by openMenu; assertPage multiplies page units by
	 * them.
	 */
	private float w;
	private float h;

	@Before
	public void start() {
		d = new TouchDriver();
	}

	@After
	public void unpay() {
		// PaidStore holds whether purchases succeed in static state, so it is reset after each
		// test.
		PaidStore.reset();
	}

	private void openMenu() {
		d.switchTo(1);
		menu = (bb_menuscene_MenuScene) d.scene();
		w = bb_screenutil_ScreenUtil.g_Scale(1280.0f);
		h = bb_screenutil_ScreenUtil.g_Scale(800.0f);
	}

	/** The menu shows the page at (col, row) in page units, once its camera (which floors its position, so it may rest 2 px short) has got there. */
	private void assertPage(String page, float col, float row) {
		// The wait may time out without failing; the asserts after it then show which coordinate
		// is off. The target position must match within half a pixel, the camera within 2.
		TouchDriver.runUntil(() -> Math.abs(menu.f_cameraMan.m_ViewX() - col * w) <= 2
				&& Math.abs(menu.f_cameraMan.m_ViewY() - row * h) <= 2 && !menu.f_disableButtons, 3000);
		assertEquals(page + " x", col * w, menu.f_menuCurrentPos.f_x, 0.5f);
		assertEquals(page + " y", row * h, menu.f_menuCurrentPos.f_y, 0.5f);
		assertEquals(page + " camera x", col * w, menu.f_cameraMan.m_ViewX(), 2.0f);
		assertEquals(page + " camera y", row * h, menu.f_cameraMan.m_ViewY(), 2.0f);
	}

	private void swipeUp() {
		// A swipe up shows the row below, row + 1, as the swipe test shows.
		d.swipe(640, 650, 640, 250);
	}

	private void swipeDown() {
		d.swipe(640, 150, 640, 550);
	}

	private void swipeLeft() {
		d.swipe(1000, 450, 400, 450);
	}

	private void swipeRight() {
		d.swipe(300, 450, 900, 450);
	}

	@Test
	public void eachPageIsReachedByItsButtonAndLeftByBackButtonOrBackKey() {
		openMenu();
		assertPage("initial", 0, 0);
		d.tapButton(2);
		assertPage("options", 1, 0);
		d.tapButton(50);
		assertPage("initial", 0, 0);
		d.tapButton(3);
		// Columns and rows may be negative: awards sit left of the start page and stage pages
		// above it.
		assertPage("awards", -1, 0);
		d.tapButton(24);
		assertPage("awards 2", -1, 1);
		d.tapButton(23);
		assertPage("awards", -1, 0);
		d.back();
		assertPage("initial", 0, 0);
		d.tapButton(5);
		assertPage("stats", 1, 1);
		d.back();
		// Clearing Flurry's recorded events first makes the check below see the page view logged
		// by opening the store.
		FlurryAgent.events.clear();
		d.tapButton(4);
		assertPage("store", 0, 1);
		assertTrue(FlurryAgent.events.contains("event PAGEVIEW_STORE null"));
		d.tapButton(24);
		assertPage("vip", 0, 2);
		d.tapButton(50);
		assertPage("initial", 0, 0);
		d.tapButton(1);
		assertPage("desert stages", -1, -1);
		d.tapButton(21);
		assertPage("forest stages", 0, -1);
		d.tapButton(22);
		assertPage("desert stages", -1, -1);
		d.tapButton(42);
		assertPage("peaks stages", 1, -1);
		d.tapButton(43);
		assertPage("endless", 2, -1);
		// The back key from the endless page goes straight to the start page, not to the stage
		// page it came from.
		d.back();
		assertPage("initial", 0, 0);
	}

	@Test
	public void swipesMoveOnlyWithinTheRowsEachColumnAllows() {
		openMenu();
		swipeUp();
		assertPage("store", 0, 1);
		swipeUp();
		// Two more swipes up: row 2, then row 3, the last one column 0 allows.
		swipeUp();
		assertPage("restore vip", 0, 3);
		swipeUp();
		assertPage("restore vip, last row of its column", 0, 3);
		d.back();
		swipeLeft();
		assertPage("options", 1, 0);
		swipeLeft();
		// Column 2 allows only row -1, so a swipe left from row 0 stays put.
		assertPage("options, row 0 not allowed in column 2", 1, 0);
		swipeUp();
		assertPage("stats", 1, 1);
		swipeUp();
		assertPage("stats, last row of its column", 1, 1);
		swipeDown();
		swipeDown();
		assertPage("peaks stages", 1, -1);
		swipeLeft();
		assertPage("endless", 2, -1);
		d.back();
		swipeRight();
		assertPage("awards", -1, 0);
		swipeUp();
		assertPage("awards 2", -1, 1);
	}

	@Test
	public void musicAndEffectsTogglesAreSaved() {
		openMenu();
		d.tapButton(2);
		assertPage("options", 1, 0);
		d.tapButton(30);
		// Buttons 30 and 31 toggle music and effects; tapping 30 again turns music back on.
		d.tapButton(31);
		assertTrue(bb_audioplayer_AudioPlayer.g_mutedBgMusic);
		assertTrue(bb_audioplayer_AudioPlayer.g_mutedFx);
		d.tapButton(30);
		// Dropping the cached user data makes the getters read what was saved, not what is in
		// memory.
		bb_userdata_UserData.g_data = null;
		assertFalse(bb_userdata_UserData.g_GetMusicMuted());
		assertTrue(bb_userdata_UserData.g_GetFxMuted());
	}

	@Test
	public void awardsPageShowsAwardedAndLockedAwardsWithProgress() {
		bb_achievementsmanager_AchievementsManager awards = bb_sessiondata_SessionData.g_achievements;
		awards.m_AwardAchievement(1, true);
		for (int i = 0; i < 7; i++) {
			// Seven awards of 108 count as progress towards a goal of 50, shown as (7/50) on its
			// line.
			awards.m_AwardAchievement(108, true);
		}
		openMenu();
		assertTrue(d.shownTexts().contains("2 of 30"));
		d.tapButton(3);
		assertPage("awards, ids 0 to 4", -1, 0);
		assertTrue(d.shownTexts().contains(awards.f_achievements.m_Get2(1).f_name));
		d.tapButton(24);
		// Three taps on 24 step down three rows to the fourth awards page.
		d.tapButton(24);
		d.tapButton(24);
		assertPage("awards, ids 106 to 110", -1, 3);
		List<String> shown = d.shownTexts();
		assertTrue(shown.toString(), shown.contains(awards.f_achievements.m_Get2(108).f_name + " (7/50)"));
	}

	@Test
	public void statsPageShowsTheSavedFigures() {
		bb_userdata_UserData.g_SaveGameProgress(105);
		bb_userdata_UserData.g_SaveGemsCollected(102, true, true, false);
		bb_userdata_UserData.g_SaveTotalDistance(4321);
		bb_userdata_UserData.g_SaveDestroyedObjects(17);
		bb_userdata_UserData.g_SaveDeaths(3);
		openMenu();
		d.tapButton(5);
		assertPage("stats", 1, 1);
		List<String> shown = d.shownTexts();
		for (String figure : new String[] {"5 of 29", "2 of 78", "9%", "4321 mts", "17", "3"}) {
			assertTrue(figure + " in " + shown, shown.contains(figure));
		}
	}

	@Test
	public void storeButtonsGoThroughTheBillingStandIn() {
		openMenu();
		int lives = bb_userdata_UserData.g_GetIapLives();
		d.tapButton(4);
		assertPage("store", 0, 1);
		PaidStore.setPaid(true);
		// With purchases set to succeed, button 60 adds 20 lives; the wait lets the purchase
		// answer and its popup arrive.
		d.tapButton(60);
		TouchDriver.runFor(2000);
		assertEquals(lives + 20, bb_userdata_UserData.g_GetIapLives());
		assertEquals("Thank you for your purchase!", d.game.f_popupTitle.m_Text());
		// A touch in the centre closes the popup before the next tap.
		d.touch(640, 400);

		PaidStore.setPaid(false);
		d.tapButton(61);
		TouchDriver.runFor(500);
		assertEquals("Transaction failed", d.game.f_popupTitle.m_Text());
		assertEquals(lives + 20, bb_userdata_UserData.g_GetIapLives());
		d.touch(640, 400);

		d.tapButton(24);
		assertPage("vip", 0, 2);
		PaidStore.setPaid(true);
		d.tapButton(65);
		TouchDriver.runFor(500);
		assertTrue(bb_userdata_UserData.g_IsVIP());
		assertEquals("com.garrimex.ninjajoe.velociraptors.devsupport01nc", bb_userdata_UserData.g_GetVipDonation());
	}

	@Test
	public void vipFormRefusesABadEmailAndSavesNameAndAGoodOne() {
		bb_userdata_UserData.g_SetVIP(true);
		openMenu();
		d.tapButton(4);
		d.tapButton(24);
		assertPage("vip", 0, 2);
		d.tapButton(80);
		// Tapping the name field opens the keyboard and blocks the game until the typed text is
		// submitted.
		assertTrue(d.game.f_blockForKeyboard);
		d.type("Ninja Joe");
		assertFalse(d.game.f_blockForKeyboard);
		d.tapButton(81);
		d.type("joe@ninja");
		assertTrue(d.game.f_popupShowing);
		assertEquals("Please enter a valid email", d.game.f_popupLabel.m_Text());
		// A rejected email is not kept in the field and opens an error popup instead.
		assertEquals("", menu.f_emailField.m_Text());
		d.touch(640, 400);
		d.tapButton(81);
		d.type("joe@ninja.cl");
		assertFalse(d.game.f_popupShowing);
		assertEquals("Ninja Joe", bb_userdata_UserData.g_GetUserNickname());
		assertEquals("joe@ninja.cl", bb_userdata_UserData.g_GetUserEmail());
		assertEquals("joe@ninja.cl", menu.f_emailField.m_Text());
	}

	@Test
	public void supportAndSocialButtonsOpenTheirPagesAndGiveTheBonusOnce() {
		openMenu();
		int lives = bb_userdata_UserData.g_GetIapLives();
		d.tapButton(2);
		assertPage("options", 1, 0);
		d.tapButton(52);
		// The support button starts a send-to intent for the support mail; each outside page shows
		// up as an activity started from the game's activity.
		Intent mail = shadowOf(MonkeyGame.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:support@games.example", mail.getData().toString());
		d.tapButton(50);
		assertPage("initial", 0, 0);

		d.tapButton(6);
		assertEquals("fb://page/FACEBOOK_PAGE_ID", shadowOf(MonkeyGame.activity).getNextStartedActivity().getData().toString());
		// The first social tap pays 5 lives; the thank-you popup is checked after 5.5 s.
		assertEquals(lives + 5, bb_userdata_UserData.g_GetIapLives());
		TouchDriver.runFor(5500);
		assertEquals("Thanks for your support!", d.game.f_popupTitle.m_Text());
		d.touch(640, 400);
		d.tapButton(6);
		// A second tap pays nothing more, since the bonus is recorded as given.
		assertEquals(lives + 5, bb_userdata_UserData.g_GetIapLives());

		d.tapButton(7);
		Intent tweet = shadowOf(MonkeyGame.activity).getNextStartedActivity();
		// Other activities may be started alongside; the loop skips them until the tweet intent.
		while (tweet != null && !tweet.getDataString().startsWith("https://twitter.com/intent/tweet?text=")) {
			tweet = shadowOf(MonkeyGame.activity).getNextStartedActivity();
		}
		assertTrue(tweet != null);
		// The tweet adds 5 more, making 10 over the start.
		assertEquals(lives + 10, bb_userdata_UserData.g_GetIapLives());
		bb_userdata_UserData.g_data = null;
		assertTrue(bb_userdata_UserData.g_IsFacebookBonusGiven());
		assertTrue(bb_userdata_UserData.g_IsTwitterBonusGiven());
	}

	@Test
	public void endlessButtonStartsARun() {
		openMenu();
		d.tapButton(1);
		d.tapButton(43);
		assertPage("endless", 2, -1);
		// Button 18 on the endless page starts the run, which may take a while to reach scene 10.
		d.tapButton(18);
		d.awaitScene(10, 20000);
		assertTrue(d.scene() instanceof EndlessLevel);
	}
}
