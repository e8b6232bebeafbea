/*
 * Checks the texts against the device language: under the es qualifier the loading and pause
 * labels come from the Spanish file, a key it lacks keeps its own text, and a fresh driver started
 * after the default locale turns French shows the keys.
 */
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
	@Test
	public void aSpanishDeviceReadsStringsEsAndAnyOtherLanguageKeepsTheKeys() {
		TouchDriver d = new TouchDriver();
		assertEquals("Cargando", d.game.f_loadingLabel.m_Text());
		d.switchTo(102);
		assertEquals("Acantilados del Desierto - 1", d.game.f_currentSceneAsLevel.f_pauseLevelLabel.m_Text());
		assertEquals("a key the file lacks", "Paused", d.game.f_currentSceneAsLevel.f_pauseTitle.m_Text());
		// The first host is closed before the locale changes and a second driver starts.
		d.host.close();

		Locale.setDefault(Locale.FRENCH);
		d = new TouchDriver();
		assertEquals("Loading", d.game.f_loadingLabel.m_Text());
	}
}
