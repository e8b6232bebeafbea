package com.garrimex.ninjajoe.velociraptors;

/**
 * Menu scene. The per-frame update handles camera following, torch and Joe head placement,
 * particle emission, gesture-driven menu sliding, and the exit or back handling.
 */
class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager {
    bb_acamera_ACamera f_cameraMan = null;
    bb_avector2d_AVector2d f_menuInitialPos = null;
    bb_avector2d_AVector2d f_menuEndlessPos = null;
    bb_avector2d_AVector2d f_menuCurrentPos = null;
    bb_avector2d_AVector2d f_menuSlidePos = null;
    boolean f_disableButtons = false;
    boolean f_mustShowAd = false;
    bb_aparticleemitter_AParticleEmitter f_flameEmitter = null;
    bb_aparticleemitter_AParticleEmitter f_coreEmitter = null;
    bb_aparticleemitter_AParticleEmitter f_sparkEmitter = null;
    bb_aparticleemitter_AParticleEmitter f_smokeEmitter = null;
    bb_avector2d_AVector2d f_gravity = null;
    bb_avector2d_AVector2d f_speedVector = null;
    int f_sparkTime = 0;
    bb_avector2d_AVector2d f_torchTarget = null;
    bb_aimage_AImage f_joeHead = null;
    bb_aimage_AImage f_joeThankyouSign = null;
    int f_timeInit = 0;

