package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The native popup the menu shows for a stage chosen with no rewinds left: each answer reaching its handler. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativePopupTest {
	private TouchDriver d;
	private bb_menuscene_MenuScene menu;

	/** From the menu's first page, chooses the first stage, then answers the popup it shows with the button (0: the back key). */
	private void chooseTheFirstStageAndAnswer(int button) {
		d.tapButton(1);
		TouchDriver.runFor(1500);
		ShadowAlertDialog.reset();
		d.tapButton(101);
		AlertDialog popup = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You don't have rewinds left", shadowOf(popup).getTitle().toString());
		if (button == 0) {
			popup.onBackPressed();
		} else {
			popup.getButton(button).performClick();
		}
		TouchDriver.runFor(100);
	}

	private void assertMenuAt(bb_avector2d_AVector2d page) {
		assertEquals(page.f_x, menu.f_menuCurrentPos.f_x, 0.5f);
		assertEquals(page.f_y, menu.f_menuCurrentPos.f_y, 0.5f);
	}

	@Test
	public void itsButtonsOpenTheStoreOrTheEndlessPageAndBackPlaysTheStage() {
		d = new TouchDriver();
		bb_userdata_UserData.g_SetIapLives(0);
		d.switchTo(1);
		menu = (bb_menuscene_MenuScene) d.scene();
		chooseTheFirstStageAndAnswer(DialogInterface.BUTTON_POSITIVE);
		assertMenuAt(menu.f_menuStorePos);
		d.back();
		chooseTheFirstStageAndAnswer(DialogInterface.BUTTON_NEUTRAL);
		assertMenuAt(menu.f_menuEndlessPos);
		d.back();
		chooseTheFirstStageAndAnswer(0);
		d.awaitScene(101, 20000);
	}
}
