/*
 * Checks that opening the menu (scene 1) awards achievement 0, that its popup slides in and away
 * again, and that a second TouchDriver, started after the first host is closed, still holds the
 * award and does not show the popup again.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An award given on the game's own path, shown by its popup, and kept at the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AchievementsTest {
	@Test
	public void theMenusAwardSlidesInOnceAndIsKeptAtTheNextStart() {
		TouchDriver d = new TouchDriver();
		bb_achievementsmanager_AchievementsManager awards = bb_sessiondata_SessionData.g_achievements;
		d.switchTo(1);
		assertTrue("opening the menu awards 0", awards.m_IsAchievementAwarded(0));
		// The popup counts as fully in once state is 1 and x has reached 0.
		assertTrue("its popup slides in", TouchDriver.runUntil(() -> awards.state == 1 && awards.x == 0, 2000));
		assertEquals(0, awards.currentAchievement);
		assertTrue("and out again", TouchDriver.runUntil(() -> !awards.awardingAchievement, 5000));
		// The player leaves the game: the pause saves.
		d.host.close();

		// The new driver reads the award before the menu is opened again, so it can only come from
		// what the first run left behind.
		d = new TouchDriver();
		assertTrue(bb_sessiondata_SessionData.g_achievements.m_IsAchievementAwarded(0));
		d.switchTo(1);
		TouchDriver.runFor(1000);
		// A full second on the menu starts no popup, since award 0 is already held.
		assertFalse("not shown again", bb_sessiondata_SessionData.g_achievements.awardingAchievement);
	}
}
