/*
 * Starts the MonkeyGame activity under Robolectric and drives the comic scenes by dispatching
 * MotionEvents to MonkeyGame.view. Between events it idles the main looper, so the game's ticks
 * see each down, move and up. The helpers build taps and swipes from these events, wait for
 * conditions in 100 ms steps, and count which panel the current IntroScene shows. The tests cover
 * paging forward and back after the menu's stage button, the chain of Skip buttons from comic to
 * stage and on to the credits, and the timing of the swipe hint before and after the gesture is
 * learned.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The comic pages (scenes 20 to 29), run in the game as MonkeyGame runs it, paged by touches on its view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicsTest {
	private bb__JoeGame game;

	@Before
	public void start() {
		// Gives every music source a length so the game's music players can prepare under
		// Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Robolectric.buildActivity(MonkeyGame.class).setup();
		// Lets the first ticks run before the scene manager is read.
		runFor(100);
		game = (bb__JoeGame) bb_ascenemanager_ASceneManager.g_GetInstance();
	}

	private static void runFor(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Dispatching to the view sends the event through the view's own touch handling, as a real
		// touch would go.
		MonkeyGame.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// The 50 ms between down and up let ticks run while the finger is down, so an update sees
		// the press before the release.
		runFor(50);
		touch(MotionEvent.ACTION_UP, x, y);
		runFor(100);
	}

	/** A horizontal swipe across the middle of the screen. */
	private static void swipe(float fromX, float toX) {
		touch(MotionEvent.ACTION_DOWN, fromX, 400);
		runFor(50);
		touch(MotionEvent.ACTION_MOVE, toX, 400);
		runFor(50);
		touch(MotionEvent.ACTION_UP, toX, 400);
		runFor(100);
	}

	private static void swipeLeft() {
		swipe(1000, 300);
	}

	private void runUntil(String what, BooleanSupplier done) {
		// At most 150 steps of 100 ms, 15 s of game time, then the assertion reports what never
		// happened.
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
			runFor(100);
		}
		assertTrue(what, done.getAsBoolean());
	}

	private void switchTo(int id) {
		game.m_SwitchToScene(id);
		runUntil("scene " + id + " loads", () -> game.f_isLoaded);
	}

	private IntroScene comic() {
		return (IntroScene) game.m_GetCurrentScene();
	}

	/** The place, from 0, of the panel the comic shows. */
	private int panel() {
		int i = 0;
		// Counts the nodes from the layer's first drawable up to the one the comic is on, so the
		// first panel is 0.
		for (bb_list_Node2 n = comic().theLayer.f_drawables.m_FirstNode(); n != comic().currentNode; n = n.m_NextNode()) {
			i++;
		}
		return i;
	}

	private void tapSkip() {
		bb_arectangle_ARectangle skip = comic().skipButton.f_positionBox;
		tap(skip.f_x, skip.f_y);
	}

	/** From the start through the splash and the logo (which sets up the sounds) to the menu. */
	private bb_menuscene_MenuScene toTheMenu() {
		// Per the message, a LogoScene state of 5 or more means the logo is waiting for a touch.
		runUntil("the logo waits for a touch", () -> game.m_GetCurrentScene() instanceof LogoScene
				&& ((LogoScene) game.m_GetCurrentScene()).state >= 5);
		tap(640, 400);
		runUntil("the menu loads", () -> game.f_currentSceneId == 1 && game.f_isLoaded);
		runFor(1000);
		return (bb_menuscene_MenuScene) game.m_GetCurrentScene();
	}

	private static void tapMenuButton(bb_menuscene_MenuScene menu, int id) {
		for (bb_list_Enumerator2 e = menu.f_layer.f_drawables.m_ObjectEnumerator(); e.m_HasNext();) {
			bb_adrawable_ADrawable d = e.m_NextObject();
			if (d instanceof bb_newipadbutton_NewIpadButton && ((bb_newipadbutton_NewIpadButton) d).f_id == id) {
				// Maps the button's position through the menu's camera to where it appears on the
				// view before tapping there.
				bb_aobject2d_AObject2d at = menu.f_cameraMan.m_MapToScreen(d.f_positionBox, new bb_aobject2d_AObject2d());
				tap(at.f_x, at.f_y);
				return;
			}
		}
		fail("no menu button " + id);
	}

	@Test
	public void theMenusNextStageOpensItsComicWhichATapOrASwipeLeftPagesOnAndASwipeRightPagesBack() {
		bb_menuscene_MenuScene menu = toTheMenu();
		tapMenuButton(menu, 1);
		runFor(2000);
		tapMenuButton(menu, 102);
		// The scene id changes at the tap, and loading follows, so the wait for f_isLoaded comes
		// after this check.
		assertEquals(20, game.f_currentSceneId);
		runUntil("the comic loads", () -> game.f_isLoaded);
		runFor(1500);
		assertEquals(0, panel());
		// A tap and a left swipe each go one panel on; swipe(300, 1000) is a swipe right and goes
		// one back.
		tap(640, 400);
		assertEquals(1, panel());
		swipeLeft();
		assertEquals(2, panel());
		swipe(300, 1000);
		assertEquals(1, panel());
	}

	@Test
	public void afterTheTutorialTheIntroPagesEndInTheFirstStageAndEachPagesSkipLeadsOn() {
		bb_menuscene_MenuScene menu = toTheMenu();
		tapMenuButton(menu, 1);
		runFor(2000);
		tapMenuButton(menu, 101);
		runUntil("the tutorial loads", () -> game.f_currentSceneId == 101 && game.f_isLoaded);
		bb__JoeGame.g_GoToNextLevel();
		assertEquals(20, game.f_currentSceneId);
		runUntil("the comic loads", () -> game.f_isLoaded);
		// The first four left swipes stay within scene 20; the fifth goes past its last panel into
		// scene 21.
		for (int i = 1; i < 5; i++) {
			swipeLeft();
		}
		assertEquals(20, game.f_currentSceneId);
		swipeLeft();
		assertEquals("past the last panel", 21, game.f_currentSceneId);

		// Left true so the last check shows that the credits reached from scene 29 don't take the
		// menu's setting.
		bb_sessiondata_SessionData.g_creditsFromMenu = true; // as if the menu had shown the credits before
		// Each pair is a comic scene and the scene its Skip leads to: stages 102, 108, 201, 210,
		// 301 and 311, then 27 to 28 to 29, and 29 to the credits, scene 4.
		int[][] next = {{21, 102}, {22, 108}, {23, 201}, {24, 210}, {25, 301}, {26, 311}, {27, 28}, {28, 29}, {29, 4}};
		for (int[] page : next) {
			switchTo(page[0]);
			tapSkip();
			assertEquals("Skip on " + page[0], page[1], game.f_currentSceneId);
		}
		assertTrue(game.m_GetCurrentScene() instanceof CreditsScene);
		assertFalse("the credits after the ending are not the menu's", ((CreditsScene) game.m_GetCurrentScene()).allowSkip);
	}

	@Test
	public void theSwipeHintShowsUntilAComicIsSwipedAndThenWaitsLongerForGood() {
		switchTo(23);
		runFor(1000);
		assertFalse(comic().isPlayingAnimation);
		runFor(1000);
		// The hint is off at 1 s and on at 2 s, which fits the 1.5 s the message names.
		assertTrue("the hint after 1.5 s", comic().isPlayingAnimation);
		tap(640, 400);
		// A tap pages on and stops the hint, but only a swipe counts as learning the gesture.
		assertFalse(comic().isPlayingAnimation);
		assertFalse("a tap teaches nothing", bb_userdata_UserData.g_IsComicGestureLearned());
		swipeLeft();

		switchTo(25);
		// Dropping g_data makes the next check depend on what the left swipe on scene 23 saved.
		bb_userdata_UserData.g_data = null;
		assertTrue("saved", bb_userdata_UserData.g_IsComicGestureLearned());
		runFor(2000);
		assertFalse(comic().isPlayingAnimation);
		runFor(2500);
		// Once the gesture is learned, the hint is still off at 2 s and on by 4.5 s, which fits
		// the 4 s the message names.
		assertTrue("the hint after 4 s", comic().isPlayingAnimation);
	}
}
