package com.garrimex.ninjajoe.velociraptors;

class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager
{
	int f_currentSceneId=0;
	int f_gamePause=0;
	bb_joe_Joe f_theJoe=null;
	bb_baselevel_BaseLevel f_currentSceneAsLevel=null;
	float f_joeDefaultPositionOnScreen=0.0f;
	boolean f_joeReachedFinish=false;
	int f_cameraType=0;
	bb_avector2d_AVector2d f_cameraPos=null;
	bb_avector2d_AVector2d f_cameraBottomLeftLimits=null;
	boolean f_cameraOk=false;
	float f_currentJoeScreenDelta=0.0f;
	float f_joePosOnScreen=0.0f;
	boolean f_continueToNextLevel=false;
	boolean f_isJoeDead=false;
	float f_oldJoeX=.0f;
	boolean f_isRewinding=false;
	int f_rewindTime=0;
	int f_timeReached=0;
	float f_oldCameraX=.0f;
	/**
	 * Per-frame game logic, checked in a fixed order: open dialog, Joe dead, level not started,
	 * finish reached, first camera snap, then normal play. It returns false only while a dialog is
	 * open and true on every other path. Every return pops the error frame pushed on entry, so any
	 * new early return must pop it too.
	 */
	public boolean m_UpdateGame()
	{
		bb_std_lang.pushErr();
		float joeDelta;
		bb_acamera_ACamera defaultCam=null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1760>";
		if(f_currentSceneAsLevel.f_currentDialog!=null)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1760>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1768>";
		if(f_isJoeDead)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1768>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1770>";
		// f_oldJoeX is not written in this method, so this delta is measured from whatever value
		// was last stored there.
		joeDelta=f_theJoe.f_positionBox.f_x-f_oldJoeX;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1771>";
		defaultCam=m_GetCurrentScene().f_cameras.m_Get2(0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1772>";
		boolean levelStarted=f_currentSceneAsLevel.m_IsLevelStarted();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1774>";
		if(!levelStarted)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1775>";
			if(!f_isRewinding)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1776>";
				// The level is flagged as started, but this frame still returns early, so play
				// begins on the next call.
				f_currentSceneAsLevel.m_SetLevelStarted(true);
			}else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1778>";
				f_cameraPos.f_x=f_theJoe.f_positionBox.f_x+((bb_.bb__DWidth()/2)-f_joeDefaultPositionOnScreen);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1779>";
				f_cameraPos.f_y=f_theJoe.f_positionBox.f_y-bb_screenutil_ScreenUtil.g_Scale(100.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1780>";
				boolean wasMovement=defaultCam.m_Follow(f_cameraPos,0.5f,bb_screenutil_ScreenUtil.g_Scale(300.0f),0.05f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1781>";
				// Rewinding ends when the camera stops moving or 1000 ms after f_rewindTime,
				// whichever comes first. The timeout stops a follow that never settles from
				// holding the level unstarted. The level is not marked started here; the next
				// frame takes the branch above.
				if(!wasMovement || bb_app.bb_app_Millisecs()-f_rewindTime>1000)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1782>";
					f_isRewinding=false;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1783>";
					bb_audioplayer_AudioPlayer.g_StopFxs();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1784>";
					bb_audioplayer_AudioPlayer.g_ResumeSound();
				}
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1787>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1789>";
		// These run on every started frame, so each award call repeats while the scene stays
		// active.
		if(f_currentSceneId==102)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1789>";
			bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(1,false);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1790>";
		if(f_currentSceneId==201)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1790>";
			bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(2,false);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1791>";
		if(f_currentSceneId==301)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1791>";
			bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(3,false);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1792>";
		// After the finish, nothing moves until f_continueToNextLevel is set. Both flags are
		// cleared before g_GoToNextLevel so the next level does not start in a finished state;
		// Joe's own flag is cleared after.
		if(f_joeReachedFinish)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1793>";
			if(f_continueToNextLevel)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1794>";
				f_joeReachedFinish=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1795>";
				f_continueToNextLevel=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1796>";
				g_GoToNextLevel();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1797>";
				f_theJoe.f_joeReachedFinish=false;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1800>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1803>";
		// The first started frame snaps the view straight to f_cameraPos instead of following,
		// then returns. This keeps the camera from sweeping in from its old spot. The y used is
		// whatever f_cameraPos.f_y already holds.
		if(!f_cameraOk)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1804>";
			f_cameraOk=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1805>";
			f_cameraPos.f_x=f_theJoe.f_positionBox.f_x+((bb_.bb__DWidth()/2)-f_joeDefaultPositionOnScreen);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1806>";
			defaultCam.m_SetViewX(f_cameraPos.f_x);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1807>";
			defaultCam.m_SetViewY(f_cameraPos.f_y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1808>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1811>";
		// Joe's x relative to the left screen edge; f_currentJoeScreenDelta is how far he has
		// drifted from his default spot.
		f_joePosOnScreen=f_theJoe.f_positionBox.f_x-(defaultCam.m_ViewX()-bb_.bb__DWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1812>";
		f_currentJoeScreenDelta=f_joePosOnScreen-f_joeDefaultPositionOnScreen;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1814>";
		if(f_currentSceneAsLevel.m_IsStaticLevel())
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1815>";
			// A static level locks the camera to Joe every frame, floored to a whole unit. Camera
			// type 1 computes its own position. Any other type shifts by Joe's movement so the
			// screen offset stays fixed.
			f_cameraPos.f_x=(float) Math.floor(f_theJoe.f_positionBox.f_x+((bb_.bb__DWidth()/2)-f_joeDefaultPositionOnScreen));
		}else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1816>";
			if(f_cameraType==1)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1817>";
				m_CalculateCameraPosition(false);
			}else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1820>";
				f_cameraPos.f_x+=joeDelta;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1823>";
		if(f_theJoe.m_IsWinner())
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1824>";
			// Achievement 107 is awarded only when the win came without Joe being pushed back.
			if(!f_theJoe.m_WasPushedBack())
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1825>";
				bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(107,false);
			}
			bb_bosslevel2_BossLevel2 bossLevel=null;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1829>";
			// For scene 210 a win only counts if the boss level reports Joe ahead. Otherwise it is
			// handled as a death with the loss sound, and the method returns before the shared
			// exit.
			if(f_currentSceneId==210)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1830>";
				if(f_currentSceneAsLevel instanceof bb_bosslevel2_BossLevel2)
				{
					bossLevel=(bb_bosslevel2_BossLevel2) f_currentSceneAsLevel;
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1831>";
				if(bossLevel.m_IsJoeAhead())
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1832>";
					f_joeReachedFinish=true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1833>";
					f_theJoe.f_joeReachedFinish=true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1834>";
					f_theJoe.m_ForceDefaultAction();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1835>";
					f_timeReached=bb_app.bb_app_Millisecs();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1836>";
					f_currentSceneAsLevel.f_levelTimeCompleted=bb_app.bb_app_Millisecs();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1837>";
					f_currentSceneAsLevel.m_EnableBackgroundMovement(false);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1838>";
					// Progress is saved only when higher than the stored value, so replaying an
					// earlier level never lowers it.
					if(f_currentSceneId>bb_userdata_UserData.g_GetGameProgress())
					{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1838>";
						bb_userdata_UserData.g_SaveGameProgress(f_currentSceneId);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1840>";
					bb_audioplayer_AudioPlayer.g_StopBGMusic();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1841>";
					bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss2_win",false);
				}else
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1845>";
					f_currentSceneAsLevel.m_OnJoeDeath();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1846>";
					f_isJoeDead=true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1847>";
					m_GetCurrentScene().f_cameras.m_Get2(0).m_PauseEffect();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1848>";
					f_currentSceneAsLevel.m_ResetRetryScreen();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1849>";
					bb_audioplayer_AudioPlayer.g_PlayFx("boss2_lost",1,false);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1850>";
					bb_audioplayer_AudioPlayer.g_StopBGMusic();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1851>";
					bb_std_lang.popErr();
					return true;
				}
			}else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1855>";
				f_joeReachedFinish=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1856>";
				f_theJoe.f_joeReachedFinish=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1857>";
				f_theJoe.m_ForceDefaultAction();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1858>";
				f_timeReached=bb_app.bb_app_Millisecs();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1859>";
				if(f_currentSceneAsLevel.m_LevelType()==0)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1860>";
					bb_standardlevel_StandardLevel standardLevel=null;
					if(f_currentSceneAsLevel instanceof bb_standardlevel_StandardLevel)
					{
						standardLevel=(bb_standardlevel_StandardLevel) f_currentSceneAsLevel;
					}
					standardLevel.m_SaveCollectedGems();
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1862>";
				f_currentSceneAsLevel.f_levelTimeCompleted=bb_app.bb_app_Millisecs();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1863>";
				f_currentSceneAsLevel.m_EnableBackgroundMovement(false);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1864>";
				int currentProgress = bb_userdata_UserData.g_GetGameProgress();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1865>";
				// Same rule as the scene 210 branch: stored progress only ever increases.
				if(f_currentSceneId>currentProgress)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1865>";
					bb_userdata_UserData.g_SaveGameProgress(f_currentSceneId);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1866>";
				// Scene 311 also marks the whole game finished, in addition to the progress save
				// above.
				if(f_currentSceneId==311)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1866>";
					bb_userdata_UserData.g_SaveGameFinished(true);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1868>";
				if(f_currentSceneId==108)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1869>";
					bb_audioplayer_AudioPlayer.g_StopBGMusic();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1870>";
					bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss1_win",false);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1872>";
				if(f_currentSceneId==311)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1873>";
					bb_audioplayer_AudioPlayer.g_StopBGMusic();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1874>";
					bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss3_win",false);
				}
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1879>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1881>";
		// Joe counts as lost when he is dead or his screen x drops below minus his half-width.
		// With hwidth 16, a screen x of -17 triggers it.
		if(f_theJoe.m_IsDead() || f_joePosOnScreen<-f_theJoe.f_positionBox.f_hwidth)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1883>";
			f_currentSceneAsLevel.m_OnJoeDeath();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1885>";
			// Level type 1 records the death time and switches to scene 2 instead of showing the
			// retry screen. f_isJoeDead stays false on this path.
			if(f_currentSceneAsLevel.m_LevelType()==1)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1886>";
				f_currentSceneAsLevel.f_levelTimeEndlessDeath=bb_app.bb_app_Millisecs();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1887>";
				bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(2);
			}else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1890>";
				f_isJoeDead=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1891>";
				m_GetCurrentScene().f_cameras.m_Get2(0).m_PauseEffect();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1892>";
				f_currentSceneAsLevel.m_ResetRetryScreen();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1893>";
				if(f_currentSceneId==108)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1894>";
					bb_audioplayer_AudioPlayer.g_PlayFx("boss1_lost",1,false);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1895>";
					bb_audioplayer_AudioPlayer.g_StopBGMusic();
				}else
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1896>";
					if(f_currentSceneId==210)
					{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1897>";
						bb_audioplayer_AudioPlayer.g_PlayFx("boss2_lost",1,false);
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1898>";
						bb_audioplayer_AudioPlayer.g_StopBGMusic();
					}else
					{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1899>";
						if(f_currentSceneId==311)
						{
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1900>";
							bb_audioplayer_AudioPlayer.g_PlayFx("boss3_lost",1,false);
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1901>";
							bb_audioplayer_AudioPlayer.g_StopBGMusic();
						}
					}
				}
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1904>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1906>";
		f_cameraPos.f_y=f_theJoe.f_positionBox.f_y-bb_screenutil_ScreenUtil.g_Scale(100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1908>";
		if(f_cameraOk)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1909>";
			f_oldCameraX=defaultCam.m_ViewX();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1910>";
			defaultCam.m_Follow(f_cameraPos,0.75f,bb_screenutil_ScreenUtil.g_Scale(300.0f),0.05f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1914>";
		// For any level type but 0, the view y is kept at or below the bottom limit and the view x
		// at or above the left limit. This runs after the follow so it overrides it.
		if(f_currentSceneAsLevel.m_LevelType()!=0)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1915>";
			if(defaultCam.m_ViewY()>f_cameraBottomLeftLimits.f_y)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1915>";
				defaultCam.m_SetViewY(f_cameraBottomLeftLimits.f_y);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1916>";
			if(defaultCam.m_ViewX()<f_cameraBottomLeftLimits.f_x)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1916>";
				defaultCam.m_SetViewX(f_cameraBottomLeftLimits.f_x);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1920>";
		// The background scrolls only when the camera moved right this frame, the level is not
		// static, and either the camera type is nonzero or Joe moved. The inner test repeats part
		// of this condition, so it always holds when reached.
		if(!((defaultCam.m_ViewX()-f_oldCameraX)<=0.0f) && (f_cameraType!=0 || joeDelta!=0.0f) && !f_currentSceneAsLevel.m_IsStaticLevel())
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1922>";
			if(joeDelta!=0.0f || f_cameraType!=0)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1923>";
				f_currentSceneAsLevel.m_EnableBackgroundMovement(true);
			}
		}else
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1921>";
			f_currentSceneAsLevel.m_EnableBackgroundMovement(false);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1927>";
		bb_std_lang.popErr();
		return true;
	}
	/**
	 * Mirrors m_PauseGame: sound, pause flag and camera effect are each restored.
	 */
	public void m_UnPause()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1465>";
		bb_audioplayer_AudioPlayer.g_ResumeSound();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1466>";
		f_gamePause=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1467>";
		m_GetCurrentScene().f_cameras.m_Get2(0).m_ResumeEffect();
		bb_std_lang.popErr();
	}
	public void m_PauseGame()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1674>";
		bb_audioplayer_AudioPlayer.g_PauseSound();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1675>";
		f_gamePause=1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1676>";
		m_GetCurrentScene().f_cameras.m_Get2(0).m_PauseEffect();
		bb_std_lang.popErr();
	}
	/**
	 * User data and achievements are saved before the analytics session ends.
	 */
	public void m_ExitGame()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1472>";
		bb_userdata_UserData.g_Save();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1473>";
		bb_sessiondata_SessionData.g_SaveAchievementData();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1474>";
		FlurryClass.OnEndSession();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1476>";
		bb_std_lang.error("");
		bb_std_lang.popErr();
	}
}
