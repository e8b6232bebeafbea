package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rating prompt the menu offers at the fifth use (one use a start), and its three answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatingTest {
	private TouchDriver d;

	/** Starts the game anew and opens its menu: one use. Returns the prompt it shows, if any. */
	private AlertDialog use() {
		if (d != null) {
			d.host.close();
		}
		ShadowAlertDialog.reset();
		d = new TouchDriver();
		d.switchTo(1);
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Four uses with no prompt, then the fifth shows it; answers it with the button. */
	private void fiveUsesThenAnswer(int button) {
		for (int use = 1; use < 5; use++) {
			assertNull("use " + use, use());
		}
		AlertDialog prompt = use();
		assertEquals("Do you like Ninja Joe?", shadowOf(prompt).getTitle().toString());
		prompt.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void remindMeLaterAsksAgainFiveUsesOnAndRatingOpensTheStorePage() {
		fiveUsesThenAnswer(DialogInterface.BUTTON_NEUTRAL);
		fiveUsesThenAnswer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.garrimex.ninjajoe.velociraptors",
				shadowOf(MonkeyGame.activity).getNextStartedActivity().getDataString());
		assertNull("never again", use());
	}

	@Test
	public void dontAskAgainStopsThePrompt() {
		fiveUsesThenAnswer(DialogInterface.BUTTON_NEGATIVE);
		assertNull(use());
	}
}
