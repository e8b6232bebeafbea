package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The kick lesson of the first peaks stage: its talk steps wait for the next button, and its last
 * step for a swipe back, the kick (a swipe forward, the dash, is not it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InGameDialogTest {
	@Test
	public void theKickLessonWaitsForItsButtonThenForASwipeBackNotADash() {
		TouchDriver d = new TouchDriver();
		d.switchTo(301);
		BaseLevel level = d.game.f_currentSceneAsLevel;
		assertTrue("the kick lesson opens", TouchDriver.runUntil(() -> level.f_currentDialog != null, 15000));
		bb_ingamedialog_InGameDialog lesson = level.f_currentDialog;
		for (int step = 1; step <= 2; step++) {
			TouchDriver.runFor(300);
			assertEquals(step - 1, lesson.currentStep);
			d.touch(lesson.nextButton.f_positionBox.f_x, lesson.nextButton.f_positionBox.f_y);
		}
		assertEquals("the step asking for a kick", 2, lesson.currentStep);
		d.swipe(300, 400, 1000, 400);
		TouchDriver.runFor(300);
		assertEquals("a dash is not the kick", 2, lesson.currentStep);
		d.swipe(1000, 400, 300, 400);
		TouchDriver.runFor(300);
		assertNull(level.f_currentDialog);
	}
}
