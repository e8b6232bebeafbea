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

/** The three boss levels (scenes 108, 210, 311), played with swipes and touches on the game view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossLevelTest {
	private TouchDriver d;

	@Before
	public void start() {
		d = new TouchDriver();
		bb_userdata_UserData.g_SetIapLives(3);
		bb_userdata_UserData.g_SetDeadTutorialWatched();
	}

	private static float scaled(float x) {
		return bb_screenutil_ScreenUtil.g_Scale(x);
	}

	private static String music() {
		return bb_audioplayer_AudioPlayer.g_currentBgMusic;
	}

	private PlayerJoe joe() {
		return d.game.f_theJoe;
	}

	/** Puts Joe at x, as if he had run there. */
	private void putJoeAt(float x) {
		joe().f_positionBox.f_x = x;
		joe().collisionBox.f_x = x;
	}

	/** Runs until Joe is dead, then plays the level again with a touch where a story stage shows its rewind button: a boss level has none, so no rewind is spent. */
	private void dieAndRetry() {
		assertTrue("Joe dies", TouchDriver.runUntil(() -> d.game.f_isJoeDead, 20000));
		assertEquals("the fight's music stops", "", music());
		TouchDriver.runFor(500);
		d.touch(640, 450);
		assertFalse(d.game.f_isJoeDead);
		assertEquals(3, bb_userdata_UserData.g_GetIapLives());
	}

	@Test
	public void theFirstBossIsLostBehindItsRockAndWonWhenItsFuelRunsOut() {
		d.switchTo(108);
		BossLevel1 level = (BossLevel1) d.scene();
		assertEquals("boss1", music());
		// Without a jump Joe is held up by the first rock the boss throws, and falls behind the camera.
		dieAndRetry();
		assertEquals(100.0f, level.f_theBoss.f_fuel, 1.0f);
		assertEquals("boss1", music());
		// As after half a minute of flight: the tank runs dry, the boss falls off the screen.
		level.f_theBoss.f_fuel = 0.5f;
		assertTrue("Joe wins", TouchDriver.runUntil(() -> d.game.f_joeReachedFinish, 10000));
		assertEquals("boss1_win", music());
		assertEquals(108, bb_userdata_UserData.g_GetGameProgress());
	}

	@Test
	public void theFirstBossBurnsItsFuelInAboutThirtySecondsAndThrowsNoMoreRocksAtTheEnd() {
		d.switchTo(108);
		bb_firstboss_FirstBoss boss = ((BossLevel1) d.scene()).f_theBoss;
		boss.m_Reset();
		for (int s = 0; s < 29; s++) {
			boss.m_OnUpdate3(1000, d.scene(), null);
		}
		assertFalse(boss.f_isDead);
		assertTrue(boss.m_CanAttack());
		boss.m_OnUpdate3(500, d.scene(), null);
		assertFalse("with 2 or less left it throws no more", boss.m_CanAttack());
		boss.m_OnUpdate3(600, d.scene(), null);
		assertTrue(boss.f_isDead);
		assertEquals(0.0f, boss.f_fuel, 0.0f);
	}

	@Test
	public void theSecondBossRaceIsWonAtTheFinishOnlyWithJoeAheadOfTheBoss() {
		d.switchTo(210);
		bb_bosslevel2_BossLevel2 level = (bb_bosslevel2_BossLevel2) d.scene();
		assertEquals("boss2", music());
		// Joe at the finish with the boss ahead of him: the race is lost.
		putJoeAt(level.f_winzone.f_x);
		level.f_theBoss.f_collisionBox.f_x = level.f_winzone.f_x + scaled(400);
		dieAndRetry();
		// Joe at the finish with the boss behind him: the race is won.
		putJoeAt(level.f_winzone.f_x);
		assertTrue("Joe wins", TouchDriver.runUntil(() -> d.game.f_joeReachedFinish, 5000));
		assertEquals("boss2_win", music());
		assertEquals(210, bb_userdata_UserData.g_GetGameProgress());
	}

	@Test
	public void theThirdBossPushesJoeIntoThePitAndDiesOfTheSnowballsHeKicksBack() {
		d.switchTo(311);
		BossLevel3 level = (BossLevel3) d.scene();
		assertEquals("boss3", music());
		// Joe stops in front of the stalactite, and a slide there leaves him in front of it.
		TouchDriver.runFor(2000);
		float atTheStalactite = joe().collisionBox.f_x;
		d.swipe(640, 200, 640, 600);
		assertTrue("Joe is still left of the stalactite", joe().collisionBox.f_x <= atTheStalactite);
		// Joe stands still: the rock the boss throws rolls him back into the pit.
		dieAndRetry();
		assertEquals(100, level.f_theBoss.hp);
		assertEquals("boss3", music());
		// From full health: Joe kicks back each snowball that rolls at him, and four hits end the
		// fight. He jumps a rock once it has pushed him back from the stalactite, left of x 970.
		assertTrue("Joe wins", TouchDriver.runUntil(() -> {
			float x = joe().collisionBox.f_x;
			for (bb_snowball_SnowBall ball : level.f_snowballs) {
				float ahead = ball.collisionBox.f_x - x;
				if (ball.f_active && !ball.f_kickedByPlayer && ball.collisionBox.f_y > 0 && ahead > 0 && ahead < scaled(150)) {
					d.swipe(1000, 400, 300, 400);
				}
			}
			for (RollingBoulder rock : level.f_rocks) {
				float ahead = rock.collisionBox.f_x - x;
				if (rock.active && rock.collisionBox.f_y > 0 && ahead > 0 && ahead < scaled(200) && x < scaled(970) && joe().isTouchingGround()) {
					d.swipe(640, 600, 640, 200);
				}
			}
			return d.game.f_joeReachedFinish;
		}, 120000));
		assertEquals(0, level.f_theBoss.hp);
		assertEquals(311, bb_userdata_UserData.g_GetGameProgress());
		assertTrue(bb_userdata_UserData.g_GetGameFinished());
		assertEquals("boss3_win", music());
		TouchDriver.runFor(1200);
		d.touch(640, 400);
		d.awaitScene(27, 20000);
	}

	@Test
	public void aSnowballCostsTheThirdBossAQuarterOfItsHealthOnceAndOnlyWhenKickedBack() {
		d.switchTo(311);
		BossLevel3 level = (BossLevel3) d.scene();
		ThirdBoss boss = level.f_theBoss;
		level.throwSnowball();
		bb_snowball_SnowBall ball = level.f_snowballs[0];
		assertTrue(ball.f_active);
		ball.speed.f_x = 0.0f;
		ball.speed.f_y = 0.0f;
		ball.collisionBox.f_x = boss.f_positionBox.f_x;
		ball.collisionBox.f_y = boss.f_positionBox.f_y;
		ball.onUpdate(joe(), 16, null);
		assertEquals("a thrown ball passes the boss", 100, boss.hp);
		ball.f_kickedByPlayer = true;
		ball.onUpdate(joe(), 16, null);
		assertEquals(75, boss.hp);
		boss.recoilCounter = 0;
		ball.onUpdate(joe(), 16, null);
		assertEquals("one hit per throw", 75, boss.hp);
		// A ball kicked back into the boss while it dies does not cut its death short.
		boss.hp = 0;
		assertTrue(TouchDriver.runUntil(() -> boss.isDead, 1000));
		ball.f_bossDamaged = false;
		ball.speed.f_x = 0.0f;
		ball.speed.f_y = 0.0f;
		ball.collisionBox.f_x = boss.f_positionBox.f_x;
		ball.collisionBox.f_y = boss.f_positionBox.f_y;
		ball.onUpdate(joe(), 16, null);
		assertTrue("Joe still wins", TouchDriver.runUntil(() -> d.game.f_joeReachedFinish, 5000));
	}
}
