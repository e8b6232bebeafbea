/*
 * Before each test it builds and sets up MonkeyGame under Robolectric, runs 100 ms and takes the
 * bb__JoeGame instance. The tests then act on it through its own methods and through key and touch
 * events dispatched to MonkeyGame.view. Time moves only when runFor idles the main looper, so each
 * wait is game time, not real time. The pause state the tests read is 2 after a suspend, 1 after
 * back in a level, and 0 while playing.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/** The scene manager, bb__JoeGame, run from the app's start as MonkeyGame runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneManagerTest {
	private ActivityController<MonkeyGame> host;
	private bb__JoeGame game;

	@Before
	public void start() {
		host = Robolectric.buildActivity(MonkeyGame.class).setup();
		// The instance is read only after these 100 ms, once the activity's startup has had time
		// to run on the looper.
		runFor(100);
		game = (bb__JoeGame) bb_ascenemanager_ASceneManager.g_GetInstance();
	}

	private static void runFor(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A tap on the game view: pressed for one update, then released. */
	private static void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		MonkeyGame.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		runFor(50);
		MonkeyGame.view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		runFor(50);
	}

	private static void back() {
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		runFor(50);
	}

	/** Switches as the game does, then runs until the new scene has loaded. */
	private void switchTo(int id) {
		game.m_SwitchToScene(id);
		// Allows up to 200 rounds of 100 ms (20 s of game time) for the load, and the assertion
		// names the id that failed to load.
		for (int i = 0; i < 200 && !game.f_isLoaded; i++) {
			runFor(100);
		}
		assertTrue("scene " + id + " loads", game.f_isLoaded);
	}

	@Test
	public void eachSceneIdBuildsItsSceneAndResetsTheRunState() {
		// Each row holds a scene id, the class it must build, and whether it counts as a level
		// (f_inGame). For example, 10 to 12 build EndlessLevel and 207 builds StandardLevel.
		Object[][] table = {
			{0, SplashScene.class, false}, {3, LogoScene.class, false}, {1, bb_menuscene_MenuScene.class, false},
			{4, CreditsScene.class, false}, {10, EndlessLevel.class, true}, {2, GameOverScene.class, false},
			{11, EndlessLevel.class, true}, {12, EndlessLevel.class, true}, {101, StandardLevel.class, true},
			{108, BossLevel1.class, true}, {207, StandardLevel.class, true}, {210, bb_bosslevel2_BossLevel2.class, true},
			{310, StandardLevel.class, true}, {311, BossLevel3.class, true}, {20, IntroScene.class, false},
			{29, IntroScene.class, false}, {400, EndDemoScene.class, false}};
		for (Object[] row : table) {
			int id = (Integer) row[0];
			// Both flags are set before each switch, so the asserts below prove that the switch
			// clears them rather than that they were never set.
			game.f_joeReachedFinish = true;
			game.f_isFinalScreenEntered = true;
			game.m_SwitchToScene(id);
			bb_ascene_AScene scene = game.m_GetCurrentScene();
			assertTrue("scene " + id, ((Class<?>) row[1]).isInstance(scene));
			assertEquals("in a level at " + id, row[2], game.f_inGame);
			assertSame(game.f_inGame ? scene : null, game.f_currentSceneAsLevel);
			assertEquals(id, game.m_GetCurrentSceneId());
			assertFalse(game.f_joeReachedFinish);
			assertFalse(game.f_isFinalScreenEntered);
			// The default on-screen position for Joe is reset to a quarter of the device width.
			assertEquals(GameMain.m_deviceWidth() / 4, game.f_joeDefaultPositionOnScreen, 0.5f);
			if (scene instanceof StandardLevel) {
				// A StandardLevel names its map after the id, so 207 must load level_207.tmx.
				assertEquals("level_" + id + ".tmx", ((StandardLevel) scene).levelFile);
			}
		}
	}

	@Test
	public void suspendSavesMutesAndClosesTheKeyboardThenATouchResumes() {
		GameMain.keyboardInput = new bb_auikeyboardinput_AUIKeyboardInput().g_new(null, 90, bb_sessiondata_SessionData.g_inputtextFont);
		GameMain.keyboardInput.m_StartInput("Joe", "Name (or nickname)");
		bb_userdata_UserData.g_SaveTotalDistance(4321);

		host.pause();
		assertEquals(2, game.f_gamePause);
		assertFalse(GameMain.keyboardInput.m_OnDisplay());
		assertEquals(0.0f, bb_audio.bb_audio_device.musicVolume, 0.0f);
		assertEquals(0.0f, bb_audio.bb_audio_device.channelVolume[0], 0.0f);
		// Dropping the in-memory data forces the next read to come from what the suspend saved:
		// 4321 must survive.
		bb_userdata_UserData.g_data = null;
		assertEquals(4321, bb_userdata_UserData.g_GetTotalDistance());

		host.resume();
		// Resuming does not unpause: the game stays at 2 until a touch, even after 500 ms.
		runFor(500);
		assertEquals(2, game.f_gamePause);
		tap(100, 100);
		assertEquals(0, game.f_gamePause);
		assertEquals(1.0f, bb_audio.bb_audio_device.musicVolume, 0.0f);
		assertEquals(1.0f, bb_audio.bb_audio_device.channelVolume[0], 0.0f);
	}

	@Test
	public void backPausesALevelAndATouchResumesItAfterTheCountdown() {
		switchTo(102);
		runFor(500);
		// Back in a level pauses with state 1, which holds for a second with no touch. The tap
		// then starts a countdown instead of resuming at once.
		back();
		assertEquals(1, game.f_gamePause);
		runFor(1000);
		assertEquals(1, game.f_gamePause);
		tap(100, 100);
		assertTrue(game.f_isCountdown);
		// After 1.5 s the countdown label reads "2" and the game is still paused. After 2 s more
		// the countdown is over and the state is 0.
		runFor(1500);
		assertEquals("2", game.f_labelCountdown.m_Text());
		assertEquals(1, game.f_gamePause);
		runFor(2000);
		assertFalse(game.f_isCountdown);
		assertEquals(0, game.f_gamePause);
	}

	@Test
	public void aPopupShowsAndATouchClosesItUnlessItBlocks() {
		// With a final argument of false a touch closes the popup. With true, as at the next call,
		// touches are ignored and only m_HidePopup closes it.
		game.m_ShowPopup("Hey, listen!", "Please enter a valid email", "", false);
		runFor(100);
		assertTrue(game.f_popupShowing);
		assertFalse(game.f_popup2Lines);
		tap(100, 100);
		assertFalse(game.f_popupShowing);

		game.m_ShowPopup("Contacting the store", "This could take a few seconds", "Please wait", true);
		tap(100, 100);
		assertTrue(game.f_popupShowing);
		game.m_HidePopup();
		assertFalse(game.f_popupShowing);

		// A 3000 ms delay: at 2500 ms nothing shows, by 3500 ms the popup is up with its second
		// line.
		game.m_ShowPopupDelayed(3000, "Thanks for your support!", "Your free rewinds will", "be added soon", false);
		runFor(2500);
		assertFalse(game.f_popupShowing);
		runFor(1000);
		assertTrue(game.f_popupShowing);
		assertEquals("be added soon", game.f_popupLabel2.m_Text());
	}
}
