/*
 * Runs the third boss as an animated sprite that plays timed attack patterns and takes four hits.
 * Each hit removes a heart and moves on to the next, longer pattern; pattern lengths run 5, 8, 15
 * and 33. After each update, updateAttack reads the current pattern's step. A throw sets
 * flagThrowBall and starts the attack animation, and the frame-7 check in m_OnUpdate3 then makes
 * the level throw a rock or a snowball; a penguin step asks the level directly. When hp reaches 0,
 * the death animation plays. m_OnEndOfSequence then sets a flag that makes each later update force
 * the player's win. The boss state is shared between m_OnUpdate3, takeDamage and the pattern
 * methods.
 */
package com.garrimex.ninjajoe.velociraptors;

class ThirdBoss extends bb_aanimatedsprite_AAnimatedSprite {

  /**
   * Only the player's collision box y is read, to gate the first pattern.
   */
  PlayerJoe player = null;
  /**
   * The level that spawns penguins, rocks and snowballs on the boss's behalf.
   */
  BossLevel3 theLevel = null;
  
  /**
   * Four stacks indexed 0 to 3, filled by createAttackSequences; each index check in this class
   * guards this range.
   */
  AttackStack[] attackPatterns = new AttackStack[0];
  
  /**
   * Four heart sprites; heart i plays its hit animation when hp drops to 25*i.
   */
  bb_aanimatedsprite_AAnimatedSprite[] hpHearts = new bb_aanimatedsprite_AAnimatedSprite[0];
  
  /**
   * Starts at 100 and loses 25 per accepted hit, clamped to 0 to 100, so four hits reach 0.
   */
  int hp = 0;
  boolean isDead = false;
  
  /**
   * Time since the current step fired, in delta units; reset each time a step fires.
   */
  int attackTimeCounter = 0;
  /**
   * -1 means no pattern has started; m_OnUpdate3 waits for the player before starting pattern 0.
   */
  int currentPattern = 0;
  /**
   * -1 right after beginPattern, which makes the next updateAttack fire entry 0 at once without
   * waiting.
   */
  int currentPatternAttack = 0;
  
