package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The texts the game starts with: from strings_es.txt on a Spanish device, the keys themselves otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocaleTest {
	private static String firstAwardName() {
		return bb_sessiondata_SessionData.g_achievements.f_achievements.m_Get2(0).f_name;
	}

	@Test
	public void aSpanishDeviceReadsStringsEsAndAnyOtherLanguageKeepsTheKeys() {
		TouchDriver d = new TouchDriver();
		assertEquals("Cargando", d.game.f_loadingLabel.m_Text());
		assertEquals("¡Eres INCREÍBLE!", firstAwardName());
		d.host.close();

		Locale.setDefault(Locale.FRENCH);
		d = new TouchDriver();
		assertEquals("Loading", d.game.f_loadingLabel.m_Text());
		assertEquals("You are AWESOME!", firstAwardName());
	}
}
