package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Plays the game for the scene tests as a player would: MonkeyGame launched under Robolectric, then
 * touches, swipes and keys on its game view. Buttons are found by their event id among the current
 * scene's drawables and touched where they show on the screen.
 */
class TouchDriver {
	final bb__JoeGame game;
	/** The activity's lifecycle, for pausing and resuming it. */
	final ActivityController<MonkeyGame> host;

	TouchDriver() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		host = Robolectric.buildActivity(MonkeyGame.class).setup();
		runFor(100);
		game = (bb__JoeGame) bb_ascenemanager_ASceneManager.g_GetInstance();
		// The logo scene sets up the sounds before any other scene plays one.
		bb_audioplayer_AudioPlayer.g_Init();
	}

	static void runFor(int millis) {
		for (int t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, millis - t)));
		}
	}

	/** Runs until the condition holds, for at most the given time; returns whether it held. */
	static boolean runUntil(BooleanSupplier condition, int maxMillis) {
		for (int t = 0; t < maxMillis && !condition.getAsBoolean(); t += 50) {
			runFor(50);
		}
		return condition.getAsBoolean();
	}

	bb_ascene_AScene scene() {
		return game.m_GetCurrentScene();
	}

	/** Switches as the game's own code does, then runs until the new scene has loaded. */
	void switchTo(int id) {
		game.m_SwitchToScene(id);
		assertTrue("scene " + id + " loads", runUntil(() -> game.f_isLoaded, 20000));
		runFor(200);
	}

	/** Waits for a switch the game makes itself, and for the new scene to load. */
	void awaitScene(int id, int maxMillis) {
		assertTrue("scene " + id + " reached", runUntil(() -> game.f_currentSceneId == id && game.f_isLoaded, maxMillis));
		runFor(200);
	}

	private static void touchEvent(int action, float x, float y, long down) {
		MonkeyGame.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	/** A touch on the game view: held for a moment, then released where it was. */
	void touch(float x, float y) {
		long down = SystemClock.uptimeMillis();
		touchEvent(MotionEvent.ACTION_DOWN, x, y, down);
		runFor(100);
		touchEvent(MotionEvent.ACTION_UP, x, y, down);
		runFor(100);
	}

	/** A finger put down at one point, dragged to another and lifted there. */
	void swipe(float x0, float y0, float x1, float y1) {
		long down = SystemClock.uptimeMillis();
		touchEvent(MotionEvent.ACTION_DOWN, x0, y0, down);
		runFor(100);
		touchEvent(MotionEvent.ACTION_MOVE, x1, y1, down);
		runFor(100);
		touchEvent(MotionEvent.ACTION_UP, x1, y1, down);
		runFor(100);
	}

	void back() {
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		runFor(100);
	}

	/** Types the text on the keyboard, then Enter. */
	void type(String text) {
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, 0, 0));
		runFor(100 + 50 * text.length());
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		MonkeyGame.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		runFor(100);
	}

	/** Where a drawable of the layer shows on the screen, or null when it is off the screen. */
	private float[] onScreen(bb_adrawable_ADrawable d, bb_alayer_ALayer layer) {
		bb_ascene_AScene scene = scene();
		float x = d.f_positionBox.f_x;
		float y = d.f_positionBox.f_y;
		if (layer != null && !layer.f_isStatic && scene.f_cameras.m_Length() > 0) {
			bb_avector2d_AVector2d at = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
			scene.f_cameras.m_Get2(0).m_MapToScreen(d.f_positionBox, at);
			x = at.f_x;
			y = at.f_y;
		}
		boolean shown = x >= 0 && x < GameMain.m_deviceWidth() && y >= 0 && y < GameMain.m_deviceHeight();
		return shown ? new float[] {x, y} : null;
	}

	/** Every drawable of the current scene's layers, each with its layer. */
	private List<Object[]> drawables() {
		List<Object[]> all = new ArrayList<>();
		bb_list_Enumerator layers = scene().f_layers.m_ObjectEnumerator();
		while (layers.m_HasNext()) {
			bb_alayer_ALayer layer = layers.m_NextObject();
			bb_list_Enumerator2 items = layer.f_drawables.m_ObjectEnumerator();
			while (items.m_HasNext()) {
				all.add(new Object[] {items.m_NextObject(), layer});
			}
		}
		return all;
	}

	/**
	 * Touches the enabled button with this event id that shows on the screen, once the menu's
	 * camera has stopped (the menu drops button events while it moves).
	 */
	void tapButton(int id) {
		runUntil(() -> !(scene() instanceof bb_menuscene_MenuScene) || !((bb_menuscene_MenuScene) scene()).f_disableButtons, 3000);
		for (Object[] item : drawables()) {
			if (item[0] instanceof bb_newipadbutton_NewIpadButton) {
				bb_newipadbutton_NewIpadButton button = (bb_newipadbutton_NewIpadButton) item[0];
				float[] at = onScreen(button, (bb_alayer_ALayer) item[1]);
				if (button.f_id == id && button.f_isEnabled && button.f_isVisible && at != null) {
					touch(at[0], at[1]);
					return;
				}
			}
		}
		fail("no button " + id + " on the screen");
	}

	/** The texts of the labels that show on the screen. */
	List<String> shownTexts() {
		List<String> texts = new ArrayList<>();
		for (Object[] item : drawables()) {
			if (item[0] instanceof bb_label_Label && onScreen((bb_adrawable_ADrawable) item[0], (bb_alayer_ALayer) item[1]) != null) {
				texts.add(((bb_label_Label) item[0]).m_Text());
			}
		}
		return texts;
	}
}
