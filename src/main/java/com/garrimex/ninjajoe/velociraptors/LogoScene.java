/*
 * Plays a timed logo intro as a scene, then waits for a tap to move to another scene. The
 * constructor builds a centred camera, four hidden logo images, a line image parked off the left
 * edge and a "continue" label, then marks the scene as not yet started. The first call to
 * m_OnUpdate2 or m_OnRender runs init, which arms the two shared tweens and sets state 0.
 * m_OnUpdate2 steps a state machine (0 to 6) that reuses tween1 and tween2 at every step, and
 * m_OnRender reads the same state and tween values to paint flashes, opening bars and the blinking
 * label over the layer. From state 5 on, the label pulses and a mouse hit switches the scene
 * manager to scene 1.
 */
package com.garrimex.ninjajoe.velociraptors;

class LogoScene extends bb_ascene_AScene{
    /**
     * Fades in during state 1 with tween2 and out again during state 2 with tween1, then is
     * hidden.
     */
    bb_aimage_AImage logoRocaGlow=null;
    /**
     * Faded in during state 3; nothing in this class hides it again afterwards.
     */
    bb_aimage_AImage logoNormal=null;
    /**
     * Shown at opacity 0 on entering state 4, pulsed by tween1 there, and hidden when tween2
     * finishes.
     */
    bb_aimage_AImage logoGlow=null;
    /**
     * Faded in by tween1 in state 1, and hidden only once logoNormal has reached full opacity at
     * the end of state 3.
     */
    bb_aimage_AImage logoRoca=null;
    /**
     * The only image that is moved rather than faded: tween1 carries its x across the screen in
     * state 0.
     */
    bb_aimage_AImage logoLinea=null;
    /**
     * Not added to the layer; m_OnRender draws it directly, only in states 5 and 6, with its alpha
     * taken from continueAlpha.
     */
    bb_label_Label logoContinue=null;
    /**
     * -1 means init has not run yet; both m_OnUpdate2 and m_OnRender test it, so whichever is
     * called first starts the sequence. Afterwards it holds the Millisecs reading taken in init,
     * which nothing else in this class reads.
     */
    int timeStarted=0;
    /**
     * Both tweens are reused at every step: each state change calls m_Quickstart with a new start,
     * end, duration and easing. A branch must therefore re-arm every tween the next state reads.
     */
    bb_tween_Tween tween1=null;
    bb_tween_Tween tween2=null;
    /**
     * Set once in state 4 when tween2 first reaches 0.9; the flag keeps that branch from running
     * again.
     */
    boolean musicStarted=false;
    /**
     * Intro step: 0 line sweep with white flash, 1 rock fade-in behind opening bars, 2 rock glow
     * fade-out, 3 normal logo fade-in, and 4 glow pulse with white flash. After that, states 5 and
     * 6 alternate while the label fades in and out.
     */
    int state=0;
    /**
     * Label opacity. It may hold negative values, which m_OnRender draws as 0, giving a delay
     * before the label first appears.
     */
    float continueAlpha=.0f;
    @Override
    public LogoScene g_new(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<34>";
        super.g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<36>";
        // The camera is sized to the device and centred on the middle of the screen. State 1 later
        // shakes camera index 0, which is this one if f_cameras starts empty.
        bb_acamera_ACamera cameraMan=(new bb_acamera_ACamera()).g_new(GameMain.m_deviceWidth(),GameMain.m_deviceHeight());
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<37>";
        cameraMan.m_SetViewX(GameMain.m_deviceWidth() / 2);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<38>";
        cameraMan.m_SetViewY(GameMain.m_deviceHeight() / 2);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<39>";
        this.f_cameras.m_Push4(cameraMan);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<41>";
        this.logoRocaGlow=(new bb_aimage_AImage()).g_new(bb_screenutil_ScreenUtil.g_ImagePath("roca_glow.jpg"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<42>";
        // The four logo images are centred and hidden; the update state machine makes each one
        // visible at opacity 0 just before fading it in.
        this.logoRocaGlow.f_positionBox.f_x=GameMain.m_deviceWidth() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<43>";
        this.logoRocaGlow.f_positionBox.f_y=GameMain.m_deviceHeight() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<44>";
        this.logoRocaGlow.f_isVisible=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<46>";
        this.logoNormal=(new bb_aimage_AImage()).g_new(bb_screenutil_ScreenUtil.g_ImagePath("logo_normal.jpg"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<47>";
        this.logoNormal.f_positionBox.f_x=GameMain.m_deviceWidth() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<48>";
        this.logoNormal.f_positionBox.f_y=GameMain.m_deviceHeight() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<49>";
        this.logoNormal.f_isVisible=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<51>";
        this.logoGlow=(new bb_aimage_AImage()).g_new(bb_screenutil_ScreenUtil.g_ImagePath("logo_glow.jpg"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<52>";
        this.logoGlow.f_positionBox.f_x=GameMain.m_deviceWidth() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<53>";
        this.logoGlow.f_positionBox.f_y=GameMain.m_deviceHeight() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<54>";
        this.logoGlow.f_isVisible=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<56>";
        this.logoRoca=(new bb_aimage_AImage()).g_new(bb_screenutil_ScreenUtil.g_ImagePath("roca_normal.jpg"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<57>";
        this.logoRoca.f_positionBox.f_x=GameMain.m_deviceWidth() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<58>";
        this.logoRoca.f_positionBox.f_y=GameMain.m_deviceHeight() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<59>";
        this.logoRoca.f_isVisible=false;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<61>";
        this.logoLinea=(new bb_aimage_AImage()).g_new(bb_screenutil_ScreenUtil.g_ImagePath("linea.png"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<62>";
        // The starting x is minus half the image width, so the image sits just outside the left
        // edge; init reads this value as the start point of the sweep.
        this.logoLinea.f_positionBox.f_x=-this.logoLinea.f_positionBox.f_hwidth;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<63>";
        this.logoLinea.f_positionBox.f_y=GameMain.m_deviceHeight() / 2;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<67>";
        this.logoContinue=(new bb_label_Label()).g_new(bb_sessiondata_SessionData.g_standardFont);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<68>";
        // The label is centred horizontally and lifted a scaled 25 units above the bottom edge,
        // drawn at three quarters of the screen scale factor.
        this.logoContinue.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() - bb_screenutil_ScreenUtil.g_Scale(25.0f));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<69>";
        this.logoContinue.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.75f);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<70>";
        this.logoContinue.m_SetText(bb_locale.bb_locale_T("Touch screen to continue"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<71>";
        this.logoContinue.m_SetFX(1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<72>";
        this.logoContinue.m_SetShadowColor(47,28,26);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<74>";
        // One layer holds all five images, added in the order roca, rocaGlow, normal, glow, linea.
        // The label is left out and drawn directly in m_OnRender.
        bb_alayer_ALayer layer=(new bb_alayer_ALayer()).g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<76>";
        layer.f_drawables.m_AddLast2(this.logoRoca);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<77>";
        layer.f_drawables.m_AddLast2(this.logoRocaGlow);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<78>";
        layer.f_drawables.m_AddLast2(this.logoNormal);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<79>";
        layer.f_drawables.m_AddLast2(this.logoGlow);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<80>";
        layer.f_drawables.m_AddLast2(this.logoLinea);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<83>";
        this.f_layers.m_AddLast(layer);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<85>";
        // Sentinel checked by both frame methods; init replaces it.
        this.timeStarted=-1;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<87>";
        // Placeholder tweens; init and each state change reconfigure them through m_Quickstart
        // before their values are used.
        this.tween1=(new bb_tween_Tween()).g_new(bb_tween_Tween.g_Linear,0.0f,1.0f,1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<88>";
        this.tween2=(new bb_tween_Tween()).g_new(bb_tween_Tween.g_Linear,0.0f,1.0f,1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<90>";
        this.musicStarted=false;
        bb_std_lang.popErr();
        return this;
    }
    /**
     * Arms the first intro step. It must run before the state machine reads the tweens, hence the
     * -1 guard in both frame methods. Once it has run, timeStarted is no longer -1, so those
     * guards stop calling it.
     */
    public void init(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<96>";
        bb_audioplayer_AudioPlayer.g_Init();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<97>";
        this.state=0;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<99>";
        this.timeStarted=bb_app.bb_app_Millisecs();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<101>";
        // Sweeps logoLinea from its parked x to just past the right edge. For an 800-wide screen
        // and an image with hwidth 100, that is -100 to 900, so the image enters and leaves the
        // screen fully.
        this.tween1.m_Quickstart(this.logoLinea.f_positionBox.f_x,GameMain.m_deviceWidth() + this.logoLinea.f_positionBox.f_hwidth,250,null);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<102>";
        // Flash alpha for state 0: rises to 0.7 with quadratic ease-in and, with yoyo on, comes
        // back down. m_OnRender's white overlay follows it while the line crosses.
        this.tween2.m_Quickstart(0.0f,0.7f,125,bb_tween_Tween.g_Quad.easeIn);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<103>";
        this.tween2.m_SetYoYo(true);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<104>";
        bb_audioplayer_AudioPlayer.g_PlayFx("dashground1",1,false);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<109>";
        // The negative start delays the label. State 5 adds delta/1000 per update, so from -2.5 it
        // needs a total delta of 3500 to reach 1, and m_OnRender shows nothing for the first 2500
        // of that.
        this.continueAlpha=-2.5f;
        bb_std_lang.popErr();
    }
    @Override
    public void m_OnUpdate2(int delta){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<114>";
        // the intro sequence starts on the first frame
        if(this.timeStarted==-1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<114>";
            this.init();
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<115>";
        super.m_OnUpdate2(delta);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<116>";
        int current=this.state;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<117>";
        if(current==0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<118>";
            this.tween1.m_Update2();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<119>";
            this.tween2.m_Update2();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<120>";
            // The line position follows tween1 each frame; tween2 only feeds the flash drawn in
            // m_OnRender.
            this.logoLinea.f_positionBox.f_x=this.tween1.m_Value();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<121>";
            // Leaving state 0 depends on tween1 alone. tween2's yoyo flash is restarted for state
            // 1 wherever it stands.
            if(!this.tween1.f_isActive){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<123>";
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("menu",true);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<124>";
                this.state=1;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<125>";
                // Both rock images become visible at opacity 0, so nothing shows before state 1
                // starts writing tween values to them.
                this.logoRoca.f_opacity=0.0f;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<126>";
                this.logoRoca.f_isVisible=true;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<127>";
                this.logoRocaGlow.f_opacity=0.0f;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<128>";
                this.logoRocaGlow.f_isVisible=true;
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<129>";
                // tween1 (1000) drives logoRoca and also the bar reveal in m_OnRender. tween2
                // (1200) drives logoRocaGlow and ends later.
                this.tween1.m_Quickstart(0.0f,1.0f,1000,bb_tween_Tween.g_Linear);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<130>";
                this.tween2.m_Quickstart(0.0f,1.0f,1200,bb_tween_Tween.g_Linear);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<131>";
                this.tween1.m_SetYoYo(false);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<132>";
                this.tween2.m_SetYoYo(false);
            }
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<134>";
            if(current==1){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<135>";
                this.tween1.m_Update2();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<136>";
                this.tween2.m_Update2();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<137>";
                this.logoRoca.f_opacity=this.tween1.m_Value();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<138>";
                this.logoRocaGlow.f_opacity=this.tween2.m_Value();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<139>";
                // Ending on tween2, the longer of the two, means tween1's 1000-long fade has run
                // its length before state 2 starts.
                if(!this.tween2.f_isActive){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<141>";
                    bb_audioplayer_AudioPlayer.g_PlayFx("rock_floor",1,false);
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<142>";
                    // Shakes camera 0 by a scaled 5 in x and y for 500, alongside the rock_floor
                    // effect.
                    this.f_cameras.m_Get2(0).m_Shake((int)bb_screenutil_ScreenUtil.g_Scale(5.0f),(int)bb_screenutil_ScreenUtil.g_Scale(5.0f),500);
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<143>";
                    this.state=2;
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<144>";
                    // Only tween1 is restarted here: state 2 fades logoRocaGlow from 1 back to 0
                    // over 300 and does not read tween2.
                    this.tween1.m_Quickstart(1.0f,0.0f,300,bb_tween_Tween.g_Linear);
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<145>";
                    this.tween1.m_SetYoYo(false);
                }
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<147>";
                if(current==2){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<148>";
                    this.tween1.m_Update2();
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<149>";
                    this.logoRocaGlow.f_opacity=this.tween1.m_Value();
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<150>";
                    if(!this.tween1.f_isActive){
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<152>";
                        this.state=3;
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<153>";
                        // The glow has already faded to 0 by this point. logoNormal starts at
                        // opacity 0 before it becomes visible, and tween1 is re-armed from 0 to 1
                        // over 500 to fade it in during state 3.
                        this.logoRocaGlow.f_isVisible=false;
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<154>";
                        this.logoNormal.f_opacity=0.0f;
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<155>";
                        this.logoNormal.f_isVisible=true;
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<156>";
                        this.tween1.m_Quickstart(0.0f,1.0f,500,bb_tween_Tween.g_Linear);
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<157>";
                        this.tween1.m_SetYoYo(false);
                    }
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<159>";
                    if(current==3){
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<160>";
                        this.tween1.m_Update2();
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<161>";
                        this.logoNormal.f_opacity=this.tween1.m_Value();
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<162>";
                        if(!this.tween1.f_isActive){
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<165>";
                            this.state=4;
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<166>";
                            // logoRoca is hidden only after logoNormal has reached full opacity in
                            // state 3.
                            this.logoRoca.f_isVisible=false;
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<167>";
                            // Both tweens run from 0 to 1 over 500 with yoyo. tween1 linearly
                            // drives logoGlow's opacity; tween2, with quintic ease-in, drives the
                            // white flash in m_OnRender and ends the state.
                            this.tween1.m_Quickstart(0.0f,1.0f,500,bb_tween_Tween.g_Linear);
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<168>";
                            this.tween1.m_SetYoYo(true);
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<169>";
                            this.tween2.m_Quickstart(0.0f,1.0f,500,bb_tween_Tween.g_Quint.easeIn);
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<170>";
                            this.tween2.m_SetYoYo(true);
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<171>";
                            this.logoGlow.f_opacity=0.0f;
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<172>";
                            this.logoGlow.f_isVisible=true;
                        }
                    }else{
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<174>";
                        if(current==4){
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<175>";
                            this.tween1.m_Update2();
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<176>";
                            this.tween2.m_Update2();
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<177>";
                            this.logoGlow.f_opacity=this.tween1.m_Value();
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<178>";
                            // With quintic ease-in, tween2 stays low for most of its rise, so 0.9
                            // is reached late. The flag limits this branch to the first frame that
                            // meets the test.
                            if(!this.musicStarted && this.tween2.m_Value()>=0.9f){
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<180>";
                                this.musicStarted=true;
                            }
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<182>";
                            // State 4 ends on tween2. logoGlow is hidden then, and states 5 and 6
                            // touch no tween.
                            if(!this.tween2.f_isActive){
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<183>";
                                this.logoGlow.f_isVisible=false;
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<185>";
                                this.state=5;
                            }
                        }else{
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<223>";
                            if(current==5){
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<224>";
                                // Label fade-in: with a delta of 16, each update adds 0.016, so
                                // going from 0 to 1 takes about 63 updates. On reaching 1, the
                                // value is clamped and state 6 takes over.
                                this.continueAlpha+=delta / 1000.0f;
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<225>";
                                if(this.continueAlpha>=1.0f){
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<226>";
                                    this.continueAlpha=1.0f;
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<227>";
                                    this.state=6;
                                }
                            }else{
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<229>";
                                if(current==6){
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<230>";
                                    // Mirror of state 5: fades down to 0, clamps, and returns to
                                    // state 5, so the label keeps pulsing until a tap.
                                    this.continueAlpha-=delta / 1000.0f;
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<231>";
                                    if(this.continueAlpha<=0.0f){
                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<232>";
                                        this.continueAlpha=0.0f;
                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<233>";
                                        this.state=5;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<237>";
        // Taps are accepted only once the intro has played through state 4. A nonzero MouseHit(0)
        // asks the instance returned by g_GetInstance to switch to scene 1.
        if(this.state==5 || this.state==6){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<238>";
            if(bb_input.bb_input_MouseHit(0)!=0){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<239>";
                bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(1);
            }
        }
        bb_std_lang.popErr();
    }
    @Override
    public void m_OnRender(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<245>";
        // Same guard as in m_OnUpdate2, so state and tweens are armed even if a render comes
        // before the first update.
        if(this.timeStarted==-1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<245>";
            this.init();
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<246>";
        super.m_OnRender();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<247>";
        int current=this.state;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<248>";
        if(current==0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<249>";
            float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<250>";
            // A white full-screen flash whose alpha is tween2's rise to 0.7 and fall back.
            bb_graphics.bb_graphics_SetAlpha(this.tween2.m_Value());
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<251>";
            bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<252>";
            bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,GameMain.m_deviceWidth(),GameMain.m_deviceHeight());
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<253>";
            bb_graphics.bb_graphics_SetAlpha(oldAlpha);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<254>";
            if(current==1){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<255>";
                float oldAlpha2=bb_graphics.bb_graphics_GetAlpha();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<256>";
                // Two black bars shrink and fade as tween1 goes from 0 to 1. On a 600-high screen
                // with tween1 at 0.25, value is 0.75 and height is 225, so black covers 0 to 225
                // and 375 to 600. At tween1 0, the two bars meet and cover the whole screen.
                float value=1.0f - this.tween1.m_Value();
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<257>";
                int height=(int)(GameMain.m_deviceHeight() / 2 * value);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<258>";
                bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<259>";
                bb_graphics.bb_graphics_SetAlpha(value);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<260>";
                bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,GameMain.m_deviceWidth(),height);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<261>";
                bb_graphics.bb_graphics_DrawRect(0.0f,GameMain.m_deviceHeight() - height,GameMain.m_deviceWidth(),height);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<262>";
                // Colour goes back to white so later drawing is not tinted black, and alpha goes
                // back to the saved value.
                bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<263>";
                bb_graphics.bb_graphics_SetAlpha(oldAlpha2);
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<264>";
                if(current==4){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<265>";
                    float oldAlpha3=bb_graphics.bb_graphics_GetAlpha();
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<266>";
                    // The same white flash as in state 0, here driven by tween2's quintic ease-in
                    // pulse.
                    bb_graphics.bb_graphics_SetAlpha(this.tween2.m_Value());
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<267>";
                    bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<268>";
                    bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,GameMain.m_deviceWidth(),GameMain.m_deviceHeight());
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<269>";
                    bb_graphics.bb_graphics_SetAlpha(oldAlpha3);
                }
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<286>";
        if(this.state==5 || this.state==6){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<287>";
            // A negative continueAlpha, left over from the -2.5 start, is drawn as fully
            // transparent.
            if(this.continueAlpha<0.0f){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<288>";
                bb_graphics.bb_graphics_SetAlpha(0.0f);
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<290>";
                bb_graphics.bb_graphics_SetAlpha(this.continueAlpha);
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<292>";
            // The label is drawn after the layer and any overlay, so it lands on top of the logo.
            this.logoContinue.m_OnRender2(null);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/logoscene.monkey<293>";
            // Alpha is set back to 1 rather than to a saved value.
            bb_graphics.bb_graphics_SetAlpha(1.0f);
        }
        bb_std_lang.popErr();
    }
}
