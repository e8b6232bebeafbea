package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Awards: kept in the user data across a restart, and their popup sliding in to be shown. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
	@Before
	public void start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		gxtkApp.activity = activity;
		gxtkApp.view = new View(activity);
		gxtkApp.view.layout(0, 0, 1280, 800);
		new bb_app_App().g_new();
		bb_sessiondata_SessionData.g_standardFont = new bb_afont_AFont().g_new2();
		bb_userdata_UserData.g_data = null;
	}

	private static bb_achievementsmanager_AchievementsManager restart() {
		bb_userdata_UserData.g_Save();
		bb_userdata_UserData.g_data = null;
		return new bb_achievementsmanager_AchievementsManager().g_new();
	}

	@Test
	public void anAwardIsSavedAndItsPopupSlidesIn() {
		bb_achievementsmanager_AchievementsManager awards = new bb_achievementsmanager_AchievementsManager().g_new();
		awards.m_AddAchievement(5, "Desert Master", "All the gems of the desert", 0);
		awards.m_AwardAchievement(5, false);
		for (int frame = 0; frame < 60 && awards.state == 0; frame++) {
			awards.m_Update(16);
		}
		assertTrue(awards.awardingAchievement);
		assertEquals(1, awards.state);
		assertEquals(0, awards.x);

		awards = restart();
		awards.m_AddAchievement(5, "Desert Master", "All the gems of the desert", 0);
		assertTrue(awards.m_IsAchievementAwarded(5));
	}

	@Test
	public void aStepwiseAwardComesAtItsLastStepAcrossARestart() {
		bb_achievementsmanager_AchievementsManager awards = new bb_achievementsmanager_AchievementsManager().g_new();
		awards.m_AddAchievement(120, "Collector", "Three steps", 3);
		awards.m_AwardAchievement(120, false);
		awards.m_AwardAchievement(120, false);
		assertFalse(awards.m_IsAchievementAwarded(120));

		awards = restart();
		awards.m_AddAchievement(120, "Collector", "Three steps", 3);
		awards.m_AwardAchievement(120, false);
		assertTrue(awards.m_IsAchievementAwarded(120));
	}
}
