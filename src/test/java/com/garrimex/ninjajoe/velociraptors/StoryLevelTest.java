/*
 * Each test starts a fresh TouchDriver and sets what the logo scene would on the way to the menu:
 * audio ready, three rewinds and the dead tutorial marked watched. Stages are reached through the
 * menu's buttons or by switching directly. Play uses swipes and touches on the game view and waits
 * in game time until Joe's collision box passes map positions, which are scaled through ScreenUtil
 * first. Saved progress, rewinds, gems and deaths are read back from bb_userdata_UserData to check
 * what a stage wrote.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The story stages, chosen in the menu and played with swipes and touches on the game view. The
 * stages other than the tutorials have a pit at 1760 to jump and checkpoints at 1066 and 2133, all
 * on the map, which lies one tile in from x 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryLevelTest {
	private TouchDriver d;

	@Before
	public void start() {
		d = new TouchDriver();
		// What the logo scene does on the way to the menu.
		bb_audioplayer_AudioPlayer.g_Init();
		// Three rewinds let a stage start without the no-rewinds popup and give the rewind test
		// one to spend, from 3 to 2.
		bb_userdata_UserData.g_SetIapLives(3);
		bb_userdata_UserData.g_SetDeadTutorialWatched();
	}

	private BaseLevel level() {
		return d.game.f_currentSceneAsLevel;
	}

	private PlayerJoe joe() {
		return d.game.f_theJoe;
	}

	private static float scaled(float x) {
		return bb_screenutil_ScreenUtil.g_Scale(x);
	}

	/** Opens the menu's page of the desert stages (Play, with no stage finished yet). */
	private void openDesertStages() {
		d.switchTo(1);
		d.tapButton(1);
		TouchDriver.runFor(1500);
	}

	/** Touches where the menu's stage button shows, enabled or not. */
	private void touchStage(int id) {
		// Searches every layer's drawables for the NewIpadButton with this id. It then maps the
		// button's box through camera 0 to screen coordinates, so a disabled button is touched
		// where it is drawn. The test fails if no such button exists.
		bb_list_Enumerator layers = d.scene().f_layers.m_ObjectEnumerator();
		while (layers.m_HasNext()) {
			bb_list_Enumerator2 items = layers.m_NextObject().f_drawables.m_ObjectEnumerator();
			while (items.m_HasNext()) {
				bb_adrawable_ADrawable item = items.m_NextObject();
				if (item instanceof bb_newipadbutton_NewIpadButton && ((bb_newipadbutton_NewIpadButton) item).f_id == id) {
					bb_avector2d_AVector2d at = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
					d.scene().f_cameras.m_Get2(0).m_MapToScreen(item.f_positionBox, at);
					d.touch(at.f_x, at.f_y);
					return;
				}
			}
		}
		fail("no stage button " + id);
	}

	/**
	 * The swipes cross the middle of the 1280x800 screen: up runs from y 600 to 200, down the
	 * reverse, and left and right run between x 1000 and 300.
	 */
	private void swipeUp() {
		d.swipe(640, 600, 640, 200);
	}

	private void swipeDown() {
		d.swipe(640, 200, 640, 600);
	}

	private void swipeLeft() {
		d.swipe(1000, 400, 300, 400);
	}

	private void swipeRight() {
		d.swipe(300, 400, 1000, 400);
	}

	/** Runs until Joe has reached x (map pixels). */
	private void runTo(float x) {
		// The target is scaled before the comparison because the collision box is in scaled units.
		// The limit is 20 s of game time.
		assertTrue("Joe reaches " + x, TouchDriver.runUntil(() -> joe().collisionBox.f_x >= scaled(x), 20000));
	}

	private void dieInThePit() {
		assertTrue("Joe falls in the pit", TouchDriver.runUntil(() -> d.game.f_isJoeDead, 20000));
		// After the death is seen, 500 ms more run before the caller touches the death screen.
		TouchDriver.runFor(500);
	}

	@Test
	public void anOpenStageChosenInTheMenuIsPlayedToItsFinishAndTheNextStageFollows() {
		// With progress saved at 102, stage 103 is open. Joe runs to 1560, 200 before the pit at
		// 1760, and the swipe up jumps it.
		bb_userdata_UserData.g_SaveGameProgress(102);
		openDesertStages();
		d.tapButton(103);
		d.awaitScene(103, 20000);
		runTo(1560);
		swipeUp();
		assertTrue("the finish is reached", TouchDriver.runUntil(() -> d.game.f_joeReachedFinish, 20000));
		assertEquals(103, bb_userdata_UserData.g_GetGameProgress());
		assertEquals("all three gems", 7, bb_userdata_UserData.g_GetGemsCollectedFlag(103));
		// 1.2 s after the finish, a touch moves on to the next stage, 104.
		TouchDriver.runFor(1200);
		d.touch(640, 400);
		d.awaitScene(104, 20000);
		assertTrue(d.scene() instanceof StandardLevel);
	}

	@Test
	public void aLockedStageIsRefused() {
		openDesertStages();
		// With no progress saved, 104 is locked: touching it leaves the menu at scene 1.
		touchStage(104);
		TouchDriver.runFor(1000);
		assertEquals(1, d.game.f_currentSceneId);
	}

	@Test
	public void withNoRewindsLeftAStageAsksFirstAndIsPlayedAnywayOnNoThanks() {
		bb_userdata_UserData.g_SaveGameProgress(102);
		bb_userdata_UserData.g_SetIapLives(0);
		openDesertStages();
		d.tapButton(103);
		// With 0 rewinds, choosing 103 opens a native dialog and stays on the menu. Its negative
		// button plays the stage anyway.
		AlertDialog popup = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("the NewLevelNoLives popup", popup);
		assertEquals("You don't have rewinds left", shadowOf(popup).getTitle().toString());
		assertEquals(1, d.game.f_currentSceneId);
		popup.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		d.awaitScene(103, 20000);
	}

	@Test
	public void swipesMakeJoeSlideKickDashAndJump() {
		// Stage 302 is used because it allows every move. In the desert (102) slide and kick do
		// nothing, as the last test shows.
		d.switchTo(302);
		assertTrue(TouchDriver.runUntil(() -> level().m_IsLevelStarted() && joe().isTouchingGround(), 3000));
		swipeDown();
		assertEquals(PlayerJoe.ACTION_SLIDE, joe().currentAction());
		// The slide shrinks the collision box's half-height to a scaled 16.
		assertEquals("the slide's low box", scaled(16), joe().collisionBox.f_hheight, 0.01f);
		swipeLeft();
		assertTrue(joe().performingKick());
		assertTrue("a kick from a slide keeps the slide", (joe().getCurrentState() & PlayerJoe.STATE_SLIDE) != 0);
		swipeRight();
		assertTrue(joe().performingDash());
		assertFalse("the dash ends the kick", joe().performingKick());
		// The dash sets the horizontal speed to a scaled 1067.
		assertEquals(scaled(1067), joe().speed.f_x, 0.01f);
		swipeUp();
		assertEquals(PlayerJoe.ACTION_JUMP, joe().currentAction());
		assertFalse(joe().isTouchingGround());
		// Each counter is 1 because each move was made once.
		assertEquals(1, level().f_levelSlides);
		assertEquals(1, level().f_levelKicks);
		assertEquals(1, level().f_levelDashs);
		assertEquals(1, level().f_levelJumps);
	}

	@Test
	public void afterADeathATouchPlaysTheStageAgainFromItsStart() {
		int deaths = bb_userdata_UserData.g_GetDeaths();
		d.switchTo(102);
		dieInThePit();
		assertTrue(level().failed);
		assertEquals(deaths + 1, bb_userdata_UserData.g_GetDeaths());
		// A touch at y 200, above the middle, restarts the stage from its spawn without spending a
		// rewind, so the count stays at 3.
		d.touch(640, 200);
		assertFalse(d.game.f_isJoeDead);
		assertTrue("Joe starts again at the spawn point", joe().collisionBox.f_x < scaled(400));
		assertEquals(3, bb_userdata_UserData.g_GetIapLives());
		runTo(600);
	}

	@Test
	public void theRewindTakesOneRewindAndPlaysOnFromTheLastCheckpointWithTheGemsKept() {
		d.switchTo(102);
		dieInThePit();
		// A touch a scaled 50 below the middle spends a rewind, from 3 to 2. Joe then restarts
		// within a scaled 150 of 80 + 1066 + 100, by the first checkpoint, before the pit.
		d.touch(640, 400 + scaled(50));
		assertFalse(d.game.f_isJoeDead);
		assertEquals(2, bb_userdata_UserData.g_GetIapLives());
		assertTrue("Joe starts again at the checkpoint", Math.abs(joe().collisionBox.f_x - scaled(80 + 1066 + 100)) < scaled(150));
		StandardLevel stage = (StandardLevel) level();
		// The gems taken before the pit stay collected across the rewind, and the stage can still
		// be finished.
		assertTrue("gems 0 and 1 came before the pit", stage.gemsCollected[0] && stage.gemsCollected[1]);
		runTo(1560);
		swipeUp();
		assertTrue(TouchDriver.runUntil(() -> d.game.f_joeReachedFinish, 20000));
	}

	@Test
	public void theTutorialStopsForItsDialogUntilTheSwipeItAsksFor() {
		d.switchTo(101);
		// In tutorial 101 the jump lesson's dialog stops Joe: his x is unchanged after 500 ms.
		assertTrue("the jump lesson opens", TouchDriver.runUntil(() -> level().f_currentDialog != null, 10000));
		bb_ingamedialog_InGameDialog lesson = level().f_currentDialog;
		float x = joe().collisionBox.f_x;
		TouchDriver.runFor(500);
		assertEquals("Joe waits", x, joe().collisionBox.f_x, 0.01f);
		// The space key moves the lesson to step 1, which asks for a jump. A slide does not
		// satisfy it; a swipe up closes the dialog, and Joe must gain a scaled 100 within 2 s.
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE));
		TouchDriver.runFor(300);
		assertEquals("the step asking for a jump", 1, lesson.currentStep);
		swipeDown();
		TouchDriver.runFor(300);
		assertEquals("a slide is not the jump", 1, lesson.currentStep);
		assertNotNull(level().f_currentDialog);
		swipeUp();
		TouchDriver.runFor(300);
		assertNull(level().f_currentDialog);
		assertTrue("Joe runs on", TouchDriver.runUntil(() -> joe().collisionBox.f_x > x + scaled(100), 2000));
	}

	@Test
	public void inTheDesertJoeDashesButCannotSlideOrKickYet() {
		d.switchTo(102);
		assertTrue(TouchDriver.runUntil(() -> level().m_IsLevelStarted() && joe().isTouchingGround(), 3000));
		// In the desert, a swipe down or left leaves Joe running, while a swipe right still
		// dashes.
		swipeDown();
		swipeLeft();
		assertEquals(PlayerJoe.ACTION_RUN, joe().currentAction());
		swipeRight();
		assertTrue(joe().performingDash());
	}
}
