/*
 * Exercises the framework's drawing pieces directly, without a scene: a camera easing towards a
 * target, a sprite sheet animation, a particle emitter and the image cache. Each test builds its
 * objects by hand on the host that startHost rebuilds. Time is driven by explicit update deltas,
 * and for the sprite also by idling the main looper, so that clock-based code sees the
 * milliseconds pass.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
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

/** The drawables, camera and image library the scenes are drawn with. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	@Before
	public void startHost() {
		// Activity, view, graphics context and app are static fields the objects below are created
		// against; rebuilding them before each test keeps one test's state out of the next.
		gxtkApp.activity = Robolectric.buildActivity(Activity.class).setup().get();
		gxtkApp.view = new View(gxtkApp.activity);
		gxtkApp.activity.setContentView(gxtkApp.view);
		bb_graphics.bb_graphics_context = new GraphicsContext().create();
		new bb_app_App().g_new();
		// Clearing the library's static instance makes the cache test start with no images loaded.
		bb_aimagelibrary_AImageLibrary.g_library = null;
	}

	private static void runFor(int millis) {
		// Advances the paused main looper's clock by that many milliseconds, running whatever is
		// posted for that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void theCameraFollowsItsTargetButStaysWithinItsLimits() {
		bb_acamera_ACamera camera = new bb_acamera_ACamera().g_new(480, 320);
		camera.m_SetCameraLimits(0.0f, 0.0f, 1000.0f, 1000.0f);
		bb_avector2d_AVector2d target = new bb_avector2d_AVector2d().g_new2(500.0f, 400.0f);
		// A tenth of the distance each step, at most 50 and at least 1.
		assertTrue(camera.m_Follow(target, 0.1f, 50.0f, 1.0f));
		// 266 and 184 match a view starting at (240, 160) and moving a tenth of the 260 and 240
		// still to go.
		assertEquals(266.0f, camera.m_ViewX(), 0.0f);
		assertEquals(184.0f, camera.m_ViewY(), 0.0f);
		for (int i = 0; i < 100; i++) {
			camera.m_Follow(target, 0.1f, 50.0f, 1.0f);
		}
		assertEquals(500.0f, camera.m_ViewX(), 0.0f);
		assertEquals(400.0f, camera.m_ViewY(), 0.0f);
		// Past the limits the view stops with its edge on the limit and reports no move.
		target.f_x = 990.0f;
		target.f_y = 990.0f;
		for (int i = 0; i < 100; i++) {
			camera.m_Follow(target, 0.1f, 50.0f, 1.0f);
		}
		// The view centre can go no further than the limit less half the view: 1000 - 240 = 760
		// and 1000 - 160 = 840.
		assertEquals(760.0f, camera.m_ViewX(), 0.0f);
		assertEquals(840.0f, camera.m_ViewY(), 0.0f);
		assertFalse(camera.m_Follow(target, 0.1f, 50.0f, 1.0f));
	}



	@Test
	public void anAnimatedSpriteStepsThroughItsSequenceFrames() {
		// A 64 by 16 sheet cut into 16 by 16 cells gives the four frames and the half width of 8
		// asserted below.
		bb_graphics_Image sheet = new bb_graphics_Image().g_new(new gxtkSurface(Bitmap.createBitmap(64, 16, Bitmap.Config.ARGB_8888)), 0);
		final List<String> ends = new ArrayList<>();
		bb_aanimatedsprite_AAnimatedSprite sprite = new bb_aanimatedsprite_AAnimatedSprite() {
			@Override
			public void m_OnEndOfSequence() {
				ends.add(m_CurrentSequence());
			}
		}.g_new2(sheet, 16, 16, 0, 0);
		assertEquals(4, sprite.f_totalFrames);
		assertEquals(8.0f, sprite.f_positionBox.f_hwidth, 0.0f);
		sprite.m_AddSequence("walk", new int[]{3, 1, 2});
		// At 10 frames per second each frame lasts the 100 ms the looper is advanced by.
		sprite.m_SetFPS(10);
		sprite.m_PlaySequence2("walk", true);
		assertEquals(3, sprite.m_CurrentFrame());
		// The first update starts the clock; then one frame each 100 ms.
		sprite.m_OnUpdate3(100, null, null);
		runFor(100);
		sprite.m_OnUpdate3(100, null, null);
		assertEquals(1, sprite.m_CurrentFrame());
		for (int i = 0; i < 3; i++) {
			runFor(100);
			sprite.m_OnUpdate3(100, null, null);
		}
		// Not looped: it stops on the last frame and reports the end once.
		assertEquals(2, sprite.m_CurrentFrame());
		assertEquals(2, sprite.m_SequenceFrameIndex());
		assertFalse(sprite.f_playing);
		assertEquals(Arrays.asList("walk"), ends);
		// Looped: after the last frame it starts again from the first.
		sprite.f_looped = true;
		// Starting at index 2, the last frame, one 100 ms step wraps to index 0, frame 3, and
		// reports the end again.
		sprite.m_PlaySequence("walk", 2, true);
		runFor(100);
		sprite.m_OnUpdate3(100, null, null);
		assertEquals(3, sprite.m_CurrentFrame());
		assertEquals(Arrays.asList("walk", "walk"), ends);
	}

	@Test
	public void anEmitterSpawnsParticlesThatMoveFadeAndDie() {
		bb_aparticleemitter_AParticleEmitter emitter = new bb_aparticleemitter_AParticleEmitter().g_new(2, new bb_rectdrawable_RectResource().g_new(4, 4, 255, 255, 255));
		emitter.f_positionBox.f_x = 100.0f;
		emitter.f_positionBox.f_y = 50.0f;
		bb_avector2d_AVector2d speed = new bb_avector2d_AVector2d().g_new2(10.0f, -20.0f);
		bb_avector2d_AVector2d gravity = new bb_avector2d_AVector2d().g_new2(0.0f, 40.0f);
		// Lives of 1000 and 300 ms, each particle starting from the emitter's position (100, 50).
		emitter.m_Emit(1000, speed, gravity, 1.0f, 0.0f);
		speed.f_x = -10.0f;
		emitter.m_Emit(300, speed, gravity, 1.0f, 0.0f);
		// The pool holds two, so a third emit is dropped.
		emitter.m_Emit(300, speed, gravity, 1.0f, 0.0f);
		bb_aparticleemitter_AParticle first = emitter.f_particles[0];
		bb_aparticleemitter_AParticle second = emitter.f_particles[1];
		assertEquals(100.0f, first.f_position.f_x, 0.0f);
		emitter.m_OnUpdate3(500, null, null);
		// Half a second: speed y -20+20 = 0, so it only moved sideways; alpha half way.
		assertEquals(105.0f, first.f_position.f_x, 0.001f);
		assertEquals(50.0f, first.f_position.f_y, 0.001f);
		assertEquals(0.5f, first.f_alpha, 0.001f);
		// The second particle's 300 ms life ended within the 500 ms step.
		assertFalse(second.f_isAlive);
		emitter.m_OnUpdate3(500, null, null);
		// After 1000 ms in all, the first particle's life is used up too.
		assertFalse(first.f_isAlive);
		// A dead particle is used again, from the emitter's position.
		emitter.m_Emit(300, speed, gravity, 1.0f, 0.0f);
		assertTrue(first.f_isAlive);
		assertEquals(100.0f, first.f_position.f_x, 0.0f);
	}

	@Test
	public void theImageLibraryReturnsTheCachedImageUntilItIsDestroyed() {
		// The same name and arguments return the same object; a different last argument loads
		// another image.
		bb_graphics_Image image = bb_aimagelibrary_AImageLibrary.g_GetImage("sparkle.png", 1, 1);
		assertSame(image, bb_aimagelibrary_AImageLibrary.g_GetImage("sparkle.png", 1, 1));
		assertNotSame(image, bb_aimagelibrary_AImageLibrary.g_GetImage("sparkle.png", 1, 0));
		bb_aimagelibrary_AImageLibrary.g_SetPermanent("tombstone.png", true);
		bb_graphics_Image kept = bb_aimagelibrary_AImageLibrary.g_GetImage("tombstone.png", 1, 1);
		bb_aimagelibrary_AImageLibrary.g_SetPermanent("tombstone.png", true);
		// Destroying the images keeps the permanent one, so the same object comes back, while
		// sparkle.png is loaded anew.
		bb_aimagelibrary_AImageLibrary.g_DestroyImages();
		assertSame(kept, bb_aimagelibrary_AImageLibrary.g_GetImage("tombstone.png", 1, 1));
		assertNotSame(image, bb_aimagelibrary_AImageLibrary.g_GetImage("sparkle.png", 1, 1));
	}
}
