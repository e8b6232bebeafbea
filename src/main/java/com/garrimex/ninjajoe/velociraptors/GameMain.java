/*
 * Maps the real screen size and pointer position onto a logical coordinate space, resets the
 * program's shared static state, starts the game, and supplies helpers for VIP asset paths and
 * achievement codes. m_deviceWidth, m_deviceHeight, m_clickX and m_clickY each call m_checkXloMode
 * first and m_checkHiMode second. A screen shorter than 320 pixels is reported at double size. A
 * larger screen is divided by ratios taken from the first reference resolution whose aspect ratio
 * matches. Both checks decide once and cache the result in static flags that only m_init clears,
 * and m_main builds the service objects and the game object that m_init had nulled.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * All state lives in static fields, so every caller shares one scaling mode and one set of service
 * objects. Every method here except m_init brackets its work with bb_std_lang.pushErr and popErr
 * and pops exactly once on each path before returning, and any new return path must keep that
 * pairing.
 */
class GameMain{
    /**
     * Assigned a new bb_ninjanet_NinjaNet in m_main and set back to null in m_init, so it holds an
     * object only after m_main has run and until m_init is called again.
     */
    static bb_ninjanet_NinjaNet httpConnection;
    /**
     * Within this class it is only ever cleared, by m_init.
     */
    static bb_auikeyboardinput_AUIKeyboardInput keyboardInput;
    /**
     * Set to true by the first m_checkHiMode call so later calls return at once; while it stays
     * true, g_specialHiMode and both ratios keep the values from that first check, even if the
     * device size changes.
     */
    static boolean g_specialHiModeChecked;
    /**
     * Becomes true only through m_setXyRatios. While it is false the two ratio fields keep the 0.0
     * that m_init gave them, and nothing divides by them.
     */
    static boolean g_specialHiMode;
    /**
     * Real pixels per logical pixel on the horizontal axis; the width and pointer-X getters divide
     * by it. With 1920 real pixels mapped to 1280 logical ones it is 1.5.
     */
    static float g_specialHiModeXRatio;
    /**
     * Vertical counterpart of g_specialHiModeXRatio, used by m_deviceHeight and m_clickY. It can
     * differ from the X ratio when the fallback resolution is applied.
     */
    static float g_specialHiModeYRatio;
    /**
     * Guards m_checkXloMode so the height test runs once per m_init cycle.
     */
    static boolean g_specialXloModeChecked;
    /**
     * When true, the size and pointer getters double every real value and never consult the
     * high-resolution mode at all.
     */
    static boolean g_specialXloMode;
    /**
     * Returns the logical screen width. It doubles the real width in low mode, divides it by
     * g_specialHiModeXRatio in high mode, and otherwise passes it through. The first call to any
     * of the four getters fixes the mode, so that call must come when the device already reports
     * its final size.
     */
    public static int m_deviceWidth(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<326>";
        // The low check runs before the high check, so a short screen never reaches m_checkHiMode
        // on this path. Its ratios stay unset unless some other path triggers them.
        GameMain.m_checkXloMode();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<327>";
        int t_3;
        if(g_specialXloMode){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<328>";
            // A 480x240 screen reports a width of 960 here, which is twice the real width.
            t_3=bb_graphics.bb_graphics_DeviceWidth()*2;
            bb_std_lang.popErr();
            return t_3;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<330>";
            // The high check runs lazily here, only when low mode is off.
            GameMain.m_checkHiMode();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<331>";
            if(g_specialHiMode){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<332>";
                // The result is truncated toward zero by the int cast. For a 1920x1080 screen the
                // ratio is 1.5, so 1920 / 1.5 gives 1280.
                int t_2=(int)((float)bb_graphics.bb_graphics_DeviceWidth()/g_specialHiModeXRatio);
                bb_std_lang.popErr();
                return t_2;
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<334>";
                int t_1=bb_graphics.bb_graphics_DeviceWidth();
                bb_std_lang.popErr();
                return t_1;
            }
        }
    }
    /**
     * Same decision order as m_deviceWidth, but for height: double in low mode, divide by
     * g_specialHiModeYRatio in high mode, otherwise the real height.
     */
    public static int m_deviceHeight(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<356>";
        GameMain.m_checkXloMode();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<357>";
        int t_3;
        if(g_specialXloMode){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<358>";
            // A 480x240 screen reports a height of 480.
            t_3=bb_graphics.bb_graphics_DeviceHeight()*2;
            bb_std_lang.popErr();
            return t_3;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<360>";
            GameMain.m_checkHiMode();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<361>";
            if(g_specialHiMode){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<362>";
                // For 1920x1080 matched to 1280x720 the Y ratio is 1.5, so 1080 / 1.5 gives 720.
                // With the 1280x800 fallback on a 1280x1024 screen, 1024 / 1.28 gives 800.
                int t_2=(int)((float)bb_graphics.bb_graphics_DeviceHeight()/g_specialHiModeYRatio);
                bb_std_lang.popErr();
                return t_2;
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<364>";
                int t_1=bb_graphics.bb_graphics_DeviceHeight();
                bb_std_lang.popErr();
                return t_1;
            }
        }
    }
    /**
     * Treats two aspect ratios as equal when they agree in their first three decimal places after
     * truncation. m_checkHiMode uses it to match the screen against its reference table.
     */
    public static boolean m_compareRatios(float t_r1,float t_r2){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<228>";
        // Both sides are truncated, not rounded. 1920/1080 = 1.7777… gives 1777, and 1280/720
        // gives the same 1777, so they match. Two ratios closer together than 0.001 can still fail
        // to match if they fall on either side of a thousandth boundary, for example 1.7779 and
        // 1.7781 give 1777 and 1778.
        if((int)(t_r1*1000.0f)==(int)(1000.0f*t_r2)){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<229>";
            bb_std_lang.popErr();
            return true;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<231>";
            bb_std_lang.popErr();
            return false;
        }
    }
    /**
     * Turns on high-resolution mode and stores how many real pixels stand for one pixel of the
     * chosen reference resolution on each axis. The inputs are the reference width and height, not
     * ratios.
     */
    public static void m_setXyRatios(float t_x,float t_y){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<221>";
        // The reference size is logged as truncated integers, for example "Setting
        // ratio:1280x720".
        bb_std_lang.print("Setting ratio:"+String.valueOf((int)t_x)+"x"+String.valueOf((int)t_y));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<222>";
        // This is the only assignment that turns high mode on. Both getters and click mappers test
        // this flag before dividing by the ratios set just below.
        g_specialHiMode=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<223>";
        // The real width is divided by the reference width. For a 2560-wide screen and a 1280
        // reference this gives 2.0; for a 1920-wide screen it gives 1.5.
        g_specialHiModeXRatio=(float)bb_graphics.bb_graphics_DeviceWidth()/t_x;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<224>";
        // The vertical ratio is computed independently, so it equals the horizontal one only when
        // the screen and the reference share an aspect ratio.
        g_specialHiModeYRatio=(float)bb_graphics.bb_graphics_DeviceHeight()/t_y;
        bb_std_lang.popErr();
    }
    // Screens above 1280x800 are scaled to the reference resolution with the same aspect ratio.
    public static void m_checkHiMode(){
        // When the screen exceeds the 1280x800 bound, this searches the table below in order for a
        // reference resolution with the same truncated aspect ratio and applies the first match.
        // If none matches, it applies 1280x800 itself.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<235>";
        // After the first call this returns at once, so the table search and its log output happen
        // at most once per m_init cycle.
        if(g_specialHiModeChecked){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<236>";
        // The flag is set before the size test, so screens that need no scaling are also recorded
        // as checked and are not tested again.
        g_specialHiModeChecked=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<239>";
        // Either dimension alone triggers scaling. A 1280x1024 screen qualifies through its height
        // even though its width is not above 1280, while a 1280x800 screen does not.
        if(bb_graphics.bb_graphics_DeviceWidth()>1280 || bb_graphics.bb_graphics_DeviceHeight()>800){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<240>";
            // The screen's aspect ratio is computed in floating point, width over height, for
            // example 2560/1600 = 1.6.
            float t_r=(float)bb_graphics.bb_graphics_DeviceWidth()/(float)bb_graphics.bb_graphics_DeviceHeight();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<247>";
            // Order decides ties: the first entry whose truncated ratio matches wins. The
            // truncated ratios here are 1500, 1706, 1333, 1775, 1777 and 1600, so they are all
            // distinct and no two entries compete.
            float[][] t_ratios={new float[]{960.0f,640.0f},new float[]{1024.0f,600.0f},new float[]{1024.0f,768.0f},new float[]{1136.0f,640.0f},new float[]{1280.0f,720.0f},new float[]{1280.0f,800.0f}};
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<249>";
            // Tracing 1920x1080 (ratio key 1777): the keys 1500, 1706, 1333 and 1775 fail, and
            // 1280x720 matches on the fifth pass, which returns with both ratios at 1.5. A
            // 2048x1536 screen matches 1024x768, giving ratios of 2.0.
            for(int t_i=0;t_i<bb_std_lang.arrayLength(t_ratios);t_i=t_i+1){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<250>";
                bb_std_lang.print("Testing ratio:"+String.valueOf((int)t_ratios[t_i][0])+"x"+String.valueOf((int)t_ratios[t_i][1]));
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<251>";
                float t_r2=t_ratios[t_i][0]/t_ratios[t_i][1];
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<252>";
                // Match test on the truncated thousandths of the two aspect ratios.
                if(m_compareRatios(t_r,t_r2)){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<253>";
                    m_setXyRatios(t_ratios[t_i][0],t_ratios[t_i][1]);
                    bb_std_lang.popErr();
                    // An early return on the first match keeps the fallback below from overwriting
                    // the ratios just set.
                    return;
                }
            }
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<257>";
            // Fallback for aspect ratios missing from the table. A 2400x1080 screen (key 2222)
            // gets an X ratio of 1.875 and a Y ratio of 1.35, so its logical space is 1280x800
            // with unequal scaling per axis. The 1280x1024 case gets ratios of 1.0 and 1.28.
            m_setXyRatios(1280.0f,800.0f);
        }
        bb_std_lang.popErr();
    }
    /**
     * Decides once, on its first call after m_init, whether the screen counts as very short, and
     * caches that in g_specialXloMode.
     */
    public static void m_checkXloMode(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<208>";
        if(g_specialXloModeChecked){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<209>";
        // As in the high check, the flag is set first so a screen that is not short is not tested
        // again.
        g_specialXloModeChecked=true;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<210>";
        // The test is strict: a height of 319 or less enables doubling, while exactly 320 does
        // not. Width plays no part, so a 480x240 screen qualifies whatever its width.
        if(bb_graphics.bb_graphics_DeviceHeight()<320){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<211>";
            // Nothing in this class sets the flag back to false except m_init, so low mode
            // persists for the rest of the cycle.
            g_specialXloMode=true;
        }
        bb_std_lang.popErr();
    }
    /**
     * Converts the pointer's real X position into the same logical space that m_deviceWidth
     * reports, so hit tests against logical layout stay consistent across screens. It follows the
     * same low-then-high decision order.
     */
    public static int m_clickX(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<266>";
        GameMain.m_checkXloMode();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<267>";
        int t_3;
        if(g_specialXloMode){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<268>";
            // In low mode the pointer is doubled to match the doubled width. A touch at real X 100
            // on a 480-wide screen reports 200 out of a logical 960.
            t_3=(int)(bb_input.bb_input_MouseX()*2.0f);
            bb_std_lang.popErr();
            return t_3;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<270>";
            GameMain.m_checkHiMode();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<271>";
            if(g_specialHiMode){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<272>";
                // The float division is truncated toward zero. With an X ratio of 1.5, a touch at
                // real X 959 gives 639.33, which reports 639.
                int t_2=(int)(bb_input.bb_input_MouseX()/g_specialHiModeXRatio);
                bb_std_lang.popErr();
                return t_2;
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<274>";
                // Without scaling, the pointer float is only truncated to an int.
                int t_1=(int)bb_input.bb_input_MouseX();
                bb_std_lang.popErr();
                return t_1;
            }
        }
    }
    /**
     * Vertical counterpart of m_clickX, matched to m_deviceHeight.
     */
    public static int m_clickY(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<296>";
        GameMain.m_checkXloMode();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<297>";
        int t_3;
        if(g_specialXloMode){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<298>";
            // A touch at real Y 120 on a 240-high screen reports 240.
            t_3=(int)(bb_input.bb_input_MouseY()*2.0f);
            bb_std_lang.popErr();
            return t_3;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<300>";
            GameMain.m_checkHiMode();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<301>";
            if(g_specialHiMode){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<302>";
                // This uses the Y ratio, which can differ from the X ratio under the fallback. On
                // a 1280x1024 screen a touch at Y 1023 gives 1023 / 1.28 = 799.2, which reports
                // 799.
                int t_2=(int)(bb_input.bb_input_MouseY()/g_specialHiModeYRatio);
                bb_std_lang.popErr();
                return t_2;
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<304>";
                int t_1=(int)bb_input.bb_input_MouseY();
                bb_std_lang.popErr();
                return t_1;
            }
        }
    }
    /**
     * It has no conditions and returns false on every call.
     */
    public static boolean m_isTrialMode(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<416>";
        bb_std_lang.popErr();
        return false;
    }
    /**
     * Puts the static fields of many classes back to their starting values: objects are set to
     * null, flags to false, counters to 0 and strings to empty. The only exceptions are the tween
     * equation objects and the graphics context, which are created anew. It returns 0 and does not
     * touch the error bracket.
     */
    public static int m_init(){
        // The service objects that m_main builds are cleared here, so calling m_init after m_main
        // discards them.
        bb_sessiondata_SessionData.g_chartBoost=null;
        httpConnection=null;
        bb_sessiondata_SessionData.g_iap=null;
        bb_graphics.bb_graphics_device=null;
        bb_input.bb_input_device=null;
        bb_audio.bb_audio_device=null;
        bb_app.bb_app_device=null;
        bb_ascenemanager_ASceneManager.g_instance=null;
        bb_sessiondata_SessionData.g_showedAd=false;
        bb_audioplayer_AudioPlayer.g_mutedBgMusic=false;
        bb_userdata_UserData.g_data=null;
        bb_audioplayer_AudioPlayer.g_mutedFx=false;
        bb_locale_Locale.g_dict=null;
        // Clearing both checked flags and the mode flags means the next size or pointer query
        // reruns m_checkXloMode and m_checkHiMode against the current device size.
        g_specialXloModeChecked=false;
        g_specialXloMode=false;
        g_specialHiModeChecked=false;
        g_specialHiMode=false;
        // The ratios return to 0.0. This is harmless only because they are read after
        // m_setXyRatios has replaced them.
        g_specialHiModeXRatio=0.0f;
        g_specialHiModeYRatio=0.0f;
        bb_screenutil_ScreenUtil.g_isComputed=false;
        bb_screenutil_ScreenUtil.g_gfxScale=0.0f;
        bb_screenutil_ScreenUtil.g_resourcePrefix="";
        bb_sessiondata_SessionData.g_notifications=null;
        bb_sessiondata_SessionData.g_currentMenuPos=null;
        bb_aimagelibrary_AImageLibrary.g_library=null;
        bb_sessiondata_SessionData.g_inSpecialBundlePurchase=false;
        bb_graphics_Image.g_DefaultFlags=0;
        bb_audioplayer_AudioPlayer.g_currentBgMusic="";
        bb_sessiondata_SessionData.g_totalDistanceCounter=0;
        bb_sessiondata_SessionData.g_airTime=0;
        bb_sessiondata_SessionData.g_destroyedObjects=0;
        Gestures.tresholdScreen=0;
        bb_sessiondata_SessionData.g_currentWorldStyle=0;
        bb_sessiondata_SessionData.g_standardFont=null;
        // Unlike the neighbouring fields, the shared tween equation objects are built immediately,
        // so they are non-null as soon as m_init returns.
        bb_tween_Tween.g_Linear=new TweenEquationCallLinear().init();
        bb_menuscene_MenuScene.g_instance=null;
        bb_sessiondata_SessionData.g_switchingToScene=false;
        bb_sessiondata_SessionData.g_creditsFromMenu=false;
        // The random seed is reset to a fixed value, so the random sequence starts the same after
        // every m_init.
        bb_random.bb_random_Seed=1234;
        bb_sessiondata_SessionData.g_secondaryFont=null;
        bb_sessiondata_SessionData.g_lifesEndlessCollected=0;
        bb_tween_Tween.g_Quad=new TweenEquationQuad().init();
        bb_locale_Locale.g_locale=0;
        bb_sessiondata_SessionData.g_achievements=null;
        bb_tween_Tween.g_Sine=new TweenEquationSine().init();
        Gestures.initDone=false;
        Gestures.touchUpTime=0;
        Gestures.gestureStarted=false;
        Gestures.canStartGesture=false;
        Gestures.origin=null;
        Gestures.endpoint=null;
        Gestures.lastGesture=0;
        // A fresh graphics context is created on each reset, while the render device beside it is
        // cleared.
        bb_graphics.bb_graphics_context=new GraphicsContext().create();
        bb_graphics.bb_graphics_renderDevice=null;
        bb_sessiondata_SessionData.g_chartboostFromLogo=false;
        bb_sessiondata_SessionData.g_comicsFont=null;
        bb_sessiondata_SessionData.g_inputtextFont=null;
        bb_sessiondata_SessionData.g_isInstructionsShowed=false;
        bb_sessiondata_SessionData.g_isExitingDemo=false;
        bb_sessiondata_SessionData.g_showedRating=false;
        keyboardInput=null;
        bb_audioplayer_AudioPlayer.g_musicWasPlayingWhenPaused=false;
        bb_audioplayer_AudioPlayer.g_fxMap=null;
        bb_audioplayer_AudioPlayer.g_fxFormat="";
        bb_audioplayer_AudioPlayer.g_musicFormat="";
        bb_tween_Tween.g_Quint=new TweenEquationQuint().init();
        bb_sessiondata_SessionData.g_doSwitchToScene=0;
        bb_mapmaker_MapMaker.g_clipMode=false;
        return 0;
    }
    /**
     * Builds the program's service objects and then the game. It fills the static fields
     * g_chartBoost, httpConnection and g_iap before constructing bb__JoeGame, so that constructor
     * can find them already set. It returns 0.
     */
    public static int m_main(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2269>";
        // The session start call is made before any other service is created.
        FlurryClass.OnStartSession("YOUR_FLURRY_API_KEY");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2271>";
        bb_sessiondata_SessionData.g_chartBoost=new bb_ninjachartboost_NinjaChartBoost().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2272>";
        // Setup is called straight after construction, before the network and purchase objects
        // exist.
        bb_sessiondata_SessionData.g_chartBoost.Setup("YOUR_CHARTBOOST_APP_ID","YOUR_CHARTBOOST_APP_SIGNATURE");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2274>";
        httpConnection=new bb_ninjanet_NinjaNet().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2276>";
        bb_sessiondata_SessionData.g_iap=new bb_ninjaiap_NinjaIAP().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2279>";
        // The new game object is not stored in any field here; only the work done by its g_new
        // call remains.
        new bb__JoeGame().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2280>";
        bb_std_lang.popErr();
        return 0;
    }
    /**
     * Returns the VIP variant of an asset path when the user is both VIP and using a VIP skin;
     * otherwise it returns the path unchanged.
     */
    public static String m_vipify(String t_filePath){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2261>";
        if(bb_userdata_UserData.g_IsVIP() && bb_userdata_UserData.g_IsSkinVIP()){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2262>";
            // The suffix is inserted before the last four characters, which assumes a
            // four-character extension such as ".png". For "joe.png" (length 7) the split index is
            // 3, and the result is "joe" + "_vip" + ".png" = "joe_vip.png".
            int t_firstHalfEnd=t_filePath.length()-4;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2263>";
            t_filePath=bb_std_lang.slice(t_filePath,0,t_firstHalfEnd)+"_vip"+bb_std_lang.slice(t_filePath,t_firstHalfEnd);
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2265>";
        bb_std_lang.popErr();
        return t_filePath;
    }
    /**
     * Translates a numeric achievement id into its string code. Ids 0 to 9 and 101 to 120 each
     * have a code, and any other id, negative or in the 10 to 100 gap included, yields the empty
     * string.
     */
    public static String m_getSiglaAchievement(int t_id){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2284>";
        // The id is copied into a local that every comparison reads; the chain checks ids in
        // ascending order and stops at the first equal one.
        int t_=t_id;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2285>";
        String t_2;
        if(t_==0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2286>";
            bb_std_lang.popErr();
            // Each branch pops the error bracket and only assigns the code, and the single return
            // at the end hands it back, so each path still pops exactly once.
            t_2="URAWESOME";
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2287>";
            if(t_==1){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2288>";
                bb_std_lang.popErr();
                t_2="MISSIONSTART";
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2289>";
                if(t_==2){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2290>";
                    bb_std_lang.popErr();
                    t_2="WELCOME2THEJUNGLE";
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2291>";
                    if(t_==3){
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2292>";
                        bb_std_lang.popErr();
                        t_2="ICEICEBABY";
                    }else{
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2293>";
                        if(t_==4){
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2294>";
                            bb_std_lang.popErr();
                            t_2="FINISHGAME";
                        }else{
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2295>";
                            if(t_==5){
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2296>";
                                bb_std_lang.popErr();
                                t_2="COLLECT_DESERT";
                            }else{
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2297>";
                                if(t_==6){
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2298>";
                                    bb_std_lang.popErr();
                                    t_2="COLLECT_JUNGLE";
                                }else{
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2299>";
                                    if(t_==7){
                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2300>";
                                        bb_std_lang.popErr();
                                        t_2="COLLECT_ICECAP";
                                    }else{
                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2301>";
                                        if(t_==8){
                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2302>";
                                            bb_std_lang.popErr();
                                            t_2="COLLECT_FULL";
                                        }else{
                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2303>";
                                            if(t_==9){
                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2304>";
                                                bb_std_lang.popErr();
                                                t_2="GIRLSBESTFRIEND";
                                            }else{
                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2305>";
                                                // The numbering jumps from 9 to 101, and ids 10
                                                // through 100 fall through every test to the empty
                                                // default.
                                                if(t_==101){
                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2306>";
                                                    bb_std_lang.popErr();
                                                    t_2="1000MTS";
                                                }else{
                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2307>";
                                                    if(t_==102){
                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2308>";
                                                        bb_std_lang.popErr();
                                                        t_2="5000MTS";
                                                    }else{
                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2309>";
                                                        if(t_==103){
                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2310>";
                                                            bb_std_lang.popErr();
                                                            t_2="OVER9K";
                                                        }else{
                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2311>";
                                                            if(t_==104){
                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2312>";
                                                                bb_std_lang.popErr();
                                                                t_2="IRONMAN";
                                                            }else{
                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2313>";
                                                                if(t_==105){
                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2314>";
                                                                    bb_std_lang.popErr();
                                                                    t_2="FORREST";
                                                                }else{
                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2315>";
                                                                    if(t_==106){
                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2316>";
                                                                        bb_std_lang.popErr();
                                                                        t_2="BIRDISTHEWORD";
                                                                    }else{
                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2317>";
                                                                        if(t_==107){
                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2318>";
                                                                            bb_std_lang.popErr();
                                                                            t_2="NORETREAT";
                                                                        }else{
                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2319>";
                                                                            if(t_==108){
                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2320>";
                                                                                bb_std_lang.popErr();
                                                                                t_2="BRUCE";
                                                                            }else{
                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2321>";
                                                                                if(t_==109){
                                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2322>";
                                                                                    bb_std_lang.popErr();
                                                                                    t_2="HOPHOP";
                                                                                }else{
                                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2323>";
                                                                                    if(t_==110){
                                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2324>";
                                                                                        bb_std_lang.popErr();
                                                                                        t_2="ICANFLY";
                                                                                    }else{
                                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2325>";
                                                                                        if(t_==111){
                                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2326>";
                                                                                            bb_std_lang.popErr();
                                                                                            t_2="USHALLNOTPASS";
                                                                                        }else{
                                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2327>";
                                                                                            if(t_==112){
                                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2328>";
                                                                                                bb_std_lang.popErr();
                                                                                                t_2="COYOTEJOE";
                                                                                            }else{
                                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2329>";
                                                                                                if(t_==113){
                                                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2330>";
                                                                                                    bb_std_lang.popErr();
                                                                                                    t_2="TARGETLOST";
                                                                                                }else{
                                                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2331>";
                                                                                                    if(t_==114){
                                                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2332>";
                                                                                                        bb_std_lang.popErr();
                                                                                                        t_2="ADRENALINE";
                                                                                                    }else{
                                                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2333>";
                                                                                                        if(t_==115){
                                                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2334>";
                                                                                                            bb_std_lang.popErr();
                                                                                                            t_2="SIMBA";
                                                                                                        }else{
                                                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2335>";
                                                                                                            if(t_==116){
                                                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2336>";
                                                                                                                bb_std_lang.popErr();
                                                                                                                t_2="CANTTOUCHTHIS";
                                                                                                            }else{
                                                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2337>";
                                                                                                                if(t_==117){
                                                                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2338>";
                                                                                                                    bb_std_lang.popErr();
                                                                                                                    t_2="SOLESURVIVOR";
                                                                                                                }else{
                                                                                                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2339>";
                                                                                                                    if(t_==118){
                                                                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2340>";
                                                                                                                        bb_std_lang.popErr();
                                                                                                                        t_2="DESTROYER";
                                                                                                                    }else{
                                                                                                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2341>";
                                                                                                                        if(t_==119){
                                                                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2342>";
                                                                                                                            bb_std_lang.popErr();
                                                                                                                            t_2="CADILLACS";
                                                                                                                        }else{
                                                                                                                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2343>";
                                                                                                                            if(t_==120){
                                                                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2344>";
                                                                                                                                bb_std_lang.popErr();
                                                                                                                                t_2="FINALCOUNTDOWN";
                                                                                                                            }else{
                                                                                                                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2346>";
                                                                                                                                bb_std_lang.popErr();
                                                                                                                                // The final else catches any id not listed,
                                                                                                                                // including 121 and above, and returns an empty
                                                                                                                                // string rather than null.
                                                                                                                                t_2="";
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single exit for every branch of the chain.
        return t_2;
    }
}
