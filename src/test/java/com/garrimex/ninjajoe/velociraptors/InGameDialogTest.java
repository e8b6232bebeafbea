package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutorial dialog: each step waits for the gesture it asks for, or for the next button. */
@RunWith(RobolectricTestRunner.class)
public class InGameDialogTest {
	private bb_ingamedialog_InGameDialog dialog;

	@Before
	public void start() {
		GameMain.m_init();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MonkeyGame.activity = activity;
		gxtkApp.activity = activity;
		gxtkApp.view = new View(activity);
		gxtkApp.view.layout(0, 0, 1280, 800);
		new bb_app_App().g_new();
		bb_sessiondata_SessionData.g_standardFont = new bb_afont_AFont().g_new("arnold.xml", "");
		dialog = new bb_ingamedialog_InGameDialog().g_new(null);
	}

	/** One frame of the level: the dialog's update, then 50 ms. */
	private void frame() {
		dialog.m_OnUpdate(16);
		bb_input.bb_input_device.PostUpdate();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	private static void touch(int action, float x, float y) {
		bb_input.bb_input_device.OnTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void swipe(float x0, float y0, float x1, float y1) {
		frame();
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		frame();
		touch(MotionEvent.ACTION_MOVE, x1, y1);
		frame();
		touch(MotionEvent.ACTION_UP, x1, y1);
		frame();
		frame();
	}

	@Test
	public void eachStepWaitsForItsGesture() {
		dialog.m_AddDialog(1, "Swipe your finger up to JUMP", 11, 2);
		dialog.m_AddDialog(1, "To DASH swipe your finger forward", 12, 5);
		dialog.m_AddDialog(1, "Check the stamina bar", 18, 1);
		dialog.m_NextDialogStep();

		swipe(300, 400, 900, 400);
		assertEquals("a swipe forward is not a jump", 0, dialog.currentStep);
		swipe(640, 700, 640, 200);
		assertEquals(1, dialog.currentStep);
		swipe(640, 700, 640, 200);
		assertEquals("a jump is not a dash", 1, dialog.currentStep);
		swipe(300, 400, 900, 400);
		assertEquals(2, dialog.currentStep);
		swipe(640, 700, 640, 200);
		assertEquals("this step waits for the next button", 2, dialog.currentStep);

		bb_input.bb_input_device.OnKeyDown(KeyEvent.KEYCODE_SPACE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
		frame();
		assertTrue(dialog.m_HasEnded());
	}

	@Test
	public void aStepsTextSplitsAtItsNewLineOrWrapsToTheBox() {
		DialogSpecs split = new DialogSpecs().init(1, "You can also DASH through air.\nTry it!", dialog.unscaledBoxUsableWidth, 10, 1);
		assertEquals("You can also DASH through air.", split.line1);
		assertEquals("Try it!", split.line2);
		String text = "Good, let's try some more jumps to get the hang of it, once more and once again";
		DialogSpecs wrapped = new DialogSpecs().init(0, text, dialog.unscaledBoxUsableWidth, 10, 1);
		assertTrue(wrapped.line2.length() > 0);
		assertTrue(bb_sessiondata_SessionData.g_standardFont.m_TextWidth(wrapped.line1) * 0.8f <= dialog.unscaledBoxUsableWidth);
		assertEquals(text, wrapped.line1 + " " + wrapped.line2);
	}
}
