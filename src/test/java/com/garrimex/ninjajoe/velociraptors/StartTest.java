package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start: the launcher activity runs the game, which shows the splash scene, then the logo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void theGameStartsAtTheSplashAndGoesOnToTheLogoByItself() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Robolectric.buildActivity(MonkeyGame.class).setup();
		List<String> scenes = new ArrayList<>();
		for (int t = 0; t < 10000 && scenes.size() < 2; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			bb__JoeGame game = (bb__JoeGame) bb_ascenemanager_ASceneManager.g_instance;
			Object scene = game.m_GetCurrentScene();
			String shown = game.f_currentSceneId + " " + (scene == null ? null : scene.getClass().getSimpleName());
			if (scenes.isEmpty() || !scenes.get(scenes.size() - 1).equals(shown)) {
				scenes.add(shown);
			}
		}
		assertEquals(Arrays.asList("0 SplashScene", "3 LogoScene"), scenes);
	}
}
