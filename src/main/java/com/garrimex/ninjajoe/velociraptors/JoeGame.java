/*
 * Builds and switches the game's scenes and handles app suspend, loading and popup events.
 * m_GetScene maps an integer scene id to a new scene: the splash, logo, menu, credits, game-over,
 * intro, demo-end, endless, boss and story scenes. It also saves data, hides ads and stops music,
 * and chooses the gesture threshold for the new scene. It records currentSceneId, inGame and, for
 * playable levels, currentSceneAsLevel. m_OnSceneLoaded reads that state once loading ends to wire
 * the shared Joe into the level, set camera limits and start the right music. The suspend path
 * mutes audio, pauses play through gamePause, saves progress and closes the analytics session
 * before handing off to the superclass.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Scene manager subclass that is also the UI event listener. m_GetScene must run before
 * m_OnSceneLoaded, because the second reads the fields the first sets.
 */
class JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager
{
  /**
   * The single player object shared by every level: m_GetScene passes it to each EndlessLevel and
   * boss create call, and m_OnSceneLoaded attaches it to the loaded level and resets it.
   */
  Joe theJoe=null;
  /**
   * Set only by the endless and boss branches of m_GetScene and cleared at the start of each
   * m_GetScene call. m_OnSceneLoaded dereferences it whenever inGame is true, so the two must stay
   * in step.
   */
  BaseLevel currentSceneAsLevel=null;
  /**
   * Set true nowhere in this class; onSceneLoaded clears it on reaching scene 1. While true, the
   * background music is not stopped on a scene change.
   */
  boolean fromLogo=false;
  /**
   * True while the chosen scene is a playable level. m_GetScene reads it before reassigning it, so
   * at that point it still describes the scene being left.
   */
  boolean inGame=false;
  /**
   * Recomputed on every scene change as a quarter of the device width, e.g. 800 gives 200.
   */
  float joeDefaultPositionOnScreen=0.0f;
  /**
   * Cleared together with isFinalScreenEntered on every scene change, so each new scene starts
   * with both false.
   */
  boolean joeReachedFinish=false;
  boolean isFinalScreenEntered=false;

  int currentSceneId = 0;//tells which scene is active
  int gamePause = 0;//used in levels for pausing games.
  boolean isLoaded = false;//is a scene loaded
  /**
   * Copied from the loaded level's map in m_OnSceneLoaded; it is left unchanged when a non-level
   * scene loads.
   */
  int cameraType = 0;//holds the value of current camera type
  /**
   * The y and x fields are rewritten in m_OnSceneLoaded for levels whose levelType() is not 0.
   */
  bb_avector2d_AVector2d cameraBottomLeftLimits = null;//used to set the initial position of the camera at the bottom left corner of the screen
  /**
   * Reused for every loading frame: m_RenderLoadingScreen sets its text and position, then updates
   * and renders it.
   */
  bb_label_Label loadingLabel = null;//used to display loading label in each screen