    @Override
    public void m_OnUpdate2(int t_delta) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2121>";
        // A pending scene switch wins over everything else in the frame. The flag is cleared only
        // after the switch call, so no animation, gesture or back-key handling runs on the frame
        // that leaves the scene.
        if (bb_sessiondata_SessionData.g_switchingToScene) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2122>";
            bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(bb_sessiondata_SessionData.g_doSwitchToScene);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2123>";
            bb_sessiondata_SessionData.g_switchingToScene = false;
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2127>";
        // Frames longer than 200 ms are dropped entirely, including the base update and input.
        // This also keeps 5 * t_deltaSecs in the torch easing at or below 1.0, so the torch never
        // overshoots its target.
        if (t_delta > 200) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2128>";
        super.m_OnUpdate2(t_delta);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2129>";
        float t_approachFactor = 0.4f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2130>";
        int bb_app_t_updateRate = bb_app.bb_app_UpdateRate();
        // At 60 updates per second the camera approach factor drops from 0.4 to 0.2. Every other
        // update rate keeps 0.4.
        if (bb_app_t_updateRate == 60) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2131>";
            t_approachFactor = 0.2f;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2133>";
        // This field is overwritten on every update with the camera follow result. A gesture later
        // in this frame may force it back to true.
        this.f_disableButtons = this.f_cameraMan.m_StraightFollow(this.f_menuCurrentPos, t_approachFactor, bb_screenutil_ScreenUtil.g_Scale((float)(80.0)), 0.05f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2135>";
        // Exact float equality is used here, so this only fires once the menu target has been set
        // to the endless position itself. Survival is marked visited at most once, and only after
        // it is unlocked.
        if (this.f_menuCurrentPos.f_x == this.f_menuEndlessPos.f_x && this.f_menuCurrentPos.f_y == this.f_menuEndlessPos.f_y) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2136>";
            boolean t_markSurvivalAsVisited = bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2137>";
            if (t_markSurvivalAsVisited) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2138>";
                bb_userdata_UserData.g_SetSurvivalVisited(1);
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2145>";
        this.f_sparkTime += t_delta;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2146>";
        float t_camDx = this.f_menuCurrentPos.f_x - this.f_cameraMan.m_ViewX();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2147>";
        float t_camDy = this.f_menuCurrentPos.f_y - this.f_cameraMan.m_ViewY();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2148>";
        float t_totalDist = (float)Math.sqrt(t_camDx * t_camDx + t_camDy * t_camDy);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2149>";
        float t_deltaSecs = (float)(t_delta) / 1000.0f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2150>";
        // A quarter of the elapsed milliseconds is used as an angle in degrees. The torch and head
        // cycles therefore repeat every 1440 ms (360 * 4).
        int t_elapsedTimeParam = (int)((float)(bb_app.bb_app_Millisecs() - this.f_timeInit) / 4.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2152>";
        // The torch target circles with a scaled radius of 10 around a point 128 scaled units in
        // from the right edge, at the bottom of the screen.
        this.f_torchTarget.f_x = (float)(bb_.bb__DWidth()) - bb_screenutil_ScreenUtil.g_Scale((float)(128.0)) + bb_screenutil_ScreenUtil.g_Scale(10.0f * (float)Math.cos((float)(t_elapsedTimeParam) * bb_std_lang.D2R));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2153>";
        this.f_torchTarget.f_y = (float)(bb_.bb__DHeight()) + bb_screenutil_ScreenUtil.g_Scale(10.0f * (float)Math.sin((float)(t_elapsedTimeParam) * bb_std_lang.D2R));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2155>";
        // While the camera is more than 10 units from the menu target, the torch drops by a
        // quarter of the screen height. It also leans toward the direction of travel, by at most
        // 100 scaled units.
        if (t_totalDist > 10.0f) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2156>";
            this.f_torchTarget.f_y = this.f_torchTarget.f_y + bb_.bb__DHeight() / 4;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2157>";
            this.f_torchTarget.f_x = this.f_torchTarget.f_x + bb_math.bb_math_Sgn2(t_camDx) * bb_math.bb_math_Min2(bb_screenutil_ScreenUtil.g_Scale((float)(100.0)), bb_math.bb_math_Abs2(t_camDx));
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2161>";
        // This is frame-time based easing. At a 33 ms frame the torch closes 16.5% of the
        // horizontal gap and 6.6% of the vertical gap.
        this.m_SetTorchPosition(this.f_coreEmitter.f_positionBox.f_x + (this.f_torchTarget.f_x - this.f_coreEmitter.f_positionBox.f_x) * 5.0f * t_deltaSecs, this.f_coreEmitter.f_positionBox.f_y + (this.f_torchTarget.f_y - this.f_coreEmitter.f_positionBox.f_y) * 2.0f * t_deltaSecs);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2164>";
        // The head leans toward the camera's direction of travel with the same 100-unit cap as the
        // torch. Its easing is a fixed 5% per update, so the glide speed depends on the update
        // rate, not on t_delta.
        float t_joeTarget = (float)(bb_.bb__DWidth()) / 2.0f + bb_math.bb_math_Sgn2(t_camDx) * bb_math.bb_math_Min2(bb_math.bb_math_Abs2(t_camDx), bb_screenutil_ScreenUtil.g_Scale((float)(100.0)));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2165>";
        this.f_joeHead.f_positionBox.f_x = this.f_joeHead.f_positionBox.f_x + (t_joeTarget - this.f_joeHead.f_positionBox.f_x) * 0.05f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2166>";
        // Max with 0 keeps only the positive half of the sine. The head bobs for half of each 1440
        // ms cycle and rests for the other half.
        this.f_joeHead.f_positionBox.f_y = (float)(bb_.bb__DHeight()) - this.f_joeHead.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(10.0f) * bb_math.bb_math_Max2((float)Math.sin((float)(t_elapsedTimeParam) * bb_std_lang.D2R), 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2168>";
        if (bb_userdata_UserData.g_IsVIP() && this.f_joeThankyouSign != null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2169>";
            // The sign follows the head horizontally at a fixed offset of three eighths of the
            // screen width to its left.
            this.f_joeThankyouSign.f_positionBox.f_x = this.f_joeHead.f_positionBox.f_x - bb_.bb__DWidth() * 3 / 8;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2170>";
            // The sign uses half the amplitude, an inverted sine and a 200-degree phase lag, so it
            // never bobs in step with the head.
            this.f_joeThankyouSign.f_positionBox.f_y = (float)(bb_.bb__DHeight()) - this.f_joeHead.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale((float)(5.0)) * (-1.0f * (float)Math.sin((float)(t_elapsedTimeParam - 200) * bb_std_lang.D2R));
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2175>";
        // Flame and core share this one random velocity. Smoke gets a fresh draw below, so these
        // two emits must stay ahead of that overwrite.
        this.f_speedVector.f_x = bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale((float)(30.0)), bb_screenutil_ScreenUtil.g_Scale((float)(30.0)));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2176>";
        this.f_speedVector.f_y = -bb_random.bb_random_Rnd2(bb_screenutil_ScreenUtil.g_Scale((float)(70.0)), bb_screenutil_ScreenUtil.g_Scale((float)(200.0)));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2179>";
        this.f_flameEmitter.m_Emit(1000, this.f_speedVector, this.f_gravity, 1.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2180>";
        this.f_coreEmitter.m_Emit(500, this.f_speedVector, this.f_gravity, 0.75f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2182>";
        this.f_speedVector.f_x = bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale((float)(50.0)), bb_screenutil_ScreenUtil.g_Scale((float)(50.0)));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2183>";
        this.f_speedVector.f_y = -bb_random.bb_random_Rnd2(bb_screenutil_ScreenUtil.g_Scale((float)(40.0)), bb_screenutil_ScreenUtil.g_Scale((float)(100.0)));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2184>";
        this.f_smokeEmitter.m_Emit(1300, this.f_speedVector, this.f_gravity, 1.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2186>";
        // Spark checks happen once per 300 ms of accumulated update time. The counter resets to 0,
        // so any excess over 300 ms is discarded.
        if (this.f_sparkTime >= 300) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2187>";
            this.f_sparkTime = 0;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2188>";
            // Each check has a 50% chance of emitting a spark.
            if (bb_random.bb_random_Rnd2(0.0f, 100.0f) < 50.0f) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2190>";
                this.f_speedVector.f_x = bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale((float)(30.0)), bb_screenutil_ScreenUtil.g_Scale((float)(30.0)));
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2191>";
                // The vertical range is -50..20 after negation, so sparks can drift slightly
                // downward as well as up.
                this.f_speedVector.f_y = -bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale((float)(20.0)), bb_screenutil_ScreenUtil.g_Scale((float)(50.0)));
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2192>";
                this.f_sparkEmitter.m_Emit(3000, this.f_speedVector, this.f_gravity, 1.0f, 0.0f);
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2197>";
        int t_gestureDetected = bb_gestures_Gestures.g_ParseGesture(true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2198>";
        // Gesture codes 0 and 1 leave the menu alone. Any other code disables buttons for this
        // frame, even when no slide results.
        if (t_gestureDetected != 0 && t_gestureDetected != 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2200>";
            this.f_disableButtons = true;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2201>";
            this.f_menuSlidePos.f_x = this.f_menuCurrentPos.f_x;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2202>";
            this.f_menuSlidePos.f_y = this.f_menuCurrentPos.f_y;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2205>";
            // Code 2 moves one screen (800 scaled) down and 3 moves one screen up. Code 5 moves
            // one screen (1280 scaled) right and 4 moves one screen left. Any other code keeps the
            // current position.
            if (t_gestureDetected == 2) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2206>";
                this.f_menuSlidePos.f_y = this.f_menuCurrentPos.f_y + bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2207>";
                if (t_gestureDetected == 3) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2208>";
                    this.f_menuSlidePos.f_y = this.f_menuCurrentPos.f_y - bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2209>";
                    if (t_gestureDetected == 5) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2210>";
                        this.f_menuSlidePos.f_x = this.f_menuCurrentPos.f_x + bb_screenutil_ScreenUtil.g_Scale((float)(1280.0));
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2211>";
                        if (t_gestureDetected == 4) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2212>";
                            this.f_menuSlidePos.f_x = this.f_menuCurrentPos.f_x - bb_screenutil_ScreenUtil.g_Scale((float)(1280.0));
                        }
                    }
                }
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2227>";
            // Horizontal moves are clamped to the columns from -1 to +2 screens relative to the
            // initial position.
            if (this.f_menuSlidePos.f_x < this.f_menuInitialPos.f_x - bb_screenutil_ScreenUtil.g_Scale((float)(1280.0))) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2228>";
                this.f_menuSlidePos.f_x = this.f_menuInitialPos.f_x - bb_screenutil_ScreenUtil.g_Scale((float)(1280.0));
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2229>";
                if (this.f_menuSlidePos.f_x > this.f_menuInitialPos.f_x + (float)(2) * bb_screenutil_ScreenUtil.g_Scale((float)(1280.0))) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2230>";
                    this.f_menuSlidePos.f_x = this.f_menuInitialPos.f_x + (float)(2) * bb_screenutil_ScreenUtil.g_Scale((float)(1280.0));
                }
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2233>";
            // Vertical moves are clamped to the rows from -1 to +5 screens relative to the initial
            // position.
            if (this.f_menuSlidePos.f_y < this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale((float)(800.0))) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2234>";
                this.f_menuSlidePos.f_y = this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2235>";
                if (this.f_menuSlidePos.f_y > this.f_menuInitialPos.f_y + (float)(5) * bb_screenutil_ScreenUtil.g_Scale((float)(800.0))) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2236>";
                    this.f_menuSlidePos.f_y = this.f_menuInitialPos.f_y + (float)(5) * bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
                }
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2239>";
            // Each column allows its own rows, and moves outside them are ignored. The initial
            // column allows row -1 up to row 3, or only up to row 2 for VIP users.
            if (this.f_menuSlidePos.f_x == this.f_menuInitialPos.f_x) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2240>";
                float t_maxYpos = 0.0f;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2242>";
                if (bb_userdata_UserData.g_IsVIP()) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2243>";
                    t_maxYpos = this.f_menuInitialPos.f_y + (float)(2) * bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2245>";
                    t_maxYpos = this.f_menuInitialPos.f_y + (float)(3) * bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
                }
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2250>";
                if (this.f_menuSlidePos.f_y >= this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale((float)(800.0)) && this.f_menuSlidePos.f_y <= t_maxYpos) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2251>";
                    this.m_GoToPosition(this.f_menuSlidePos);
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2253>";
                // Column +2 accepts only row -1.
                if (this.f_menuSlidePos.f_x == this.f_menuInitialPos.f_x + (float)(2) * bb_screenutil_ScreenUtil.g_Scale((float)(1280.0))) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2254>";
                    if (this.f_menuSlidePos.f_y == this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale((float)(800.0))) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2255>";
                        this.m_GoToPosition(this.f_menuSlidePos);
                    }
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2257>";
                    // Column +1 accepts rows -1 to +1. For example, with a scale of 1, y = initial
                    // + 1600 is rejected.
                    if (this.f_menuSlidePos.f_x == this.f_menuInitialPos.f_x + bb_screenutil_ScreenUtil.g_Scale((float)(1280.0))) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2261>";
                        boolean t_ok = this.f_menuSlidePos.f_y >= this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
                        t_ok = t_ok && this.f_menuSlidePos.f_y <= this.f_menuInitialPos.f_y + bb_screenutil_ScreenUtil.g_Scale((float)(800.0));
                        if (t_ok) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2269>";
                            this.m_GoToPosition(this.f_menuSlidePos);
                        }
                    } else {
                        // Any remaining column, which after clamping is column -1, accepts every
                        // clamped row.
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2272>";
                        this.m_GoToPosition(this.f_menuSlidePos);
                    }
                }
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2277>";
        // The flag is cleared before the interstitial is requested, so the ad is shown at most
        // once per set of the flag.
        if (this.f_mustShowAd) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2278>";
            this.f_mustShowAd = false;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2279>";
            bb_sessiondata_SessionData.g_chartBoost.ShowInterstitial();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2280>";
            FlurryClass.OnEvent("POPUP_CHARTBOOST");
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2286>";
        // Key code 27 (Escape) and joystick button 6 on port 0 act as back.
        if (bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2287>";
            // Back exits only from the exact initial position. From anywhere else it returns the
            // menu to the initial position.
            if (this.f_menuInitialPos.f_x == this.f_menuCurrentPos.f_x && this.f_menuInitialPos.f_y == this.f_menuCurrentPos.f_y) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2288>";
                // In trial mode, sound effects are stopped before switching to scene 400.
                if (bb_.bb__IsTrialMode()) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2289>";
                    bb_sessiondata_SessionData.g_isExitingDemo = true;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2290>";
                    bb_audioplayer_AudioPlayer.g_StopFxs();
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2291>";
                    bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(400);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2293>";
                    bb_ascenemanager_ASceneManager t_ = bb_ascenemanager_ASceneManager.g_GetInstance();
                    if (t_ instanceof bb__JoeGame) {
                        t_ = (bb__JoeGame) t_;
                    } else {
                        t_ = null;
                    }
                    ((bb__JoeGame) t_).m_ExitGame();
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2296>";
                this.m_GoToPosition(this.f_menuInitialPos);
            }
        }
        bb_std_lang.popErr();
    }
}
