package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The native popups: each button, and the back key, reaching its handler. */
@RunWith(RobolectricTestRunner.class)
public class NativePopupTest {
	@Before
	public void start() {
		MonkeyGame.activity = Robolectric.buildActivity(Activity.class).setup().get();
		bb_locale_Locale.g_dict = null;
	}

	private static AlertDialog launch(NativePopup popup) {
		popup.Launch();
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void runOutOfRewindsButtonsAndBackReachTheHandler() {
		List<Integer> answers = new ArrayList<Integer>();
		PopupRunOutLives popup = new PopupRunOutLives().init(answers::add);
		AlertDialog dialog = launch(popup);
		assertEquals("You run out of rewinds", shadowOf(dialog).getTitle().toString());
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
			launch(popup).getButton(button).performClick();
			idle();
		}
		launch(popup).cancel();
		idle();
		assertEquals(Arrays.asList(1111, 2222, 3333, 2222), answers);
	}

	@Test
	public void noRewindsLeftCancelPlaysTheLevelAnyway() {
		bb_sessiondata_SessionData.g_switchingToScene = false;
		launch(new NewLevelNoLives().init(204)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(bb_sessiondata_SessionData.g_switchingToScene);
		assertEquals(204, bb_sessiondata_SessionData.g_doSwitchToScene);
	}
}
