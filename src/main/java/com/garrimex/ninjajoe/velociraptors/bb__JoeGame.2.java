package com.garrimex.ninjajoe.velociraptors;

/**
 * Game-level scene manager that tracks the current scene, pause state and per-run flags. Also
 * receives UI events through bb_auieventmanager_AUIEventManager.
 */
class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager{
	int f_currentSceneId=0;
	/**
	 * Holds 0 or another pause value. m_SwitchToScene clears every value except 2, so a pause of 2
	 * survives scene changes.
	 */
	int f_gamePause=0;
	bb_baselevel_BaseLevel f_currentSceneAsLevel=null;
	boolean f_inGame=false;
	float f_joeDefaultPositionOnScreen=.0f;
	float f_joePosOnScreen=.0f;
	boolean f_isJoeDead=false;
	boolean f_cameraOk=false;
	float f_blackScreenAlpha=.0f;
	boolean f_isLoaded=false;
	boolean f_isCountdown=false;
	int f_correctUpdatesCounter=0;
	float f_currentJoeScreenDelta=.0f;
	boolean f_continueToNextLevel=false;
	
	@Override
	public void m_SwitchToScene(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2051>";
		f_currentSceneId=t_id;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2052>";
		// A new scene always starts unloaded. Code that waits on f_isLoaded will not act on the
		// old scene after the switch.
		f_isLoaded=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2053>";
		// A pause value of 2 is kept through the switch. Any other value, including 1, is reset to
		// 0 so the new scene starts unpaused.
		if(f_gamePause!=2){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2053>";
			f_gamePause=0;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2054>";
		super.m_SwitchToScene(t_id);
		bb_std_lang.popErr();
	}
	/**
	 * Returns the per-run state to its starting values. When f_inGame is true,
	 * f_currentSceneAsLevel must be non-null, or the fade-in call throws a NullPointerException.
	 */
	public void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1958>";
		if(f_inGame){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1959>";
			// The inherited f_maxDeltaDelay is 0 while in game and -1 otherwise. Code reading it
			// must handle both values.
			f_maxDeltaDelay=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1960>";
			f_currentSceneAsLevel.m_SetFadeInEnabled(false);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1962>";
			f_maxDeltaDelay=-1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1964>";
		f_cameraOk=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1965>";
		f_correctUpdatesCounter=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1966>";
		f_currentJoeScreenDelta=.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1967>";
		// The on-screen position goes back to the stored default and the screen delta goes back to
		// zero. The camera therefore starts from the default spot, with f_cameraOk false until it
		// is set again.
		f_joePosOnScreen=f_joeDefaultPositionOnScreen;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1968>";
		f_continueToNextLevel=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1969>";
		f_isJoeDead=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1970>";
		// This is -1 rather than 0, so readers of f_blackScreenAlpha can tell a reset state from a
		// fully transparent one.
		f_blackScreenAlpha=-1.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1971>";
		f_isCountdown=false;
		bb_std_lang.popErr();
	}
	
	/**
	 * Loads saved achievement data, then replaces g_achievements with a new manager and registers
	 * every achievement. Calling this again discards the previous manager and any state it held.
	 */
	public void m_InitAchievements(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<801>";
		bb_sessiondata_SessionData.g_LoadAchievementData();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<803>";
		// The new manager is created after g_LoadAchievementData returns. Keep that order when
		// moving either call.
		bb_sessiondata_SessionData.g_achievements=new bb_achievementsmanager_AchievementsManager().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<805>";
		// Ids 0 to 9 cover story mode and 101 to 120 cover Endless mode, so the ids are not
		// contiguous. Titles and descriptions pass through bb_locale_T, so changing the English
		// text also changes the lookup key.
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(0,bb_locale.bb_locale_T("You are AWESOME!"),bb_locale.bb_locale_T("Download and play this game"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<806>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(1,bb_locale.bb_locale_T("Mission Start"),bb_locale.bb_locale_T("Begin your adventure"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<807>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(2,bb_locale.bb_locale_T("Welcome to the Jungle"),bb_locale.bb_locale_T("Reach the Dark Jungle"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<808>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(3,bb_locale.bb_locale_T("Ice Ice Baby"),bb_locale.bb_locale_T("Make it to the White Peaks"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<809>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(4,bb_locale.bb_locale_T("That's all folks!"),bb_locale.bb_locale_T("Finish story mode"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<810>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(5,bb_locale.bb_locale_T("Desert Traveller"),bb_locale.bb_locale_T("Collect all gems from the Desert Cliffs"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<811>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(6,bb_locale.bb_locale_T("Jungle Explorer"),bb_locale.bb_locale_T("Collect all gems from the Dark Forest"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<812>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(7,bb_locale.bb_locale_T("Mountains Adventurer"),bb_locale.bb_locale_T("Collect all gems from the White Peaks"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<813>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(8,bb_locale.bb_locale_T("Completionist"),bb_locale.bb_locale_T("Get three gems on all levels"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<814>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(9,bb_locale.bb_locale_T("A girl's best friend"),bb_locale.bb_locale_T("Watch the secret ending"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<815>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(101,bb_locale.bb_locale_T("Baby steps"),bb_locale.bb_locale_T("Reach 1000 m in Endless Mode"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<816>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(102,bb_locale.bb_locale_T("5K"),bb_locale.bb_locale_T("Reach 5000 m in Endless Mode"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<817>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(103,bb_locale.bb_locale_T("It's over 9000!"),bb_locale.bb_locale_T("Reach 9 Km in Endless Mode"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<818>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(104,bb_locale.bb_locale_T("IRON-MAN"),bb_locale.bb_locale_T("Reach 21 Km in Endless mode"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<819>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(105,bb_locale.bb_locale_T("My name is Forrest"),bb_locale.bb_locale_T("Run 3782 Km"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<820>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(106,bb_locale.bb_locale_T("Bird is the word"),bb_locale.bb_locale_T("Spend more than 5 minutes on the air"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<821>";
		// The last argument is nonzero only for 107, 108, 112 and 118. Each time it equals the
		// count named in the description: 5, 50, 10 and 100. Update both together.
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(107,bb_locale.bb_locale_T("No Retreat, No Surrender"),bb_locale.bb_locale_T("Complete 5 stages without being pushed back"),5);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<822>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(108,bb_locale.bb_locale_T("Bruce Joe"),bb_locale.bb_locale_T("Destroy 50 obstacles"),50);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<823>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(109,bb_locale.bb_locale_T("Hop little plumber! Hop, Hop!!"),bb_locale.bb_locale_T("Fail to perform the first jump in Endless mode"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<824>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(110,bb_locale.bb_locale_T("I believe I can Fly"),bb_locale.bb_locale_T("Stay on the air for 3 seconds"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<825>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(111,bb_locale.bb_locale_T("You Shall Not Pass!"),bb_locale.bb_locale_T("Die 5 times in a row on the same spot"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<826>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(112,bb_locale.bb_locale_T("Joe E. Coyote"),bb_locale.bb_locale_T("Die 10 times crushed under a rock. Meep Meep!"),10);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<827>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(113,bb_locale.bb_locale_T("Target Lost"),bb_locale.bb_locale_T("Stay out of camera for 5 seconds"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<828>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(114,bb_locale.bb_locale_T("Adrenaline Junkie"),bb_locale.bb_locale_T("Stay on the verge of death for 30 seconds"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<829>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(115,bb_locale.bb_locale_T("Simba ... What have you done?"),bb_locale.bb_locale_T("Get killed by a stampede"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<830>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(116,bb_locale.bb_locale_T("You Can't Touch This!"),bb_locale.bb_locale_T("Succesfully evade 20 velociraptors in a row"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<831>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(117,bb_locale.bb_locale_T("Sole Survivor"),bb_locale.bb_locale_T("Survive 50 velociraptors on a single Run"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<832>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(118,bb_locale.bb_locale_T("The Destroyer"),bb_locale.bb_locale_T("Destroy 100 obstacles"),100);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<833>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(119,bb_locale.bb_locale_T("Cadillacs Or Dinosaurs"),bb_locale.bb_locale_T("Ride a stampede of velociraptors"),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<834>";
		bb_sessiondata_SessionData.g_achievements.m_AddAchievement(120,bb_locale.bb_locale_T("The Final Countdown"),bb_locale.bb_locale_T("Get all awards and 100% completion"),0);
		bb_std_lang.popErr();
	}
}
