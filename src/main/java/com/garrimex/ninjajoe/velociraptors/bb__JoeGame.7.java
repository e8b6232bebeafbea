package com.garrimex.ninjajoe.velociraptors;

class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager {

    int f_currentSceneId = 0;

    boolean f_popupShowing = false;
    boolean f_isPopupInstructions = false;
    boolean f_isPopupDemo = false;
    boolean f_isPopupBlocking = false;
    bb_label_Label f_popupTitle = null;
    bb_label_Label f_popupLabel = null;
    boolean f_popup2Lines = false;
    bb_label_Label f_popupLabel2 = null;

    bb_joe_Joe f_theJoe = null;
    bb_baselevel_BaseLevel f_currentSceneAsLevel = null;
    boolean f_inGame = false;
    boolean f_joeReachedFinish = false;

    boolean f_isFinalScreenEntered = false;

    bb_aimage_AImage f_popupInstructionsImage = null;

    float f_blackScreenAlpha = 0.0F;

    bb_alabelbutton_ALabelButton f_popupDemoButton = null;
    bb_alabelbutton_ALabelButton f_popupDemoNotTodayButton = null;

    boolean f_blockForKeyboard = false; // true while keyboard input is active

    boolean f_isRewinding = false; // true while the level restarts with the rewind effect

    int f_rewindTime = 0; // time in milliseconds when the rewind started

