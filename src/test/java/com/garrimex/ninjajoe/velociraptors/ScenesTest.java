/*
 * Each test takes a fresh TouchDriver, which starts at the splash scene. It moves between scene
 * ids (1 menu, 2 endless results, 3 logo, 4 credits, 10 endless level, 400 end of demo) by
 * switching directly, tapping buttons by id or touching screen points, and waits for each new
 * scene within a time limit. Results are checked through f_currentSceneId and the saved user data.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The logo, credits, end-of-demo and endless-results scenes, played with touches on the game view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScenesTest {
	private TouchDriver d;

	@Before
	public void start() {
		d = new TouchDriver();
	}

	@Test
	public void theSplashPassesToTheLogoByItselfTheLogoToTheMenuOnATouchAndBackThereClosesTheGame() {
		assertTrue(d.scene() instanceof SplashScene);
		d.awaitScene(3, 10000);
		LogoScene logo = (LogoScene) d.scene();
		assertTrue("the logo waits for a touch", TouchDriver.runUntil(() -> logo.state >= 5, 15000));
		// Three more seconds with no touch show that the logo does not leave scene 3 by itself.
		TouchDriver.runFor(3000);
		assertEquals(3, d.game.f_currentSceneId);
		d.touch(640, 400);
		d.awaitScene(1, 20000);
		assertTrue(d.scene() instanceof bb_menuscene_MenuScene);
		bb_userdata_UserData.g_SetIapLives(7);
		d.back();
		assertTrue(d.host.get().isFinishing());
		// Rewinds are set to 7 before back closes the game. Dropping the in-memory data then makes
		// the read come from storage, so a 7 proves that closing saved it.
		bb_userdata_UserData.g_data = null;
		assertEquals("what was saved is loaded again", 7, bb_userdata_UserData.g_GetIapLives());
	}

	@Test
	public void creditsOpenedFromTheMenuAreSkipped() {
		d.switchTo(1);
		d.tapButton(2);
		TouchDriver.runFor(1500);
		d.tapButton(51);
		d.awaitScene(4, 20000);
		CreditsScene credits = (CreditsScene) d.scene();
		TouchDriver.runFor(1000);
		d.touch(credits.buttonSkip.f_positionBox.f_x, credits.buttonSkip.f_positionBox.f_y);
		d.awaitScene(1, 20000);
	}

	@Test
	public void firstCreditsPlayToTheEndAndATouchThereOpensTheVipPage() {
		d.switchTo(4);
		CreditsScene credits = (CreditsScene) d.scene();
		// On this first viewing a touch on Skip is ignored and the scene stays at 4. By contrast,
		// credits opened from the menu are skippable.
		d.touch(credits.buttonSkip.f_positionBox.f_x, credits.buttonSkip.f_positionBox.f_y);
		assertEquals(4, d.game.f_currentSceneId);
		// Allows up to 180 s of game time for every credit entry to play, then up to 3 s for the
		// thanks text to fade fully in.
		assertTrue("every entry plays", TouchDriver.runUntil(() -> credits.currentEntry == credits.credits.m_Length(), 180000));
		assertTrue(TouchDriver.runUntil(() -> credits.thanksAlpha >= 1.0f, 3000));
		d.touch(640, 400);
		d.awaitScene(1, 20000);
		assertTrue(bb_userdata_UserData.g_GetCreditsWatched());
		bb_menuscene_MenuScene menu = (bb_menuscene_MenuScene) d.scene();
		assertEquals(0.0f, menu.f_menuCurrentPos.f_x, 0.5f);
		// The menu comes back at x 0 and y twice the scaled 800, the page the test name calls the
		// VIP page.
		assertEquals(2 * bb_screenutil_ScreenUtil.g_Scale(800.0f), menu.f_menuCurrentPos.f_y, 0.5f);
	}

	@Test
	public void endOfDemoBuyNowStaysAndNoThanksGoesBackToTheMenu() {
		d.switchTo(400);
		// Button 1 (Buy now) leaves the scene at 400 after half a second, and button 2 (No thanks)
		// returns to the menu.
		d.tapButton(1);
		TouchDriver.runFor(500);
		assertEquals(400, d.game.f_currentSceneId);
		d.tapButton(2);
		d.awaitScene(1, 20000);
	}

	@Test
	public void endlessResultsKeepTheBestDistanceAndRetryOrGoHome() {
		d.switchTo(10);
		// The touch closes the how-to-play popup the endless level opens with, before the score is
		// set.
		d.touch(640, 400);
		assertTrue("the how-to-play popup is closed", !d.game.f_popupShowing);
		((EndlessLevel) d.scene()).f_score = 1234;
		// The score written into the level is what the results scene keeps as best. A later run of
		// 1000, below 1234, leaves the best at 1234.
		d.switchTo(2);
		assertEquals(1234, bb_userdata_UserData.g_GetEndlessHiScore());
		// Button 100 retries the endless level (scene 10), and button 200 goes home to the menu.
		d.tapButton(100);
		d.awaitScene(10, 20000);
		((EndlessLevel) d.scene()).f_score = 1000;
		d.switchTo(2);
		assertEquals(1234, bb_userdata_UserData.g_GetEndlessHiScore());
		d.tapButton(200);
		d.awaitScene(1, 20000);
	}
}
