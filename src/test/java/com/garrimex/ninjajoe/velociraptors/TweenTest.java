package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tweens on the app clock (Robolectric's SystemClock.sleep moves it on at once). */
@RunWith(RobolectricTestRunner.class)
public class TweenTest {
	@Before
	public void clock() {
		bb_app.bb_app_device = new gxtkApp(null);
	}

	private static float at(bb_tween_Tween tween, int waitMs) {
		SystemClock.sleep(waitMs);
		tween.m_Update2();
		return tween.m_Value();
	}

	/** The credits fade: the value must land exactly on its end so the name swap is seen. */
	@Test
	public void linearFadeEndsExactlyOnItsEndValue() {
		bb_tween_Tween tween = new bb_tween_Tween().g_new(new TweenEquationCallLinear().init(), 0f, 0f, 1);
		tween.m_Quickstart(1f, 0f, 1000, null);
		assertEquals(1f, tween.m_Value(), 0f);
		assertEquals(0.5f, at(tween, 500), 1e-6f);
		assertTrue(tween.f_isActive);
		assertEquals(0f, at(tween, 600), 0f);
		assertFalse(tween.f_isActive);
	}

	/** Yo-yo runs the ease-in curve there and back; only looping keeps it going. */
	@Test
	public void yoYoRetracesTheCurveThenStopsUnlessLooping() {
		bb_tween_Tween tween = new bb_tween_Tween().g_new(new TweenEquationQuad().init().easeIn, 0f, 1f, 100);
		tween.m_SetYoYo(true);
		tween.m_Start();
		assertEquals(0.25f, at(tween, 50), 1e-6f);
		assertEquals(1f, at(tween, 50), 1e-6f);
		assertEquals(0.25f, at(tween, 50), 1e-6f);
		assertEquals(0f, at(tween, 60), 0f);
		assertFalse(tween.f_isActive);

		tween.m_SetLooping(true);
		tween.m_Start();
		assertEquals(0.25f, at(tween, 250), 1e-6f);
		assertTrue(tween.f_isActive);
	}
}