    public void m_RestartLevel(boolean keepScore) {
        // Restarts the level; when keepScore is true the restart plays the rewind effect and the score is kept
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1711>";
        f_isFinalScreenEntered = false;
        // Cleared so that the final screen can be entered again on the next run through the level.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1714>";f_isRewinding = keepScore;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1715>";if (f_isRewinding) {
            // The music is paused and effects are stopped before the rewind effect starts, so that
            // the stop call cannot cut off the rewind sound.
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1716>";bb_audioplayer_AudioPlayer.g_PauseSound();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1717>";bb_audioplayer_AudioPlayer.g_StopFxs();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1718>";bb_audioplayer_AudioPlayer.g_PlayFx("rewind",1,true);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1719>";f_rewindTime = bb_app.bb_app_Millisecs();
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1721>";if (f_inGame) {
            // Joe, this manager and the level are reset only while a level is being played.
            // Otherwise only the flags above change.
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1722>";f_theJoe.m_Reset();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1723>";m_Reset();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1724>";f_currentSceneAsLevel.m_Reset2(keepScore);
            // The level goes back to its not-started state and waits to be started again.
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1725>";f_currentSceneAsLevel.m_SetLevelStarted(false);
    
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1726>";f_joeReachedFinish = false;
    
            // boss levels restart their own music
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1736>";if (f_currentSceneId == 108) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1737>";bb_audioplayer_AudioPlayer.g_StopBGMusic();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1738>";bb_audioplayer_AudioPlayer.g_StopFxs();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1739>";bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss1",true);
            }
    
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1741>";if (f_currentSceneId == 210) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1742>";bb_audioplayer_AudioPlayer.g_StopBGMusic();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1743>";bb_audioplayer_AudioPlayer.g_StopFxs();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1744>";bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss2",true);
            }
    
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1746>";if (f_currentSceneId == 311) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1747>";bb_audioplayer_AudioPlayer.g_StopBGMusic();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1748>";bb_audioplayer_AudioPlayer.g_StopFxs();
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1749>";bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss3",true);
            }
        }
        bb_std_lang.popErr();
    }


    public void m_ShowPopupDemo() {
        // Show the popup telling that a feature needs the full version
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2197>";
        m_ShowPopup(bb_locale.bb_locale_T("Trial Version"), bb_locale.bb_locale_T("This feature is only available"),bb_locale.bb_locale_T("on the full version"),true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2198>";f_isPopupDemo = true;
        // The demo popup is laid out around the instructions image. With DHeight 480 and an image
        // half-height of 200, the title sits at 40 plus three title half-heights.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2199>";f_popupTitle.m_SetPosition(bb_.bb__DWidth() / 2,bb_.bb__DHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight + f_popupTitle.f_positionBox.f_hheight * 3.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2200>";f_popupLabel.m_SetPosition(bb_.bb__DWidth() / 2,bb_.bb__DHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight / 4.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2201>";f_popupLabel2.m_SetPosition(bb_.bb__DWidth() / 2,bb_.bb__DHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight / 4.0F + f_popupLabel.f_positionBox.f_hheight * 3.0F);
        // The two buttons share one y and sit Scale(150) to the left and right of the centre, so
        // they stay symmetric on any screen size.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2202>";f_popupDemoButton.f_positionBox.f_x = bb_.bb__DWidth() / 2 - bb_screenutil_ScreenUtil.g_Scale(150.0F);
        // With DHeight 480 and an image half-height of 200, the buttons sit at y = 240 + 200/3 ≈
        // 306.7.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2203>";f_popupDemoButton.f_positionBox.f_y = bb_.bb__DHeight() / 2 + f_popupInstructionsImage.f_positionBox.f_hheight / 3.0F;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2205>";f_popupDemoNotTodayButton.f_positionBox.f_x = bb_.bb__DWidth() / 2 + bb_screenutil_ScreenUtil.g_Scale(150.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2206>";f_popupDemoNotTodayButton.f_positionBox.f_y = bb_.bb__DHeight() / 2 + f_popupInstructionsImage.f_positionBox.f_hheight / 3.0F;
        bb_std_lang.popErr();
    }


    // Sets the flag that marks keyboard input as active
    public void m_BlockForKeyboard() {

        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2228>";
        f_blockForKeyboard = true;
        bb_std_lang.popErr();
    }


    /**
     * Clears the flag set by m_BlockForKeyboard.
     */
    public void m_UnblockForKeyboard() {
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2232>";
        f_blockForKeyboard = false;
        bb_std_lang.popErr();
    }

    public void m_ShowPopupInstructions() {
        // Show the how-to-play popup, unless another popup is showing
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2210>";
        // An open popup is left as it is. Its flags and labels are not overwritten.
        if (f_popupShowing) {
            bb_std_lang.popErr(); return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2211>";f_isPopupInstructions = true;
        // Unlike the demo popup, this one does not block.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2212>";f_isPopupBlocking = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2213>";f_popupTitle.m_SetText(bb_locale.bb_locale_T("How to play"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2214>";f_popupTitle.m_SetPosition(bb_.bb__DWidth() / 2,bb_.bb__DHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight + 1.5F * f_popupTitle.f_positionBox.f_hheight);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2215>";f_popupLabel.f_isVisible = true;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2216>";f_popupLabel.m_SetText(bb_locale.bb_locale_T("Touch screen to continue"));
        // The scale is applied before the position, because the position is computed from the
        // label's half-height.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2217>";f_popupLabel.m_SetScaleFactor( 0.65F * bb_screenutil_ScreenUtil.g_ScaleFactor());
        // The label sits 4.5 label half-heights above the bottom edge of the instructions image.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2218>";f_popupLabel.m_SetPosition(bb_.bb__DWidth() / 2,bb_.bb__DHeight() / 2 + f_popupInstructionsImage.f_positionBox.f_hheight - 4.5F * f_popupLabel.f_positionBox.f_hheight);
        // Only the first label is used, so the second line stays hidden.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2219>";f_popup2Lines = false;
        // This is set last, so the popup counts as showing only after its text and layout are
        // ready.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2220>";f_popupShowing = true;
        bb_std_lang.popErr();
    }

    public void m_ForceJoeWin(boolean fade) {
        // Marks the goal as reached; with fade, starts the fade to black if it is not running
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1976>";
        // A blackScreenAlpha of -1 means no fade is running. Setting it to 0 starts the fade, and
        // a fade already in progress is left alone.
        f_theJoe.f_goalReached = true;bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1977>";if (fade && f_blackScreenAlpha == -1.0F) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1977>";f_blackScreenAlpha = 0.0F;
        }
        bb_std_lang.popErr();
    }

    /**
     * Gems are passed on only to levels whose type is 0. For other level types, or when no level
     * is set, the call does nothing.
     */
    public void m_CollectGem(int gemId) {
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1951>";
        if (f_currentSceneAsLevel != null && f_currentSceneAsLevel.m_LevelType() == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1952>";
            bb_baselevel_BaseLevel l = f_currentSceneAsLevel;
            bb_standardlevel_StandardLevel standardLevel = (l instanceof bb_standardlevel_StandardLevel) ? (bb_standardlevel_StandardLevel) l : null;
            standardLevel.m_CollectGem(gemId);
        }
        bb_std_lang.popErr();
    }

}
