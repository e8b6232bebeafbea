/*
 * Holds static state for the whole session: shared font and manager objects, the current world
 * style, scene and screen flags, a menu offset and three achievement counters. g_SetMenuPos turns
 * a world number into a menu offset through bb_screenutil_ScreenUtil.g_Scale, which computes the
 * display scale on its first call, so no set-up call is needed first. The save and load pair move
 * the three counters to and from bb_userdata_UserData. Each method wraps its body in pushErr and
 * popErr, so errInfo names the line being run and the caller's line comes back on exit.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Static state shared across scenes for the running session. The fields are process-wide, and only
 * the achievement counters are saved and loaded below.
 */
class bb_sessiondata_SessionData{
	static bb_afont_AFont g_comicsFont=null;
	static bb_afont_AFont g_standardFont=null;
	static bb_afont_AFont g_inputtextFont=null;
	static bb_afont_AFont g_secondaryFont=null;
	static bb_notificationsmanager_NotificationsManager g_notifications=null;
	static bb_ninjachartboost_NinjaChartBoost g_chartBoost=null;
	static bb_ninjaiap_NinjaIAP g_iap=null;
	static bb_achievementsmanager_AchievementsManager g_achievements=null;
	/**
	 * Read by bb_screenutil_ScreenUtil.g_ThemedImagePath. Style 1 or 2 appends that digit to
	 * themed image names, while the default 0 and any other value append nothing.
	 */
	static int g_currentWorldStyle=0;
	static boolean g_isInstructionsShowed=false;
	static int g_lifesEndlessCollected=0;
	static boolean g_inSpecialBundlePurchase=false;
	static boolean g_showedAd=false;
	public bb_sessiondata_SessionData(){
	}
	/**
	 * Stays null until the first g_SetMenuPos call, so code must not read it before then.
	 */
	static bb_avector2d_AVector2d g_currentMenuPos;
	/**
	 * Sets the menu offset for a world in scaled 1280x800 steps. For example, world 3 gives
	 * (Scale(1280), 0). Any world outside 0..4 gives (0, 0).
	 */
	static public void g_SetMenuPos(int world){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<70>";
		// Created on first use and reused afterwards, so callers holding g_currentMenuPos see
		// later updates.
		if(g_currentMenuPos==null){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<70>";
			g_currentMenuPos=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<71>";
		// Offsets move in whole steps of Scale(1280) across and Scale(800) down. On the smallest
		// band (scale 0.375), world 0 gives (-480, -300); at scale 1.0 it gives (-1280, -800).
		int selectedWorld=world;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<72>";
		if(selectedWorld==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<73>";
			g_currentMenuPos.f_x=-bb_screenutil_ScreenUtil.g_Scale(1280.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<74>";
			g_currentMenuPos.f_y=-bb_screenutil_ScreenUtil.g_Scale(800.0f);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<75>";
			if(selectedWorld==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<76>";
				g_currentMenuPos.f_x=0.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<77>";
				g_currentMenuPos.f_y=-bb_screenutil_ScreenUtil.g_Scale(800.0f);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<78>";
				if(selectedWorld==2){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<79>";
					// Worlds 2 and 3 share the same x. At scale 0.5, world 2 gives (640, -400) and
					// world 3 gives (640, 0).
					g_currentMenuPos.f_x=bb_screenutil_ScreenUtil.g_Scale(1280.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<80>";
					g_currentMenuPos.f_y=-bb_screenutil_ScreenUtil.g_Scale(800.0f);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<81>";
					if(selectedWorld==3){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<82>";
						g_currentMenuPos.f_x=bb_screenutil_ScreenUtil.g_Scale(1280.0f);
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<83>";
						g_currentMenuPos.f_y=0.0f;
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<84>";
						if(selectedWorld==4){
							// At scale 0.75, world 4 gives (0, 1200).
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<85>";
							g_currentMenuPos.f_x=0.0f;
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<86>";
							// Unlike the other worlds, this y is positive and two steps away.
							g_currentMenuPos.f_y=2.0f*bb_screenutil_ScreenUtil.g_Scale(800.0f);
						}else{
							// Negative numbers and anything above 4 all land here, at the origin.
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<88>";
							g_currentMenuPos.f_x=0.0f;
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<89>";
							g_currentMenuPos.f_y=0.0f;
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * These counters start at 0 and stay 0 until g_LoadAchievementData replaces them with the
	 * stored values.
	 */
	static int g_totalDistanceCounter=0;
	static int g_airTime=0;
	static int g_destroyedObjects=0;
	static boolean g_isExitingDemo=false;
	static int g_doSwitchToScene=0;
	static boolean g_switchingToScene=false;
	/**
	 * Writes the three achievement counters. This must stay in step with g_LoadAchievementData,
	 * which reads the same three values back.
	 */
	static public void g_SaveAchievementData(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<56>";
		// The three setter calls are independent of each other, and this method neither reads back
		// nor resets the in-memory counters.
		bb_userdata_UserData.g_SaveTotalDistance(g_totalDistanceCounter);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<57>";
		bb_userdata_UserData.g_SaveAirTime(g_airTime);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<58>";
		bb_userdata_UserData.g_SaveDestroyedObjects(g_destroyedObjects);
		bb_std_lang.popErr();
	}
	/**
	 * Overwrites the in-memory counters with the stored values, so any unsaved progress is lost.
	 */
	static public void g_LoadAchievementData(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<63>";
		g_totalDistanceCounter=bb_userdata_UserData.g_GetTotalDistance();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<64>";
		g_airTime=bb_userdata_UserData.g_GetAirTime();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/sessiondata.monkey<65>";
		g_destroyedObjects=bb_userdata_UserData.g_GetDestroyedObjects();
		bb_std_lang.popErr();
	}
	static boolean g_chartboostFromLogo=false;
	static boolean g_creditsFromMenu=false;
	static boolean g_showedRating=false;
}
