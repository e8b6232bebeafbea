/*
 * Runs the app driver in bb_app.bb_app_device, the input device and the audio device on
 * Robolectric's main looper, whose clock moves only when the test idles it. Each test first builds
 * a host with a RecordingApp, then checks the tick count over a second, that a touch and the back
 * key are hits in exactly one update, that saved state outlives a restart, and the music states.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The app driver and the app, input and audio modules the game runs on. */
@RunWith(RobolectricTestRunner.class)
public class AppDriverTest {
	/** An app that asks for 30 updates a second and records what each update sees. */
	static class RecordingApp extends bb_app_App {
		int renders;
		final List<String> updates = new ArrayList<>();

		@Override
		public int m_OnCreate() {
			// Until this runs, updateRate is 0, so the creating tick sets the rate here, and the
			// same tick then also runs one update.
			bb_app.bb_app_SetUpdateRate(30);
			return 0;
		}

		@Override
		public int m_OnUpdate() {
			updates.add(bb_input.bb_input_MouseHit(0) + "" + bb_input.bb_input_KeyHit(27) + bb_input.bb_input_JoyHit(6, 0));
			return 0;
		}

		@Override
		public int m_OnRender() {
			renders++;
			return 0;
		}
	}

	private RecordingApp app;

	@Before
	public void startHost() {
		gxtkApp.activity = Robolectric.buildActivity(Activity.class).setup().get();
		gxtkApp.view = new View(gxtkApp.activity);
		gxtkApp.activity.setContentView(gxtkApp.view);
		bb_graphics.bb_graphics_context = new GraphicsContext().create();
		app = new RecordingApp();
		app.g_new();
		bb_app.bb_app_device.Start();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void runFor(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void theAppIsUpdatedAndRenderedAtItsUpdateRate() {
		// Only the creating tick has run so far: one update, taken right after OnCreate set the
		// rate.
		assertEquals(1, app.updates.size());
		runFor(1000);
		assertEquals(30, bb_app.bb_app_UpdateRate());
		// After that, ticks due at about 33, 67, …, 1000 ms add 30 updates and 30 renders, 31 of
		// each in all.
		assertEquals(31, app.updates.size());
		assertEquals(31, app.renders);
	}

	@Test
	public void aTouchAndTheBackKeyAreHitsInTheNextUpdateOnly() {
		long now = SystemClock.uptimeMillis();
		bb_input.bb_input_device.OnTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 80, 0));
		bb_input.bb_input_device.OnKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		runFor(100);
		// The creating tick saw nothing; the tick at about 33 ms sees the mouse hit, key 27 and
		// joystick button 6 of the back key, and PostUpdate clears them, so the ticks at about 67
		// and 100 ms see none.
		assertEquals(Arrays.asList("000", "111", "000", "000"), app.updates);
		// With no ACTION_UP sent, pointer 0 stays down at the position it was pressed.
		assertEquals(1, bb_input.bb_input_MouseDown(0));
		assertEquals(120, bb_input.bb_input_MouseX(), 0);
		assertEquals(80, bb_input.bb_input_MouseY(), 0);
	}

	@Test
	public void theSavedStateIsReadBackAfterARestart() {
		// A fresh "gamestate" preference has no "state", so getString gives its "" default.
		assertEquals("", bb_app.bb_app_LoadState());
		bb_app.bb_app_SaveState("level$$203");
		// A new host with a new activity reads the same preferences, so the committed string comes
		// back.
		startHost();
		assertEquals("level$$203", bb_app.bb_app_LoadState());
	}

	@Test
	public void musicStateFollowsPlayPauseResumeAndStop() {
		// Gives every source a 60000 ms length so that prepare and start succeed under
		// Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		bb_audio.bb_audio_PlayMusic("menu_80.mp3", 1);
		assertEquals(1, bb_audio.bb_audio_MusicState());
		bb_audio.bb_audio_PauseMusic();
		// While paused, the player is kept but isPlaying is false, so the state reads 0.
		assertEquals(0, bb_audio.bb_audio_MusicState());
		bb_audio.bb_audio_ResumeMusic();
		assertEquals(1, bb_audio.bb_audio_MusicState());
		bb_audio.bb_audio_StopMusic();
		assertEquals(0, bb_audio.bb_audio_MusicState());
		// An asset that can't be opened leaves no player, so the state stays 0.
		bb_audio.bb_audio_PlayMusic("no_such_music.mp3", 1);
		assertEquals(0, bb_audio.bb_audio_MusicState());
	}
}
