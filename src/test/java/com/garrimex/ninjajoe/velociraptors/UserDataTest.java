package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The user's data, saved by the game on a scene change and read back at its next start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDataTest {
	@Test
	public void dataSavedOnASceneChangeIsReadBackAtTheNextStart() {
		TouchDriver d = new TouchDriver();
		assertEquals("a first start", 101, bb_userdata_UserData.g_GetGameProgress());
		assertEquals("a first start", 10, bb_userdata_UserData.g_GetIapLives());
		// These two save at once; what follows waits for the next save.
		bb_userdata_UserData.g_SetIapLives(7);
		bb_userdata_UserData.g_SaveMusicMuted(true);
		bb_userdata_UserData.g_SaveGameProgress(203);
		bb_userdata_UserData.g_SaveGemsCollected(101, true, false, true);
		assertTrue(bb_userdata_UserData.g_SetUserEmail("joe@ninja.com"));
		bb_userdata_UserData.g_SetUserNickname("Joe");
		for (int step = 0; step < 4; step++) {
			bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(107, false);
		}
		d.switchTo(1);
		// Destroyed with no pause before it (a pause saves too), so only the scene change has saved.
		d.host.destroy();

		d = new TouchDriver();
		assertEquals(203, bb_userdata_UserData.g_GetGameProgress());
		assertEquals(5, bb_userdata_UserData.g_GetGemsCollectedFlag(101));
		assertEquals(7, bb_userdata_UserData.g_GetIapLives());
		assertTrue(bb_audioplayer_AudioPlayer.g_mutedBgMusic);
		assertFalse(bb_audioplayer_AudioPlayer.g_mutedFx);
		assertEquals("joe@ninja.com", bb_userdata_UserData.g_GetUserEmail());
		assertEquals("Joe", bb_userdata_UserData.g_GetUserNickname());
		bb_achievementsmanager_AchievementsManager awards = bb_sessiondata_SessionData.g_achievements;
		assertFalse("four steps of five", awards.m_IsAchievementAwarded(107));
		awards.m_AwardAchievement(107, false);
		assertTrue("the fifth step awards it", awards.m_IsAchievementAwarded(107));

		// A nickname holding the save's own separators is read back whole, and the rest with it.
		bb_userdata_UserData.g_SetUserNickname("Ninja$$Joe||Velociraptors|");
		d.switchTo(1);
		d.host.destroy();
		new TouchDriver();
		assertEquals("Ninja$$Joe||Velociraptors|", bb_userdata_UserData.g_GetUserNickname());
		assertEquals(7, bb_userdata_UserData.g_GetIapLives());
	}
}
