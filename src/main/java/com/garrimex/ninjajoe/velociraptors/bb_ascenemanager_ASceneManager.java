/*
 * Runs an app whose update and render callbacks are forwarded to one current scene, measuring the
 * milliseconds between updates and handing that delta to the scene. Rendering drives each scene
 * through a fixed sequence. While the scene reports progress below 100, a loading screen is drawn.
 * Then m_OnSceneLoaded runs once and the timer is reset. Next, one frame draws the image library
 * off screen and covers it, and only after that does the scene render itself. m_SwitchToScene
 * restarts this sequence. The shared timestamp is reset on load, on resume and on request, so idle
 * time does not reach the scene as one large delta.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_ascenemanager_ASceneManager extends bb_app_App{
  /**
   * Set by each constructor call, so g_GetInstance returns the most recently built manager; it
   * stays null until a manager is built.
   */
  static bb_ascenemanager_ASceneManager g_instance;
  bb_ascene_AScene f_currentScene=null;
  /**
   * Millisecond timestamp of the last update or timer reset; every delta is measured from it.
   */
  int f_timeLastUpdate=0;
  /**
   * True until the scene's first fully loaded render runs m_OnSceneLoaded; it is raised again on
   * every scene switch.
   */
  boolean f_doOnSceneLoaded=false;
  int f_deltaTime=0;
  /**
   * Becomes true after the single off-screen pass in m_OnRender; until then the scene's own
   * m_OnRender is not called.
   */
  boolean f_isFullyLoaded=false;
  /**
   * Upper bound on an accepted delta in milliseconds; -1 turns the bound off.
   */
  int f_maxDeltaDelay=0;
  /**
   * Clear color components, passed to Cls each frame and reused to paint over the off-screen pass.
   */
  int f_clearColor_R=0;
  int f_clearColor_G=0;
  int f_clearColor_B=0;
  /**
   * Registers this object as the shared instance and starts the timer at the current time, so the
   * first update's delta counts from construction; the delay limit starts disabled.
   */
  @Override
  public bb_ascenemanager_ASceneManager g_new(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<44>";
    super.g_new();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<45>";
    bb_ascenemanager_ASceneManager.g_instance=this;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<46>";
    this.f_currentScene=null;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<47>";
    this.f_timeLastUpdate=bb_app.bb_app_Millisecs();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<48>";
    this.f_doOnSceneLoaded=true;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<49>";
    this.f_deltaTime=0;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<50>";
    this.f_isFullyLoaded=false;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<51>";
    this.f_maxDeltaDelay=-1;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<53>";
    this.f_clearColor_R=0;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<54>";
    this.f_clearColor_G=0;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<55>";
    this.f_clearColor_B=0;
    bb_std_lang.popErr();
    return this;
  }
  public static bb_ascenemanager_ASceneManager g_GetInstance(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<63>";
    bb_std_lang.popErr();
    return bb_ascenemanager_ASceneManager.g_instance;
  }
  /**
   * Maps a scene id to a scene; here every id yields null, which leaves no current scene after
   * m_SwitchToScene.
   */
  public bb_ascene_AScene m_GetScene(int id){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<74>";
    bb_std_lang.popErr();
    return null;
  }
  public void m_SwitchToScene(int id){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<194>";
    // Images are destroyed before the next scene is fetched, so anything the new scene loads is
    // not removed by this call.
    bb_aimagelibrary_AImageLibrary.g_DestroyImages();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<195>";
    this.f_currentScene=this.m_GetScene(id);
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<196>";
    // Resetting both flags makes the next scene go through the loading screen, m_OnSceneLoaded and
    // the off-screen pass again.
    this.f_doOnSceneLoaded=true;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<197>";
    this.f_isFullyLoaded=false;
    bb_std_lang.popErr();
  }
  public bb_ascene_AScene m_GetCurrentScene(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<83>";
    bb_std_lang.popErr();
    return this.f_currentScene;
  }
  /**
   * Returns 0 when the frame was handed to the scene, or when there is no scene, and -1 when the
   * delta was too large; with a limit of 100, a 150 ms gap returns -1 and the scene misses that
   * update.
   */
  @Override
  public int m_OnUpdate(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<107>";
    this.f_deltaTime=bb_app.bb_app_Millisecs()-this.f_timeLastUpdate;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<108>";
    // The timestamp is advanced even for a skipped frame, so the next delta measures only the time
    // since this call.
    this.f_timeLastUpdate=bb_app.bb_app_Millisecs();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<110>";
    // Frames that took at least the maximum delay (when one is set) are skipped
    if(this.f_maxDeltaDelay==-1 || this.f_deltaTime<this.f_maxDeltaDelay){
      bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<112>";
      if(this.f_currentScene!=null){
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<112>";
        this.f_currentScene.m_OnUpdate2(this.f_deltaTime);
      }
      bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<113>";
      bb_std_lang.popErr();
      return 0;
    }
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<110>";
    bb_std_lang.popErr();
    return -1;
  }
  public void m_RenderLoadingScreen(int percentage){
    bb_std_lang.pushErr();
    bb_std_lang.popErr();
  }
  public void m_OnSceneLoaded(){
    bb_std_lang.pushErr();
    bb_std_lang.popErr();
  }
  /**
   * Always clears the screen first, so a null scene leaves a blank frame in the clear color.
   */
  @Override
  public int m_OnRender(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<125>";
    bb_graphics.bb_graphics_Cls(this.f_clearColor_R,this.f_clearColor_G,this.f_clearColor_B);
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<126>";
    if(this.f_currentScene!=null){
      bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<127>";
      int p=this.f_currentScene.m_GetLoadingProgress();
      bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<128>";
      // A progress of 100 or more counts as loaded; below that, the value is passed unchanged to
      // the loading screen, which draws nothing here.
      if(p<100){
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<129>";
        this.m_RenderLoadingScreen(p);
      }else{
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<131>";
        if(this.f_doOnSceneLoaded){
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<133>";
          this.m_OnSceneLoaded();
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<134>";
          this.f_doOnSceneLoaded=false;
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<135>";
          // Restarting the timer here keeps loading time out of the next delta, so the first
          // update after loading sees a small gap instead of the whole load.
          this.f_timeLastUpdate=bb_app.bb_app_Millisecs();
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<136>";
          this.f_deltaTime=0;
        }
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<138>";
        if(this.f_isFullyLoaded){
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<139>";
          this.f_currentScene.m_OnRender();
        }else{
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<142>";
          // On the first loaded frame the image library is drawn off screen and then hidden under
          // a full-screen rectangle in the clear color, so the scene's own drawing starts one
          // frame later.
          bb_aimagelibrary_AImageLibrary.g_RenderOffScreen();
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<145>";
          bb_graphics.bb_graphics_SetColor(this.f_clearColor_R,this.f_clearColor_G,this.f_clearColor_B);
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<146>";
          bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,bb_graphics.bb_graphics_DeviceWidth(),bb_graphics.bb_graphics_DeviceHeight());
          bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<147>";
          this.f_isFullyLoaded=true;
        }
      }
    }
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<152>";
    bb_std_lang.popErr();
    return 0;
  }
  @Override
  public int m_OnSuspend(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<161>";
    bb_std_lang.popErr();
    return 0;
  }
  /**
   * Restarts the timer so the time spent suspended is not reported as one delta on the next
   * update.
   */
  @Override
  public int m_OnResume(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<170>";
    this.f_timeLastUpdate=bb_app.bb_app_Millisecs();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<171>";
    bb_std_lang.popErr();
    return 0;
  }
  /**
   * Returns the last measured delta, which is 0 right after a scene finishes loading.
   */
  public int m_DeltaTime(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<180>";
    bb_std_lang.popErr();
    return this.f_deltaTime;
  }
  /**
   * Drops the time since the last update, so the next delta is measured from now.
   */
  public void m_ResetTimeLastUpdate(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/ascenemanager.monkey<184>";
    this.f_timeLastUpdate=bb_app.bb_app_Millisecs();
    bb_std_lang.popErr();
  }
}
