package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The texts: Spanish read from strings_es.txt, and the keys themselves for any other language. */
@RunWith(RobolectricTestRunner.class)
public class LocaleTest {
	@Before
	public void start() {
		gxtkApp.activity = Robolectric.buildActivity(Activity.class).setup().get();
		new bb_app_App().g_new();
	}

	private static void useLocale(int locale) {
		bb_locale_Locale.g_locale = locale;
		bb_locale_Locale.g_LoadStringsDict();
	}

	@Test
	public void spanishTextsComeFromStringsEs() {
		useLocale(2);
		assertNotEquals("Loading", bb_locale.bb_locale_T("Loading"));
		String ran = bb_locale.bb_locale_T2("You ran %d mts", "30");
		assertTrue(ran, ran.contains("30") && !ran.contains("%d") && !ran.equals("You ran 30 mts"));
		assertEquals("A text the file lacks", bb_locale.bb_locale_T("A text the file lacks"));
	}

	@Test
	public void otherLanguagesKeepTheKeys() {
		useLocale(1);
		assertEquals("Loading", bb_locale.bb_locale_T("Loading"));
		assertEquals("You ran 30 mts", bb_locale.bb_locale_T2("You ran %d mts", "30"));
	}
}
