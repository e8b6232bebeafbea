package com.garrimex.ninjajoe.velociraptors;

/**
 * Scene manager for the game that also takes UI events. Its render pass draws the current scene,
 * then layers the overlays on top in a fixed order, each one covering the ones drawn before it.
 */
class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager{
	int f_gamePause = 0;
	boolean f_popupShowing = false;
	boolean f_isPopupInstructions = false;
	boolean f_isPopupDemo = false;
	bb_label_Label f_popupTitle = null;
	bb_aimage_AImage f_popupImage = null;
	bb_label_Label f_popupLabel = null;
	boolean f_popup2Lines = false;
	bb_label_Label f_popupLabel2 = null;
	bb_baselevel_BaseLevel f_currentSceneAsLevel = null;
	boolean f_inGame = false;
	boolean f_joeReachedFinish = false;
	boolean f_isLoaded = false;
	bb_graphics_Image f_loadingJump = null;
	bb_graphics_Image f_loadingDash = null;
	bb_graphics_Image f_loadingSlide = null;
	bb_graphics_Image f_loadingKick = null;
	bb_aimage_AImage f_popupInstructionsImage = null;
	bb_graphics_Image f_rewindIcon = null;
	bb_graphics_Image f_rewindNoise = null;
	bb_aobject2d_AObject2d f_loadingJumpPos = null;
	bb_aobject2d_AObject2d f_loadingDashPos = null;
	bb_aobject2d_AObject2d f_loadingSlidePos = null;
	bb_aobject2d_AObject2d f_loadingKickPos = null;
	boolean f_isJoeDead = false;
	float f_blackScreenAlpha = .0f;
	boolean f_isCountdown = false;
	bb_alabelbutton_ALabelButton f_popupDemoButton = null;
	bb_alabelbutton_ALabelButton f_popupDemoNotTodayButton = null;
	boolean f_blockForKeyboard = false;
	boolean f_loadingDimShowing = false;
	bb_label_Label f_loadingDimLabel = null;
	bb_label_Label f_labelCountdown = null;
	bb_label_Label f_frozenText = null;

	boolean f_isRewinding = false;