  /**
   * Creates the scene for sceneType and updates the shared state that m_OnSceneLoaded relies on.
   * Shared steps run first: hide ads for non-VIP users, save user data, clear the level reference
   * and maybe stop music. Then one branch per id picks the scene class, gesture threshold and
   * inGame value. Ids with no branch of their own go to setDialogsAndLoadSceneStory, or to the
   * demo-end scene for the listed story ids in trial mode.
   */
  @Override
  public bb_ascene_AScene m_GetScene(int sceneType){
    // pushErr and the popErr before the return bracket the method. Each errInfo assignment marks
    // the current step, so a failure can be reported at that step.
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<848>";
    bb_ascene_AScene _s=null;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<851>";
    // Only non-VIP users have the ad view touched; VIP users are left as they are.
    if(!bb_userdata_UserData.g_IsVIP()){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<852>";
      AdMob.SetVisible(false);
    }
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<856>";
    // Saved before any scene is built, so progress persists even if construction of the new scene
    // fails.
    bb_userdata_UserData.g_Save();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<863>";
    // Cleared before branching so that non-level scenes leave it null. Only the level branches set
    // it again.
    currentSceneAsLevel=null;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<864>";
    // The music is stopped only when neither fromLogo nor inGame holds. When leaving a level
    // (inGame still true from the previous scene), the track keeps playing into the next scene.
    if(!fromLogo && !inGame){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<865>";
      // Scene ids 21, 28 and 29 are exempt, so a track already playing carries into those intro
      // scenes.
      if(sceneType!=21 && sceneType!=28 && sceneType!=29){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<866>";
        bb_audioplayer_AudioPlayer.g_StopBGMusic();
      }
    }
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<870>";
    // inGame still holds the previous scene's value here, so achievement data is saved only when a
    // playable level is being left.
    if(inGame){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<872>";
      bb_sessiondata_SessionData.g_SaveAchievementData();
    }
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<876>";
    // Uses the current device width, so a size change since the last scene is picked up on the
    // next scene change.
    joeDefaultPositionOnScreen=(float)(GameMain.m_deviceWidth()/4);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<878>";
    joeReachedFinish=false;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<879>";
    isFinalScreenEntered=false;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<881>";
    // The id is stored in currentSceneId before branching so m_OnSceneLoaded can pick music by it.
    int sceneType2=sceneType;
    currentSceneId=sceneType;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<882>";
    // Menu-type scenes (0, 3, 1, 4 and the others that call resetTreshold) use the normal gesture
    // threshold and set inGame false.
    if(sceneType2==0){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<883>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<884>";
      _s=new SplashScene().g_new();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<885>";
      inGame=false;
    }else if(sceneType2==3){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<887>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<888>";
      _s=new LogoScene().create();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<889>";
      inGame=false;
    }else if(sceneType2==1){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<891>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<892>";
      _s=new MenuScene().create();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<893>";
      inGame=false;
    }else if(sceneType2==4){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<895>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<896>";
      _s=new CreditsScene().create();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<897>";
      inGame=false;
    }else if(sceneType2==2){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<899>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<900>";
      // Game-over requires the scene being left to be an EndlessLevel, because all the stats below
      // are read from it. For any other scene the cast gives null and the field read throws.
      int score=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).score;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<901>";
      int airTime=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelAirTime;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<902>";
      int evadedRaptors=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelEvadedRaptors;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<903>";
      int destroyedObjects=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelDestroyedObjects;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<904>";
      int levelJumps=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelJumps;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<905>";
      int levelKicks=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelKicks;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<906>";
      int levelDashes=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelDashs;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<907>";
      int levelSlides=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelSlides;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<908>";
      // Run duration in the level's time units, from its start to its death time. It is used as
      // milliseconds by the average-speed formula below.
      int elapsedTime=(((m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelTimeEndlessDeath)-(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).levelTimeStarted);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<910>";
      String info="";
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<911>";
      int cnt=0;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<912>";
      // pick a random stat to show; after a few tries fall back to average speed
      while(info.compareTo("")==0){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<913>";
        // The roll is cast to int and tested against bands of 25. Below 25 shows air time, below
        // 50 evaded raptors, below 75 rocks, below 100 average speed, below 125 kicks, below 150
        // dashes, below 175 slides, and anything higher shows jumps.
        int rnd=(int)(bb_random.bb_random_Rnd3(200.0f));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<914>";
        // From the fifth pass on (cnt reaches 4), the roll is forced to 90. That lands in the
        // average-speed band, which has no count condition, so the loop gets a line to show.
        if(cnt>3){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<914>";
          rnd=90;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<915>";
        // A band whose count is zero falls through to the later branches. For example, a roll of
        // 10 with airTime 0 tries evaded raptors next. Any roll under 100 that fails its own check
        // ends at average speed.
        if(rnd<25 && airTime>0){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<916>";
          info=bb_locale.bb_locale_T2("Your air time was %d",bb_autil.bb_autil_FriendlyTime(airTime,false));
        }else if(rnd<50 && evadedRaptors>0){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<918>";
          info=bb_locale.bb_locale_T2("You Evaded %d raptors",String.valueOf(evadedRaptors));
        }else if(rnd<75 && destroyedObjects>0){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<920>";
          info=bb_locale.bb_locale_T2("You destroyed %d rocks",String.valueOf(destroyedObjects));
        }else if(rnd<100){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<922>";
          // Score divided by elapsed seconds, shown with two decimals. For example, score 3000
          // over 60000 ms gives 50.00.
          float avgSpeed=(float)score/((float)elapsedTime/1000.0f);
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<923>";
          info=bb_locale.bb_locale_T2("Average Speed %d m/s",bb_autil.bb_autil_FloatFormat(avgSpeed,2));
        }else if(rnd<125 && levelKicks>0){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<925>";
          info=bb_locale.bb_locale_T2("You threw %d kicks",String.valueOf(levelKicks));
        }else if(rnd<150 && levelDashes>0){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<927>";
          info=bb_locale.bb_locale_T2("You did %d dashes",String.valueOf(levelDashes));
        }else if(rnd<175 && levelSlides>0){
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<929>";
          info=bb_locale.bb_locale_T2("You slid %d times",String.valueOf(levelSlides));
        }else if(levelJumps>0){
          // Rolls of 175 and above reach here. If levelJumps is 0, info stays empty and the loop
          // rolls again. The same happens for kick, dash and slide rolls whose counts are zero.
          bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<931>";
          info=bb_locale.bb_locale_T2("You jumped %d times",String.valueOf(levelJumps));
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<933>";
        // The count rises on every pass, filled or not, which is what lets the forced roll kick in
        // after four misses.
        cnt+=1;
      }
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<936>";
      // The game-over scene gets the final score and the single stat line chosen above.
      _s=new GameOverScene().create(score,info);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<937>";
      inGame=false;
    }else if(sceneType2==10){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<939>";
      // In trial mode, endless ids 10, 11 and 12 show the demo-end scene instead of a level.
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<940>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<941>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<942>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<944>";
        // Playable levels use the special gesture threshold; every non-level scene resets it.
        Gestures.setSpecialTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<945>";
        // Ids 10, 11 and 12 create an EndlessLevel with mode 0, 1 and 2 respectively, each sharing
        // theJoe. The level is kept both as the return value and as currentSceneAsLevel.
        EndlessLevel iscn=new EndlessLevel().create(theJoe,0);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<946>";
        currentSceneAsLevel=iscn;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<947>";
        _s=iscn;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<948>";
        inGame=true;
      }
    }else if(sceneType2==11){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<951>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<952>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<953>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<954>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<956>";
        Gestures.setSpecialTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<957>";
        EndlessLevel iscn2=new EndlessLevel().create(theJoe,1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<958>";
        currentSceneAsLevel=iscn2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<959>";
        _s=iscn2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<960>";
        inGame=true;
      }
    }else if(sceneType2==12){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<963>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<964>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<965>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<966>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<968>";
        Gestures.setSpecialTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<969>";
        EndlessLevel iscn3=new EndlessLevel().create(theJoe,2);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<970>";
        currentSceneAsLevel=iscn3;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<971>";
        _s=iscn3;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<972>";
        inGame=true;
      }
    }else if(sceneType2==108){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<975>";
      // Boss level 108 has no trial-mode check, unlike bosses 210 and 311, so it loads in either
      // mode.
      Gestures.setSpecialTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<976>";
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<977>";
      BossLevel1 blevel=new BossLevel1().create(theJoe);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<978>";
      currentSceneAsLevel=blevel;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<979>";
      _s=blevel;
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<980>";
      inGame=true;
    }else if(sceneType2==210){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<983>";
      // Bosses 210 and 311 fall back to the demo-end scene in trial mode, like the endless ids.
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<984>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<985>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<986>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<988>";
        Gestures.setSpecialTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<989>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<990>";
        BossLevel2 blevel1=new BossLevel2().create(theJoe);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<991>";
        currentSceneAsLevel=blevel1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<993>";
        _s=blevel1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<994>";
        inGame=true;
      }
    }else if(sceneType2==311){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<998>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<999>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1000>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1001>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1003>";
        Gestures.setSpecialTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1004>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1005>";
        BossLevel3 blevel1=new BossLevel3().create(theJoe);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1006>";
        currentSceneAsLevel=blevel1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1007>";
        _s=blevel1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1008>";
        inGame=true;
      }
    }else if(sceneType2==20){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1013>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1014>";
      // Ids 20 to 29 open IntroScene with index 1 to 10 (id minus 19). Ids 20 to 23 load in any
      // mode, while 24 to 29 show the demo-end scene in trial mode.
      _s=new IntroScene().create(1);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1015>";
      inGame=false;
    }else if(sceneType2==21){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1017>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1018>";
      _s=new IntroScene().create(2);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1019>";
      inGame=false;
    }else if(sceneType2==22){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1021>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1022>";
      _s=new IntroScene().create(3);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1023>";
      inGame=false;
    }else if(sceneType2==23){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1025>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1026>";
      _s=new IntroScene().create(4);
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1027>";
      inGame=false;
    }else if(sceneType2==24){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1029>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1030>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1031>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1032>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1034>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1035>";
        _s=new IntroScene().create(5);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1036>";
        inGame=false;
      }
    }else if(sceneType2==25){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1039>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1040>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1041>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1042>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1044>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1045>";
        _s=new IntroScene().create(6);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1046>";
        inGame=false;
      }
    }else if(sceneType2==26){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1049>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1050>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1051>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1052>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1054>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1055>";
        _s=new IntroScene().create(7);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1056>";
        inGame=false;
      }
    }else if(sceneType2==27){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1059>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1060>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1061>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1062>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1064>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1065>";
        _s=new IntroScene().create(8);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1066>";
        inGame=false;
      }
    }else if(sceneType2==28){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1069>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1070>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1071>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1072>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1074>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1075>";
        _s=new IntroScene().create(9);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1076>";
        inGame=false;
      }
    }else if(sceneType2==29){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1079>";
      if(GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1080>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1081>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1082>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1084>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1085>";
        _s=new IntroScene().create(10);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1086>";
        inGame=false;
      }
    }else if(sceneType2==400){
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1089>";
      Gestures.resetTreshold();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1090>";
      // Id 400 opens the demo-end scene directly, whatever the mode.
      _s=new EndDemoScene().g_new();
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1091>";
      inGame=false;
    }else{
      bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1093>";
      // Fallback for every id not matched above. Outside trial mode all such ids load as story
      // scenes. In trial mode only the listed 2xx and 3xx ids are blocked. inGame is not assigned
      // in this branch of the method.
      if(!GameMain.m_isTrialMode()){
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1109>";
        Gestures.setSpecialTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1110>";
        _s=setDialogsAndLoadSceneStory(sceneType);
      }else if(sceneType==202 || sceneType==203 || sceneType==204 || sceneType==205 || sceneType==206 || sceneType==207 || sceneType==208 || sceneType==209 || sceneType==301 || sceneType==302 || sceneType==303 || sceneType==304 || sceneType==305 || sceneType==306 || sceneType==307 || sceneType==308 || sceneType==309 || sceneType==310){
        // story scenes locked in the trial version
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1101>";
        Gestures.resetTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1102>";
        _s=new EndDemoScene().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1103>";
        inGame=false;
      }else{
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1105>";
        // Trial-mode ids outside the blocked list still load as story scenes with the level
        // threshold.
        Gestures.setSpecialTreshold();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1106>";
        _s=setDialogsAndLoadSceneStory(sceneType);
      }
    }
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1113>";
    // Matches the pushErr at entry; it is placed before the single return so both stay paired.
    bb_std_lang.popErr();
    return _s;
  }

    //-------------------SUSPEND AND RESUME METHODS---------------------//
    //Mutes all audio and pauses the game
    public void freeze(){
        // Mutes both music and effects, then sets gamePause to 2 for the levels to read. Nothing
        // in this class unmutes or unpauses.
        bb_audioplayer_AudioPlayer.g_MuteBgMusic(true);
        bb_audioplayer_AudioPlayer.g_MuteFx(true);
        gamePause = 2;
    }
    /**
     * Order matters here. User data is saved first, then play is frozen, an open on-screen
     * keyboard is sent key code 27, achievements are saved and the analytics session ends. Only
     * then does the superclass suspend run, and its result is returned.
     */
    @Override
    public int m_OnSuspend(){
        bb_userdata_UserData.g_Save();
        freeze();
        // The null check guards the case where no keyboard input object exists; the key is sent
        // only while it is on display.
        if(GameMain.keyboardInput != null && GameMain.keyboardInput.m_OnDisplay()){
        GameMain.keyboardInput.m_ParseKeyPress(27);
        }
        bb_sessiondata_SessionData.g_SaveAchievementData();
        FlurryClass.OnEndSession();
        int retVal=super.m_OnSuspend();
        return retVal;
    }
    /**
     * Only delegates to the superclass. The mute and gamePause set by freeze are not undone here.
     */
    @Override
    public int m_OnResume(){
        int retVal=super.m_OnResume();
	return retVal;
    }
    /**
     * Clears the screen to black each loading frame and returns 0.
     */
    @Override
    public int m_OnLoading(){
        Graphics.cls(0.0f,0.0f,0.0f);
        return 0;
    }
    //called once a scene has finished loading
    @Override
    public void m_OnSceneLoaded(){
        // For levels, the level built in m_GetScene is wired up: camera limits, player binding,
        // camera type, skill level and music. It relies on currentSceneAsLevel having been set by
        // a level branch.
        if (inGame){
            int type = currentSceneAsLevel.levelType();
            if (type != 0){
                //Update the bottom and left of the camera
                bb_acamera_ACamera theCamera = currentSceneAsLevel.getCamera();
                // Bottom limit is the level's deathzone minus half the view height. For example,
                // deathzone 1000 with view height 480 gives 760, keeping the bottom of the view at
                // the deathzone.
                cameraBottomLeftLimits.f_y = currentSceneAsLevel.deathzone - theCamera.m_ViewHeight() / 2.0f;
                // Left limit is half the view width plus 80 scaled by ScreenUtil. With view width
                // 800 and a scale of 1, that gives 480.
                cameraBottomLeftLimits.f_x = (theCamera.m_ViewWidth() / 2.0f) + bb_screenutil_ScreenUtil.g_Scale(80.0f);
            }
            // The player is bound to the new level before reset, so the reset happens in the
            // context of this level.
            theJoe.setLevel(currentSceneAsLevel);
            theJoe.reset();
            //the camera type and skill level come from the map
            int mapCameraType = currentSceneAsLevel.getCameraType();
            int skillsLevel = currentSceneAsLevel.getMapSkillsLevel();
            // The camera type and skill level are taken from the level's map on every level load,
            // replacing the previous level's values.
            cameraType = mapCameraType;
            theJoe.setSkillLevel(skillsLevel);
            // Boss ids 108, 210 and 311 each start their own track with PlayBGMusic. Other levels
            // choose by levelType with the IfNot variant.
            if(currentSceneId == 108){
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss1", true);
            }else if(currentSceneId == 210){
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss2", true);
            }else if(currentSceneId == 311){
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss3", true);
            }else{
                // levelType 0, 1 and 2 map to the ingame1, ingame2 and ingame3 loops. Any other
                // value falls back to ingame1.
                if(currentSceneAsLevel.levelType == 0){
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame1_loop", true);
                }else if(currentSceneAsLevel.levelType == 1){
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame2_loop", true);
                }else if(currentSceneAsLevel.levelType == 2){
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame3_loop", true);
                }else{
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame1_loop", true);
                }
            }
        }else{//IF NOT IN GAME...
            // The menu track plays on scene 1 unless fromLogo is set. If fromLogo is set, the flag
            // is only cleared, so the next menu load plays music.
            if (currentSceneId == 1 && !fromLogo){
                //the main menu plays the menu music
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("menu", true);
            }else if ((currentSceneId == 1) && fromLogo){
                fromLogo = false;
            }
            // Intro ids 20, 21, 23, 25, 27, 28 and 29 use the credits track, and 22, 24 and 26 use
            // the comic_bosses track. Credits scene 4 uses comic.
            if(currentSceneId == 20 || currentSceneId == 21 || currentSceneId == 23 || currentSceneId == 25 || currentSceneId == 27 || currentSceneId == 28 || currentSceneId == 29){
                bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("credits", true);
            }
            if(currentSceneId == 22 || currentSceneId == 24 || currentSceneId == 26){
                bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("comic_bosses", true);
            }
            if(currentSceneId == 4){
                bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("comic", true);
            }
            // For a non-level scene, the level reference is cleared again after loading.
            currentSceneAsLevel = null;
        }
        // reset runs for both branches, after the level or menu setup, and only then is isLoaded
        // set.
        reset();
        // Set true only after setup and reset have finished.
        isLoaded = true;
    }
    /**
     * Draws "Loading" plus one dot per ten percent. For example, 47 gives 4 dots and 100 gives all
     * ten.
     */
    @Override
    public void m_RenderLoadingScreen(int percent){
        Graphics.cls(0.0f,0.0f,0.0f);
        
        //one dot for every ten percent of progress
        int strLength = percent / 10;
        // Ten dots, so percent 0 to 100 maps to 0 to 10 characters.
        String loadingTxt = "..........";
        // The localized word comes first, so the dots follow whatever translation is returned.
        String loadingStr = bb_locale.bb_locale_T("Loading") + bb_std_lang.slice(loadingTxt, 0, strLength);
        loadingLabel.m_SetText(loadingStr);
        // The x position is half the unscaled font height. The y position is the device height
        // minus half the scaled font height, which places the label near the bottom-left corner.
        loadingLabel.m_SetPosition(bb_sessiondata_SessionData.g_standardFont.m_FontHeight()/2, GameMain.m_deviceHeight() - bb_screenutil_ScreenUtil.g_Scale(bb_sessiondata_SessionData.g_standardFont.m_FontHeight()) / 2.0f);
        // The label is updated with null arguments and rendered directly here, outside any scene's
        // normal update.
        loadingLabel.m_OnUpdate3(1, null, null);
        loadingLabel.m_OnRender2(null);
    }
    //----------------BUTTON EVENTS---------------//
    @Override
    public void m_HandleEvent(int objId, int eventId){
        
        // Events from object 12345 are ignored. Object 54321 hides the popup, and every other id
        // does nothing.
        if(objId != 12345){
            if(objId == 54321){
                hidePopup();//hide the popup
            }
        }
    }
}
