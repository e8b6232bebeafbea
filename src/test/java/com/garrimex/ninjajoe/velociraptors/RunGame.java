package com.garrimex.ninjajoe.velociraptors;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the game: MonkeyGame launched under Robolectric on a 1280x800 landscape screen, for
 * run.seconds seconds (default 10) of game time, touching the middle of the screen at each second
 * listed in run.touch (e.g. 7,12). It prints each scene the game switches to and each file it
 * can't load, then writes what the game view shows to run.png (default target/screen.png). Not a test: surefire's default pattern leaves it out, so it runs only when
 * named, e.g. mvn -B test -Dtest=RunGame -Drun.seconds=10 -Drun.touch=7 -Drun.png=target/screen.png
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunGame {
	private int warningsShown;

	@Test
	public void run() throws IOException {
		int seconds = Integer.parseInt(System.getProperty("run.seconds", "10"));
		File png = new File(System.getProperty("run.png", "target/screen.png"));
		List<String> touches = Arrays.asList(System.getProperty("run.touch", "").split(","));
		// Music "plays" under Robolectric only with a length to play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Robolectric.buildActivity(MonkeyGame.class).setup();
		Object shown = null;
		for (int t = 0; t < seconds * 1000; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (t % 1000 == 0 && touches.contains(String.valueOf(t / 1000))) {
				touch(MotionEvent.ACTION_DOWN);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				touch(MotionEvent.ACTION_UP);
			}
			printWarnings();
			bb_ascenemanager_ASceneManager game = bb_ascenemanager_ASceneManager.g_instance;
			Object scene = game == null ? null : game.m_GetCurrentScene();
			if (scene != null && scene != shown) {
				shown = scene;
				String id = game instanceof bb__JoeGame ? " " + ((bb__JoeGame) game).f_currentSceneId : "";
				System.out.printf("%6.2f s  scene%s %s%n", (t + 50) / 1000.0, id, scene.getClass().getSimpleName());
			}
		}
		Bitmap screen = Bitmap.createBitmap(MonkeyGame.view.getWidth(), MonkeyGame.view.getHeight(), Bitmap.Config.ARGB_8888);
		MonkeyGame.view.draw(new Canvas(screen));
		if (png.getAbsoluteFile().getParentFile() != null) {
			png.getAbsoluteFile().getParentFile().mkdirs();
		}
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + png);
	}

	private static void touch(int action) {
		long now = SystemClock.uptimeMillis();
		MonkeyGame.view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, MonkeyGame.view.getWidth() / 2f, MonkeyGame.view.getHeight() / 2f, 0));
	}

	/** The host's warnings (files that can't be loaded or played) not printed yet. */
	private void printWarnings() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; warningsShown < logs.size(); warningsShown++) {
			ShadowLog.LogItem item = logs.get(warningsShown);
			if (item.type >= Log.WARN && item.tag.startsWith("gxtk")) {
				System.out.println("          " + item.msg);
			}
		}
	}
}
