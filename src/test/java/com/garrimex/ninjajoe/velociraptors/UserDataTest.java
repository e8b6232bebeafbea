package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's data, saved through the app's saved state and read back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
	@Before
	public void start() {
		gxtkApp.activity = Robolectric.buildActivity(Activity.class).setup().get();
		new bb_app_App().g_new();
		restart();
	}

	/** What GameMain.m_init does to the user data at a start. */
	private static void restart() {
		bb_userdata_UserData.g_data = null;
	}

	@Test
	public void savedDataIsReadBackAtTheNextStart() {
		bb_userdata_UserData.g_SaveGameProgress(203);
		bb_userdata_UserData.g_SaveGemsCollected(101, true, false, true);
		bb_userdata_UserData.g_SetIapLives(7);
		bb_userdata_UserData.g_SaveMusicMuted(true);
		bb_userdata_UserData.g_SaveFxMuted(false);
		assertTrue(bb_userdata_UserData.g_SetUserEmail("joe@ninja.com"));
		bb_userdata_UserData.g_SetUserNickname("Joe");
		bb_userdata_UserData.g_SaveAchievementAwarded(5);
		bb_userdata_UserData.g_SaveAchievementProgress(9, 2);
		bb_userdata_UserData.g_Save();

		restart();
		assertEquals(203, bb_userdata_UserData.g_GetGameProgress());
		assertEquals(5, bb_userdata_UserData.g_GetGemsCollectedFlag(101));
		assertEquals(7, bb_userdata_UserData.g_GetIapLives());
		assertTrue(bb_userdata_UserData.g_GetMusicMuted());
		assertFalse(bb_userdata_UserData.g_GetFxMuted());
		assertEquals("joe@ninja.com", bb_userdata_UserData.g_GetUserEmail());
		assertEquals("Joe", bb_userdata_UserData.g_GetUserNickname());
		assertTrue(bb_userdata_UserData.g_GetAchievementAwarded(5));
		assertEquals(2, bb_userdata_UserData.g_GetAchievementProgress(9));
	}

	@Test
	public void aFirstStartHasTheStartingProgressAndTenRewinds() {
		assertEquals(101, bb_userdata_UserData.g_GetGameProgress());
		assertEquals(10, bb_userdata_UserData.g_GetIapLives());
		assertFalse(bb_userdata_UserData.g_GetAchievementAwarded(5));
	}
}
