package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rating prompt as the menu sets it up: due at the fifth use, with its three answers. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
	@Before
	public void start() {
		MonkeyGame.activity = Robolectric.buildActivity(Activity.class).setup().get();
		Rating.SetUsesUntilPrompt(5);
		Rating.SetTitle("Do you like Ninja Joe?");
		Rating.SetRateButtonLabel("Yes, give 5 stars");
		Rating.SetRemindMeButtonLabel("Remind me later");
		Rating.SetCancelButtonLabel("Don't ask again");
	}

	private static void usesBeforeThePrompt() {
		for (int use = 1; use < 5; use++) {
			assertFalse("use " + use, Rating.ShouldPromptForRating());
		}
		assertTrue("fifth use", Rating.ShouldPromptForRating());
	}

	private static void answer(int button) {
		Rating.PromptForRating();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you like Ninja Joe?", shadowOf(prompt).getTitle().toString());
		prompt.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void remindMeLaterAsksAgainFiveUsesOnAndDontAskAgainStopsIt() {
		usesBeforeThePrompt();
		answer(DialogInterface.BUTTON_NEUTRAL);
		usesBeforeThePrompt();
		answer(DialogInterface.BUTTON_NEGATIVE);
		for (int use = 0; use < 10; use++) {
			assertFalse(Rating.ShouldPromptForRating());
		}
	}

	@Test
	public void rateOpensTheStorePageAndStopsThePrompt() {
		usesBeforeThePrompt();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.garrimex.ninjajoe.velociraptors",
				shadowOf(MonkeyGame.activity).getNextStartedActivity().getDataString());
		assertFalse(Rating.ShouldPromptForRating());
	}
}