  /**
   * 100 means a rock and 200 means a snowball are pending for frame 7 of the attack animation; 0
   * means nothing is pending.
   */
  int flagThrowBall = 0;
  /**
   * Set when the death sequence ends; once set, m_OnUpdate3 forces the win.
   */
  boolean flagFinishedDeadSequence = false;
  
  
  /**
   * Counts down once per update, not per delta. While above 0 the boss ignores hits, skips attacks
   * and blinks.
   */
  int recoilCounter = 0;
  
  
  /**
   * Only runs the base constructor; the sprite sheet, patterns and hearts are set up by the
   * two-argument init.
   */
  public ThirdBoss init2() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<29>";super.g_new3();
    bb_std_lang.popErr();return this;
  }
  
  /**
   * Loads the sprite sheet with scaled 260x224 frames and names four frame ranges. It then stores
   * the player and level and builds the patterns and the four hearts. reset() must come last
   * because it plays the hearts' idle sequence and the idle animation.
   */
  public ThirdBoss init(PlayerJoe playerJoe, BossLevel3 bossLevel3) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<143>";
    
    super.g_new(bb_screenutil_ScreenUtil.g_ImagePath("boss3.png"), (int)bb_screenutil_ScreenUtil.g_Scale(260), (int)bb_screenutil_ScreenUtil.g_Scale(224), 0, 0);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<144>";m_AddSequence("normal", new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13});
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<145>";m_AddSequence("attack", new int[]{14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33});
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<146>";m_AddSequence("hit", new int[]{34,35,36,37,38,39,40,41,42,43,44,45});
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<147>";m_AddSequence("dead", new int[]{46,47,48,49,50,51,52,53});
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<150>";player = playerJoe;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<151>";theLevel = bossLevel3;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<153>";createAttackSequences();
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<155>";hpHearts = new bb_aanimatedsprite_AAnimatedSprite[4];
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<156>";
    for (int i = 0; i < 4; i++) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<157>";hpHearts[i] = (new bb_aanimatedsprite_AAnimatedSprite()).g_new(bb_screenutil_ScreenUtil.g_ImagePath("corazonBoss3.png"), (int)bb_screenutil_ScreenUtil.g_Scale(84), (int)bb_screenutil_ScreenUtil.g_Scale(84), 0, 0);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<158>";hpHearts[i].m_SetFPS(10);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<159>";hpHearts[i].f_looped = false;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<160>";hpHearts[i].m_AddSequence("idle", new int[]{0});
      
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<161>";hpHearts[i].m_AddSequence("hit", new int[]{0,1,2,3,4});
      
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<162>";hpHearts[i].f_positionBox.f_y = hpHearts[i].f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(16);
      // The hearts are spaced one heart width apart, starting four half-widths left of screen
      // center. For an 800-wide device with hwidth 42, x is 232, 316, 400 and 484.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<163>";hpHearts[i].f_positionBox.f_x =  ((float)(GameMain.m_deviceWidth() / 2 + (i * 2 * hpHearts[i].f_positionBox.f_hwidth)) - (4 * hpHearts[i].f_positionBox.f_hwidth));
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<164>";hpHearts[i].m_PlaySequence2("idle", true);
    }    
    
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<167>";reset();
    bb_std_lang.popErr();return this;
  }
  
  /**
   * Puts the boss at scaled (1860, -120), restores full hp, and clears the pattern to -1 so
   * attacks wait for the player again. It also resets the hearts and returns to the idle
   * animation.
   */
  public void reset() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<315>";f_positionBox.f_x = bb_screenutil_ScreenUtil.g_Scale(1860);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<316>";f_positionBox.f_y = -bb_screenutil_ScreenUtil.g_Scale(120);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<317>";hp = 100;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<318>";isDead = false;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<319>";attackTimeCounter = 0;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<320>";currentPattern = -1;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<321>";flagThrowBall = 0;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<322>";flagFinishedDeadSequence = false;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<323>";for (int i = 0; i < 4; i++) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<324>";hpHearts[i].m_PlaySequence2("idle", true);
    }
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<326>";doIdle();
    bb_std_lang.popErr();
  }
  
  
  /**
   * Fills the four patterns with (attack code, duration) steps. Step order is firing order, and
   * after the last step a pattern wraps to its first. Pattern 0, for example, waits 1000 after a
   * code-0 step, throws three rocks 3000 apart, throws one snowball, waits 3000 and starts again.
   */
  public void createAttackSequences() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<56>";attackPatterns = new AttackStack[4];
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<57>";for (int i = 0; i < 4; i++) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<58>";attackPatterns[i] = (new AttackStack()).init();
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<64>";addAttackToPattern(0, 0, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<65>";addAttackToPattern(0, 2, 3000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<66>";addAttackToPattern(0, 2, 3000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<67>";addAttackToPattern(0, 2, 3000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<68>";addAttackToPattern(0, 1, 3000);

    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<74>";addAttackToPattern(1, 0, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<75>";addAttackToPattern(1, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<76>";addAttackToPattern(1, 2, 3000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<77>";addAttackToPattern(1, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<78>";addAttackToPattern(1, 2, 3000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<79>";addAttackToPattern(1, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<80>";addAttackToPattern(1, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<81>";addAttackToPattern(1, 1, 3000);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<86>";addAttackToPattern(2, 0, 2000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<87>";addAttackToPattern(2, 3, 2000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<88>";addAttackToPattern(2, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<89>";addAttackToPattern(2, 3, 2000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<90>";addAttackToPattern(2, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<91>";addAttackToPattern(2, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<92>";addAttackToPattern(2, 3, 2000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<93>";addAttackToPattern(2, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<94>";addAttackToPattern(2, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<95>";addAttackToPattern(2, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<96>";addAttackToPattern(2, 3, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<97>";addAttackToPattern(2, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<98>";addAttackToPattern(2, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<99>";addAttackToPattern(2, 3, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<100>";addAttackToPattern(2, 1, 3000);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<104>";addAttackToPattern(3, 3, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<105>";addAttackToPattern(3, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<106>";addAttackToPattern(3, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<107>";addAttackToPattern(3, 3, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<108>";addAttackToPattern(3, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<109>";addAttackToPattern(3, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<110>";addAttackToPattern(3, 3, 3000);

    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<112>";addAttackToPattern(3, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<113>";addAttackToPattern(3, 3, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<114>";addAttackToPattern(3, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<115>";addAttackToPattern(3, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<116>";addAttackToPattern(3, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<117>";addAttackToPattern(3, 3, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<118>";addAttackToPattern(3, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<119>";addAttackToPattern(3, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<120>";addAttackToPattern(3, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<121>";addAttackToPattern(3, 3, 3000);

    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<123>";addAttackToPattern(3, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<124>";addAttackToPattern(3, 3, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<125>";addAttackToPattern(3, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<126>";addAttackToPattern(3, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<127>";addAttackToPattern(3, 2, 1500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<128>";addAttackToPattern(3, 3, 100);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<129>";addAttackToPattern(3, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<130>";addAttackToPattern(3, 3, 100);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<131>";addAttackToPattern(3, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<132>";addAttackToPattern(3, 3, 100);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<133>";addAttackToPattern(3, 3, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<134>";addAttackToPattern(3, 3, 100);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<135>";addAttackToPattern(3, 3, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<136>";addAttackToPattern(3, 2, 500);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<137>";addAttackToPattern(3, 2, 1000);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<138>";addAttackToPattern(3, 1, 3000);
    bb_std_lang.popErr();
  }
  
  /**
   * Out-of-range pattern indexes are ignored silently.
   */
  public void addAttackToPattern(int newPatternIndex, int newAttackCode, int newAttackTime) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<50>";if (newPatternIndex < 0 || newPatternIndex > 3) {
      bb_std_lang.popErr();return;
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<51>";attackPatterns[newPatternIndex].push((new AttackEntry()).init(newAttackCode, newAttackTime));
    bb_std_lang.popErr();
  }
  
  
  /**
   * Out-of-range indexes are ignored. This matters after the fourth hit, when takeDamage asks for
   * pattern 4 and the boss stays on pattern 3.
   */
  public void beginPattern(int newPatternIndex) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<172>";if (newPatternIndex < 0 || newPatternIndex > 3) {
      bb_std_lang.popErr();return;
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<173>";currentPattern = newPatternIndex;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<174>";attackTimeCounter = 0;
    // Setting -1, not 0, makes the next updateAttack fire step 0 right away.
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<175>";currentPatternAttack = -1;
    bb_std_lang.popErr();
  }
  
  /**
   * Fires pattern steps in order. The current step must first wait until the timer strictly
   * exceeds its duration; after the last step the index wraps to 0. Each fired step resets the
   * timer, so any time beyond the duration is dropped. Example: step 2 of pattern 1 has duration
   * 3000, so it fires nothing further until the counter passes 3000, and then step 3 fires.
   */
  public void updateAttack(int delta) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<181>";
    AttackEntry attkEntry = null;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<184>";
    // Covers the -1 not-started state as well as any bad index.
    if (currentPattern < 0 || currentPattern > 3) {
      bb_std_lang.popErr();return;
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<186>";attackTimeCounter += delta;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<188>";int patternEntries = attackPatterns[currentPattern].length();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<189>";int nextAttack = currentPatternAttack + 1;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<191>";if (currentPatternAttack >= 0) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<192>";attkEntry = attackPatterns[currentPattern].get2(currentPatternAttack);
      
      // Using <= means a duration of 500 needs a timer of at least 501 before the next step fires.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<194>";if (attackTimeCounter <= attkEntry.attackDuration) {
        bb_std_lang.popErr();return;
      }
      
      // Wrapping loops the pattern until the next hit starts another one.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<197>";if (currentPatternAttack + 1 >= patternEntries) {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<197>";nextAttack = 0;
      }
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<201>";attkEntry = attackPatterns[currentPattern].get2(nextAttack);
    
    // Attack codes: 2 throws a rock, 3 deploys a penguin, 1 throws a snowball, 0 only waits
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<203>";int attackCode = attkEntry.attackCode;
    // Code 2 only marks the rock as pending; the throw happens at frame 7 in m_OnUpdate3 so it
    // lines up with the animation.
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<204>";if (attackCode == 2) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<206>";flagThrowBall = 100;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<207>";bb_audioplayer_AudioPlayer.g_PlayFx("boss3_rockthrow", 1, false);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<208>";doThrowAnimation();
    } else if (attackCode == 3) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<211>";bb_audioplayer_AudioPlayer.g_PlayFx("boss3_raptor", 5, false);
      // Penguins spawn at once, with no throw animation and no pending flag.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<212>";theLevel.deployPenguin();
    } else if (attackCode == 1) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<216>";bb_audioplayer_AudioPlayer.g_PlayFx("boss3_rockthrow", 1, false);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<217>";flagThrowBall = 200;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<218>";doThrowAnimation();
    }
    
    // The step just fired becomes current, so its duration is the wait before the following step.
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<220>";currentPatternAttack = nextAttack;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<221>";attackTimeCounter = 0;
    bb_std_lang.popErr();
  }
  
  /**
   * The attack animation is not looped, so its end reaches m_OnEndOfSequence, which returns the
   * boss to idle.
   */
  public void doThrowAnimation() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<226>";m_PlaySequence2("attack", true);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<227>";m_SetFPS(30);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<228>";f_looped = false;
    bb_std_lang.popErr();
  }
  
  /**
   * The only looped sequence; reset and the end of the attack or hit animations return here.
   */
  public void doIdle() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<233>";m_PlaySequence2("normal", true);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<234>";m_SetFPS(16);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<235>";f_looped = true;
    bb_std_lang.popErr();
  }
  
  /**
   * Not looped, so the hit animation ends in m_OnEndOfSequence and goes back to idle.
   */
  public void doHit() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<239>";m_PlaySequence2("hit", true);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<240>";m_SetFPS(30);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<241>";f_looped = false;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<242>";bb_audioplayer_AudioPlayer.g_PlayFx("boss3_hit1", 1, false);
    bb_std_lang.popErr();
  }
  
  
  /**
   * Not looped; its end sets flagFinishedDeadSequence through m_OnEndOfSequence.
   */
  public void doDead() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<246>";m_PlaySequence2("dead", true);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<247>";m_SetFPS(30);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<248>";f_looped = false;
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<249>";bb_audioplayer_AudioPlayer.g_PlayFx("boss3_hit2", 1, false);
    bb_std_lang.popErr();
  }
  
  
  /**
   * A finished death animation releases the win in m_OnUpdate3, and a finished attack or hit
   * animation returns to idle.
   */
  @Override
  public void m_OnEndOfSequence() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<260>";if (m_CurrentSequence().compareTo("dead") == 0) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<261>";flagFinishedDeadSequence = true;
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<263>";if (m_CurrentSequence().compareTo("attack") == 0 || m_CurrentSequence().compareTo("hit") == 0) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<264>";doIdle();
    }
    bb_std_lang.popErr();
  }
  
  /**
   * Advances the animation and the hearts, releases any pending throw at attack frame 7, and then
   * either handles death or the recoil countdown, or runs the pattern logic. The base update runs
   * first, so the sequence and frame read below are the ones after this step.
   */
  @Override
  public void m_OnUpdate3(int delta, bb_ascene_AScene scene, bb_alayer_ALayer layer) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<270>";super.m_OnUpdate3(delta, scene, layer);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<272>";for (int i = 0; i < 4; i++) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<273>";hpHearts[i].m_OnUpdate3(delta, null, null);
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<276>";if (m_CurrentSequence().compareTo("attack") == 0) {
      // The frame can stay at 7 across several updates, so the flag is cleared after the throw to
      // release it once. A hit before frame 7 replaces the attack animation and leaves the flag
      // set until the next throw step overwrites it.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<277>";if (m_SequenceFrameIndex() == 7) {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<278>";if (flagThrowBall == 100) {
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<279>";theLevel.throwRock();
        } else {
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<280>";if (flagThrowBall == 200) {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<281>";theLevel.throwSnowball();
          }
        }
        
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<283>";flagThrowBall = 0;
      }
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<287>";if (isDead) {
      // Once the death animation is over, the scene manager is cast to the game and told to force
      // the player's win.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<289>";if (flagFinishedDeadSequence) {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<290>";bb_ascenemanager_ASceneManager sceneManager = bb_ascenemanager_ASceneManager.g_GetInstance();
        bb__JoeGame game = sceneManager instanceof bb__JoeGame ? (bb__JoeGame) sceneManager : null;
        game.m_ForceJoeWin(false);
      }
    } else {
      // While recoiling, no pattern runs and the hp check is skipped, so the boss waits about 30
      // updates after each hit.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<292>";if (recoilCounter > 0) {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<294>";recoilCounter -= 1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<295>";if (recoilCounter < 0) {
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<295>";recoilCounter = 0;
        }
      } else {
        // The first pattern starts only once the player's collision box y reaches 0 or more;
        // before that, updateAttack would return anyway since the pattern is -1.
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<298>";if (currentPattern == -1 && player.collisionBox.f_y >= 0) {
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<299>";beginPattern(0);
        } else {
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<301>";updateAttack(delta);
        }
        
        // Death is checked only after recoil ends, so the death animation starts about 30 updates
        // after the final hit.
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<304>";if (hp <= 0) {
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<305>";hp = 0;
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<306>";isDead = true;
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<307>";flagFinishedDeadSequence = false;
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<308>";doDead();
        }
      }
    }
    bb_std_lang.popErr();
  }
  
  
  /**
   * Blinks the boss during recoil by drawing it only on updates with an even recoilCounter; at 0
   * it is always drawn. The hearts are drawn every frame, and the current alpha is restored
   * afterwards.
   */
  @Override
  public void m_OnRender2(bb_acamera_ACamera camera) {
    bb_std_lang.pushErr();
    float oldAlpha = 0;
    // Blink while recoiling by skipping every other frame
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<340>";if (recoilCounter % 2 == 0) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<340>";super.m_OnRender2(camera);
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<342>";oldAlpha = bb_graphics.bb_graphics_GetAlpha();
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<360>";for (int i = 0; i < 4; i++) {
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<361>";hpHearts[i].m_OnRender2(null);
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<365>";bb_graphics.bb_graphics_SetAlpha(oldAlpha);
    bb_std_lang.popErr();
  }
  
  
  /**
   * Rejects hits during recoil or after death. Otherwise it plays the hit animation and sound,
   * takes 25 hp, animates the matching heart, starts 30 updates of recoil and advances to the next
   * pattern.
   */
  public void takeDamage() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<330>";if (recoilCounter > 0 || isDead) {
      bb_std_lang.popErr();return;
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<331>";doHit();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<332>";hp = bb_math.bb_math_Clamp(hp - 25, 0, 100);
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<333>";if (hp < 100) {
      // hp is always below 100 after a hit, so this always runs. It picks the heart from hp/25:
      // 100 to 75 hits heart 3, 75 to 50 heart 2, 50 to 25 heart 1 and 25 to 0 heart 0, so the
      // hearts empty from right to left.
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<333>";hpHearts[(hp / 25)].m_PlaySequence2("hit", true);
    }
    
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<334>";recoilCounter = 30;
    
    // A hit before any pattern has started (-1) begins pattern 0; a hit during pattern 3 asks for
    // 4, which beginPattern ignores.
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<336>";beginPattern((currentPattern + 1));
    bb_std_lang.popErr();
  }
}
