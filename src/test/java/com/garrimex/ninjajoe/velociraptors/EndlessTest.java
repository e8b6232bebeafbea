package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The endless run (scene 10, the desert, with no other world unlocked), played with swipes on the
 * game view. Chunks of map follow one another with a gap between them that Joe has to jump.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EndlessTest {
	private TouchDriver d;

	@Before
	public void start() {
		d = new TouchDriver();
		// The game seeds its random numbers from the clock at start; a fixed seed makes the
		// chunks picked the same on every run.
		bb_random.bb_random_Seed = 2;
	}

	private static float scaled(float x) {
		return bb_screenutil_ScreenUtil.g_Scale(x);
	}

	/** Starts a run and closes the how-to-play popup that the first run of a session shows. */
	private EndlessLevel startRun() {
		d.switchTo(10);
		d.touch(640, 400);
		assertFalse(d.game.f_popupShowing);
		return (EndlessLevel) d.scene();
	}

	/**
	 * Jumps where the floor ends ahead of Joe or something solid stands in his way. A swipe jumps
	 * 100 ms after it starts (about 53 px of running), and Joe must still stand then.
	 */
	private void jumpWhatComes(EndlessLevel level) {
		PlayerJoe joe = d.game.f_theJoe;
		if (!joe.isTouchingGround()) {
			return;
		}
		bb_arectangle_ARectangle box = joe.collisionBox;
		boolean jump = !level.m_IsSolidAt(box.f_x + scaled(100), box.f_y + box.f_hheight + 10) || level.m_IsSolidAt(box.f_x + scaled(90), box.f_y);
		for (int i = 0; i < level.f_chunks.totalChunks; i++) {
			bb_stack_Enumerator3 it = level.f_chunks.chunks[i].f_levelObjects.m_ObjectEnumerator();
			while (it.m_HasNext()) {
				InteractiveObject o = it.m_NextObject();
				float ahead = o.collisionBox.f_x - o.collisionBox.f_hwidth - box.f_x;
				jump |= o.isAlive && o.isSolid && ahead > 0 && ahead < scaled(120) && Math.abs(o.collisionBox.f_y - box.f_y) < scaled(150);
			}
		}
		if (jump) {
			d.swipe(640, 600, 640, 200);
		}
	}

	@Test
	public void aRunEndsInTheResultsWithTheDistanceRunAndTheNewBestPastTheTombstone() {
		bb_userdata_UserData.g_SetEndlessHiScore(10);
		int total = bb_sessiondata_SessionData.g_totalDistanceCounter;
		EndlessLevel level = startRun();
		assertTrue("the tombstone stands at the best distance", level.f_chunks.tombstone.f_isVisible);
		// Without a jump Joe falls into the gap after the first chunk.
		d.awaitScene(2, 20000);
		int ran = level.f_score;
		float fromSpawn = (d.game.f_theJoe.f_positionBox.f_x - level.f_spawnpoint.f_x) / scaled(80);
		assertEquals("metres of one tile from the spawn point", fromSpawn, ran, 1.0f);
		assertTrue(ran > 10);
		assertTrue("the tombstone fell as Joe passed the best distance", level.f_chunks.tombstoneDestroyed);
		// A chunk added while the tombstone's chunk stays lines the chunks up again, in place.
		ScrollingChunks chunks = level.f_chunks;
		chunks.lineUp(chunks.chunks[0].m_X() - chunks.chunks[0].m_HWidth());
		assertEquals("the tombstone stays down", "fallen", chunks.tombstone.m_CurrentSequence());
		assertEquals(ran, ((GameOverScene) d.scene()).f_playerDistance);
		assertEquals(ran, bb_userdata_UserData.g_GetEndlessHiScore());
		assertEquals(total + ran, bb_sessiondata_SessionData.g_totalDistanceCounter);
	}

	@Test
	public void aRewindPickedUpOnTheWayIsAddedToTheRewindsWhenTheRunEnds() {
		bb_userdata_UserData.g_SetIapLives(3);
		EndlessLevel level = startRun();
		// As if 200 m were run already: the chunks that come next bring a rewind.
		level.f_score = 201;
		assertTrue("a rewind is picked up", TouchDriver.runUntil(() -> {
			jumpWhatComes(level);
			return bb_sessiondata_SessionData.g_lifesEndlessCollected > 0;
		}, 30000));
		assertEquals(1, bb_sessiondata_SessionData.g_lifesEndlessCollected);
		assertTrue(bb_userdata_UserData.g_IsEndlessLife200());
		d.awaitScene(2, 30000);
		assertEquals(4, bb_userdata_UserData.g_GetIapLives());
		// The next run counts its own.
		startRun();
		assertEquals(0, bb_sessiondata_SessionData.g_lifesEndlessCollected);
	}

	@Test
	public void rewindsComeAbove200And600MetresOnceEachThenWithEachNewThousand() {
		ScrollingChunks chunks = startRun().f_chunks;
		int[] metres = {200, 201, 300, 601, 900, 1000, 1500, 2001, 2200};
		boolean[] rewind = {false, true, false, true, false, true, false, true, false};
		for (int i = 0; i < metres.length; i++) {
			d.game.f_currentSceneAsLevel.f_score = metres[i];
			assertEquals("at " + metres[i] + " m", rewind[i], chunks.isTimeToAddLife());
		}
		// Once the one below 500 m has been picked up, it does not come again.
		bb_userdata_UserData.g_SetEndlessLife200(true);
		chunks = startRun().f_chunks;
		d.game.f_currentSceneAsLevel.f_score = 201;
		assertFalse(chunks.isTimeToAddLife());
		d.game.f_currentSceneAsLevel.f_score = 601;
		assertTrue(chunks.isTimeToAddLife());
	}
}