	@Override
	public int m_OnRender(){
		// Every push must be matched by a popErr on each exit path, including the early return for
		// the keyboard overlay below.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1483>";
		// The scale is set before super.m_OnRender so the whole scene and every overlay after it
		// draw under the same scale. XLO mode wins over HI mode when both are set.
		bb_.bb__CheckXloMode();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1484>";
		if(bb_.bb__SPECIAL_XLO_MODE){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1485>";
			bb_graphics.bb_graphics_Scale(.5f,.5f);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1486>";
			if(bb_.bb__SPECIAL_HI_MODE){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1487>";
				bb_graphics.bb_graphics_Scale(bb_.bb__SPECIAL_HI_MODE_X_RATIO,bb_.bb__SPECIAL_HI_MODE_Y_RATIO);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1495>";
		super.m_OnRender();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1497>";
		// A negative alpha turns the black fade off. Zero still draws the rect, just invisibly.
		// Colour and alpha go back to white and 1 afterwards so later draws are not tinted.
		if(f_blackScreenAlpha>=.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1498>";
			bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1499>";
			bb_graphics.bb_graphics_SetAlpha(f_blackScreenAlpha);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1500>";
			bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(bb_.bb__DWidth()),(float)(bb_.bb__DHeight()));
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1501>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1502>";
			bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1505>";
		// These level screens call into f_currentSceneAsLevel, so it must be set whenever f_inGame
		// and f_isLoaded are both true.
		if(f_inGame && f_isLoaded && f_joeReachedFinish){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1506>";
			f_currentSceneAsLevel.m_RenderWinnerScreen();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1509>";
		if(f_inGame && f_isLoaded && f_isJoeDead){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1510>";
			f_currentSceneAsLevel.m_RenderRetryScreen();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1513>";
		if(f_inGame && f_isLoaded){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1514>";
			f_currentSceneAsLevel.m_RenderDialog();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1517>";
		// Pause state 1 shows the countdown label or the level's pause screen here. State 2 is
		// drawn near the end, after the keyboard check.
		if(f_gamePause==1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1518>";
			if(f_isCountdown){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1519>";
				f_labelCountdown.m_OnRender2(null);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1520>";
				if(f_inGame && f_isLoaded){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1521>";
					f_currentSceneAsLevel.m_RenderPauseScreen();
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1526>";
		// Achievements and notifications sit above the scene and pause screens but below any
		// popup, which can cover them.
		bb_sessiondata_SessionData.g_achievements.m_Render();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1527>";
		bb_sessiondata_SessionData.g_notifications.m_Render();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1529>";
		if(f_popupShowing){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1530>";
			if(f_isPopupInstructions){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1531>";
				f_popupInstructionsImage.m_OnRender2(null);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1532>";
				f_popupTitle.m_OnRender2(null);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1534>";
				bb_graphics.bb_graphics_DrawImage(f_loadingJump,f_loadingJumpPos.f_x,f_loadingJumpPos.f_y,0);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1535>";
				bb_graphics.bb_graphics_DrawImage(f_loadingDash,f_loadingDashPos.f_x,f_loadingDashPos.f_y,0);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1536>";
				bb_graphics.bb_graphics_DrawImage(f_loadingSlide,f_loadingSlidePos.f_x,f_loadingSlidePos.f_y,0);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1537>";
				bb_graphics.bb_graphics_DrawImage(f_loadingKick,f_loadingKickPos.f_x,f_loadingKickPos.f_y,0);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1539>";
				if(f_popupLabel.f_isVisible){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1539>";
					f_popupLabel.m_OnRender2(null);
				}
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1540>";
				// The demo popup forces full alpha and draws no dimming rect. The previous alpha
				// is restored afterwards.
				if(f_isPopupDemo){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1541>";
					float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1542>";
					bb_graphics.bb_graphics_SetAlpha(1.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1543>";
					f_popupInstructionsImage.m_OnRender2(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1544>";
					f_popupTitle.m_OnRender2(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1545>";
					if(f_popupLabel.f_isVisible){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1545>";
						f_popupLabel.m_OnRender2(null);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1546>";
					if(f_popup2Lines){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1546>";
						f_popupLabel2.m_OnRender2(null);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1547>";
					f_popupDemoButton.m_OnRender2(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1548>";
					f_popupDemoNotTodayButton.m_OnRender2(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1549>";
					bb_graphics.bb_graphics_SetAlpha(oldAlpha);
				}else{
					// Other popups dim the screen at half alpha first, then draw their content at
					// full alpha on top.
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1551>";
					float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1552>";
					bb_graphics.bb_graphics_SetAlpha(.5f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1553>";
					bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1554>";
					bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(bb_.bb__DWidth()),(float)(bb_.bb__DHeight()));
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1555>";
					bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1556>";
					bb_graphics.bb_graphics_SetAlpha(1.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1557>";
					f_popupImage.m_OnRender2(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1558>";
					f_popupTitle.m_OnRender2(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1559>";
					if(f_popupLabel.f_isVisible){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1559>";
						f_popupLabel.m_OnRender2(null);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1560>";
					if(f_popup2Lines){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1560>";
						f_popupLabel2.m_OnRender2(null);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1561>";
					bb_graphics.bb_graphics_SetAlpha(oldAlpha);
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1565>";
		// This alpha is restored only at the normal end of the method. The keyboard early return
		// leaves the alpha as the earlier overlays set it.
		float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1566>";
		if(f_loadingDimShowing){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1567>";
			bb_graphics.bb_graphics_SetAlpha(.5f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1568>";
			bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1569>";
			bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(bb_.bb__DWidth()),(float)(bb_.bb__DHeight()));
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1570>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1571>";
			f_loadingDimLabel.m_OnRender2(null);
		}
		int idx=0;
		int jdx=0;
		int offx=0;
		int offy=0;
		float randAlpha=.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1574>";
		if(f_isRewinding){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1575>";
			// floor(Rnd(0..100)/34) yields 0, 1 or 2, so the noise source rect starts at one of
			// three 100-unit bands. For example, 75 gives floor(2.2) = 2, which is 200 before
			// scaling.
			offy=(int)bb_screenutil_ScreenUtil.g_Scale((float)100.0f*(float)Math.floor(bb_random.bb_random_Rnd2((float)(0.0f),(float)(100.0f))/(float)34.0f));
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1577>";
			// One extra tile covers the leftover width. For example, a 1280-wide display with a
			// 500-wide image gives 2 + 1 = 3 tiles. The image width must be non-zero or this
			// division fails.
			int ctr=bb_.bb__DWidth()/f_rewindNoise.m_Width()+1;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1578>";
			jdx=1;
			// Three strips are drawn at 1/4, 2/4 and 3/4 of the display height. Each one is
			// shifted up by the scaled 50, half its scaled 100 source height, and gets its own
			// random alpha in 0.6..1.
			while(jdx<=3){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1579>";
				randAlpha=bb_random.bb_random_Rnd2(.6f,1.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1580>";
				idx=0;
				while(idx<ctr){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1581>";
					bb_graphics.bb_graphics_SetAlpha(randAlpha);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1582>";
					bb_graphics.bb_graphics_DrawImageRect(f_rewindNoise,(float)(f_rewindNoise.m_Width()*idx),(float)(bb_.bb__DHeight()*jdx/4-bb_screenutil_ScreenUtil.g_Scale(50.0f)),offx,offy,(int)bb_screenutil_ScreenUtil.g_Scale(500.0f),(int)bb_screenutil_ScreenUtil.g_Scale(100.0f),0);
					idx=idx+1;
				}
				jdx=jdx+1;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1585>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1586>";
			// The icon is drawn after the noise at full alpha so it stays on top and opaque.
			bb_graphics.bb_graphics_DrawImage(f_rewindIcon,bb_screenutil_ScreenUtil.g_Scale(64.0f),bb_screenutil_ScreenUtil.g_Scale(64.0f),0);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1589>";
		// While the keyboard is up it is the topmost layer, and nothing after it (the frozen
		// overlay or the alpha restore) is drawn this frame.
		if(f_blockForKeyboard){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1590>";
			bb_.bb__keyboardInput.m_OnRender2(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1591>";
			bb_std_lang.popErr();
			return 0;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1601>";
		// Pause state 2 dims the whole screen at half alpha and shows the frozen text above
		// everything except the keyboard.
		if(f_gamePause==2){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1602>";
			bb_graphics.bb_graphics_SetAlpha(.5f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1603>";
			bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1604>";
			bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(bb_.bb__DWidth()),(float)(bb_.bb__DHeight()));
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1605>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1606>";
			f_frozenText.m_OnRender2(null);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1608>";
		bb_graphics.bb_graphics_SetAlpha(oldAlpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1622>";
		bb_std_lang.popErr();
		return 0;
	}
}
