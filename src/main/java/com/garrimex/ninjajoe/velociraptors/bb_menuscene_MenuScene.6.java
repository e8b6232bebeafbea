package com.garrimex.ninjajoe.velociraptors;

/**
 * Menu scene that also receives UI events. m_HandleEvent dispatches on the object id of the
 * control that raised the event.
 */
class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager
{

	boolean							f_disableButtons = false;

	bb_alabelbutton_ALabelButton f_nameField = null;
	bb_alabelbutton_ALabelButton f_emailField = null;
	bb_newipadbutton_NewIpadButton f_sendButton = null;
	bb_label_Label f_sendingLabel = null;
	
	/**
	 * Target positions passed to m_GoToPosition by the menu buttons. The story pages are derived
	 * from f_menuStoryPos.
	 */
	bb_avector2d_AVector2d f_menuInitialPos = null;
	bb_avector2d_AVector2d f_menuStoryPos = null;
	bb_avector2d_AVector2d f_menuEndlessPos = null;
	bb_avector2d_AVector2d f_menuAwardsPos = null;
	bb_avector2d_AVector2d f_menuStatsPos = null;
	bb_avector2d_AVector2d f_menuOptionsPos = null;
	bb_avector2d_AVector2d f_menuStorePos = null;
	
	/**
	 * Holds 80 (name) or 81 (email) while keyboard input is active. It starts at 0.
	 */
	int f_currentInputText = 0;
	
	/**
	 * Dispatches one UI event. t_objId selects the action, and t_eventId is only read for the
	 * keyboard events of id 90.
	 */
	@Override
	public void m_HandleEvent(int t_objId,int t_eventId)
	{
		// errInfo is updated before each step so an error report names the step being run. The
		// push here is matched by popErr on every return.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1739>";
		
		// While this flag is set, every event is dropped, including the keyboard close and cancel
		// events of id 90. The screen then stays blocked until the flag is cleared.
		if (f_disableButtons)
		{
			bb_std_lang.popErr();
			return;
		}

		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1741>";
		int id = t_objId;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1742>";
		if (id == 0)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1743>";
			m_GoToPosition(f_menuEndlessPos);
		}
		else if (id == 18)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1745>";
			// In trial mode only the demo popup is shown and no scene changes.
			if (bb_.bb__IsTrialMode()){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1746>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopupDemo();
			}
			else{
			
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1748>";
				// Effects are stopped before the scene switch.
				bb_audioplayer_AudioPlayer.g_StopFxs();
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1749>";
				if (bb_userdata_UserData.g_IsSurvivalIcecapUnlocked()) {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1750>";
					// The draw is truncated to an int and split into three bands of 1000: below
					// 1000 gives scene 10, 1000 to 1999 gives scene 11, and the rest gives scene
					// 12. For example, a draw of 1999.7 becomes 1999 and picks scene 11.
					int num = (int)bb_random.bb_random_Rnd2((float)0, (float)3000);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1751>";
					if (num < 1000) {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1752>";
						bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(10);
					} else if (num >= 1000 && num < 2000) {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1754>";
						bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(11);
					} else {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1756>";
						bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(12);
					}
				}else if (bb_userdata_UserData.g_IsSurvivalJungleUnlocked()){
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1759>";
					// The draw stays a float here and is split at 1500. Below 1500 picks scene 10,
					// and anything else picks scene 11.
					float num = bb_random.bb_random_Rnd2((float)0, (float)3000);
					if (num < 1500) {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1760>";
						bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(10);
					} else {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1762>";
						bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(11);
					}
				}else{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1765>";
					bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(10);
				}
			}
		}
		else if (id == 69)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1772>";
			// The connection is checked before anything else. Without a connection no VIP check or
			// restore is attempted.
			if (extraAndroid.IsConnectedToInternet()) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1774>";
				// A VIP user only gets a popup, and no restore is started.
				if (bb_userdata_UserData.g_IsVIP())
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1775>";
					bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
					((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Hey, listen!"), bb_locale.bb_locale_T("You have already donated"), bb_locale.bb_locale_T("Enjoy the game!"), false);
					// This early return must pop the error frame pushed on entry, like the end of
					// the method does. Any new return has to keep that pairing balanced.
					bb_std_lang.popErr();
					return;
				}
				else if(bb_userdata_UserData.g_IsPurchasesBeingRestored())
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1777>";
					bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
					((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Your purchase is being restored"), bb_locale.bb_locale_T("This could take up to 30 minutes"), bb_locale.bb_locale_T("We will notify you when is ready"), false);
				}
				else
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1786>";
					// The flag is set before the restore starts, so a second tap while it runs
					// takes the "being restored" branch instead of starting another restore.
					bb_userdata_UserData.g_SetPurchasesBeingRestored(true);
					
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1787>";
					bb_sessiondata_SessionData.g_iap.RestorePurchasedItems();	
					
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1788>";
					bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
					((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Your purchase is being restored"), bb_locale.bb_locale_T("This could take up to 30 minutes"), bb_locale.bb_locale_T("We will notify you when is ready"), false);
				}
			}
			else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1793>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("No connection"), bb_locale.bb_locale_T("Please check your internet connection"), bb_locale.bb_locale_T("and try again"), false);
			}
		}
		else if (id == 15)
		{
		} 
		else if (id == 16)
		{
		} 
		else if (id == 17)
		{
		} 
		else if (id == 1)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1808>";
			int nextstage = m_GetIdNextStage();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1812>";
			// The next stage id picks one of three horizontal story pages. Ids 102 to 108 go to
			// the story position itself, ids 201 to 210 go one scaled 1280 step to the right, and
			// every other id goes two steps to the right.
			if (nextstage == 102 || nextstage == 103 || nextstage == 104 || nextstage == 105 || nextstage == 106 || nextstage == 107 || nextstage == 108)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1813>";
				m_GoToPosition(f_menuStoryPos);
			}
			else if (nextstage == 201 || nextstage == 202 || nextstage == 203 || nextstage == 204 || nextstage == 205 || nextstage == 206 || nextstage == 207 || nextstage == 208 || nextstage == 209 || nextstage == 210)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1819>";
				// For example, with a story x of 0 and g_Scale(1280) returning 1280, this target
				// is x = 1280 and the next branch's target is x = 2560. Y stays the same.
				bb_avector2d_AVector2d t_pos = (new bb_avector2d_AVector2d()).g_new2((float)(f_menuStoryPos.f_x+bb_screenutil_ScreenUtil.g_Scale((float)1280)),f_menuStoryPos.f_y);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1820>";
				m_GoToPosition(t_pos);
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1822>";
				bb_avector2d_AVector2d t_pos2 = (new bb_avector2d_AVector2d()).g_new2((float)(f_menuStoryPos.f_x+2.0f*bb_screenutil_ScreenUtil.g_Scale((float)1280)),f_menuStoryPos.f_y);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1823>";
				m_GoToPosition(t_pos2);
			}
		}
		else if (id == 21)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1827>";
			// Ids 21 and 22 shift the menu by one scaled 1280 step, 21 in positive x and 22 in
			// negative x. Ids 23 and 24 shift it by one scaled 800 step in y, 23 negative and 24
			// positive.
			m_MoveToPosition((float)bb_screenutil_ScreenUtil.g_Scale((float)1280),0);
		}
		else if (id == 22)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1830>";
			m_MoveToPosition((float)-bb_screenutil_ScreenUtil.g_Scale((float)1280),0);
		}
		else if (id == 23)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1833>";
			m_MoveToPosition(0,-bb_screenutil_ScreenUtil.g_Scale((float)800));
		}
		else if (id == 24)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1836>";
			m_MoveToPosition(0,(float)bb_screenutil_ScreenUtil.g_Scale((float)800));
		}
		else if (id == 2)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1839>";
			m_GoToPosition(f_menuOptionsPos);
		}
		else if (id == 3)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1841>";
			m_GoToPosition(f_menuAwardsPos);
		}
		else if (id == 5)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1843>";
			m_GoToPosition(f_menuStatsPos);
		}
		else if (id == 4)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1845>";
			m_GoToPosition(f_menuStorePos);
		}
		else if (id == 51)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1847>";
			// This flag is set before switching to scene 4 so that scene knows it was opened from
			// the menu.
			bb_sessiondata_SessionData.g_creditsFromMenu = true;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1848>";
			bb_audioplayer_AudioPlayer.g_StopFxs();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1849>";
			bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(4);
		}
		else if (id == 52)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1854>";
			extraAndroid.SendSupportEmail("support@games.example", "Support", "Please write your comments");
		}
		else if (id == 40)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1858>";
			// Ids 40, 41 and 42 jump to the same three story pages that id 1 picks from. Ids 41
			// and 42 change only x.
			m_GoToPosition(f_menuStoryPos);
		}
		else if (id == 41)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1860>";
			m_GoToXPosition(f_menuStoryPos.f_x+(float)bb_screenutil_ScreenUtil.g_Scale((float)1280));
		}
		else if (id == 42)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1862>";
			m_GoToXPosition(f_menuStoryPos.f_x+(float)(2*bb_screenutil_ScreenUtil.g_Scale((float)1280)));
		}
		else if (id == 43)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1864>";
			m_GoToPosition(f_menuEndlessPos);
		}
		else if (id == 30)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1867>";
			// The mute state is toggled either way, and the button image is refreshed afterwards
			// to show the new state.
			if (bb_audioplayer_AudioPlayer.g_mutedBgMusic)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1868>";
				bb_audioplayer_AudioPlayer.g_UnmuteBgMusic(false);
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1870>";
				bb_audioplayer_AudioPlayer.g_MuteBgMusic(false);
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1873>";
			m_SetMusicImageButton();
		}
		else if (id == 31)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1876>";
			// Same toggle pattern as id 30, here for sound effects.
			if (bb_audioplayer_AudioPlayer.g_mutedFx)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1877>";
				bb_audioplayer_AudioPlayer.g_UnmuteFx(false);
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1879>";
				bb_audioplayer_AudioPlayer.g_MuteFx(false);
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1881>";
			m_SetFxImageButton();
		}
		else if (id == 32)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1884>";
			// This flips the VIP skin, refreshes the button image to match, and then switches to
			// scene 1.
			bb_userdata_UserData.g_SetSkinVIP(!bb_userdata_UserData.g_IsSkinVIP());
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1885>";
			m_SetVipImageButton();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1886>";
			bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
			((bb__JoeGame)m).m_SwitchToScene(1);
		}
		else if (id == 50)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1889>";
			m_GoToPosition(f_menuInitialPos);
		}
		// Buy
		else if (id == 60)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1893>";
			bb_sessiondata_SessionData.g_iap.m_Purchase20Vidas();
		}
		else if (id == 61)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1895>";
			bb_sessiondata_SessionData.g_iap.m_Purchase50Vidas();
		}
		else if (id == 62)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1897>";
			bb_sessiondata_SessionData.g_iap.m_Purchase100Vidas();
		}
		else if (id == 63)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1899>";
			bb_sessiondata_SessionData.g_iap.m_Purchase1000Vidas();
		}
		else if (id == 65)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1902>";
			// Support purchases 65 to 68 are refused while a restore is running. This is the same
			// flag that id 69 sets.
			if(bb_userdata_UserData.g_IsPurchasesBeingRestored())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1903>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Your purchase is being restored"), bb_locale.bb_locale_T("Please wait until the process is"), bb_locale.bb_locale_T("completed and try again"), false);
			}else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1905>";
				bb_sessiondata_SessionData.g_iap.m_PurchaseSupport("com.garrimex.ninjajoe.velociraptors.devsupport01nc");
			}
		}
		else if (id == 66)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1908>";
			if(bb_userdata_UserData.g_IsPurchasesBeingRestored())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1909>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Your purchase is being restored"), bb_locale.bb_locale_T("Please wait until the process is"), bb_locale.bb_locale_T("completed and try again"), false);
			}else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1911>";
				bb_sessiondata_SessionData.g_iap.m_PurchaseSupport("com.garrimex.ninjajoe.velociraptors.devsupport02nc");
			}
		}
		else if (id == 67)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1914>";
			if(bb_userdata_UserData.g_IsPurchasesBeingRestored())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1915>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Your purchase is being restored"), bb_locale.bb_locale_T("Please wait until the process is"), bb_locale.bb_locale_T("completed and try again"), false);
			}else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1917>";
				bb_sessiondata_SessionData.g_iap.m_PurchaseSupport("com.garrimex.ninjajoe.velociraptors.devsupport03nc");
			}
		}
		else if (id == 68)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1920>";
			if(bb_userdata_UserData.g_IsPurchasesBeingRestored())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1921>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Your purchase is being restored"), bb_locale.bb_locale_T("Please wait until the process is"), bb_locale.bb_locale_T("completed and try again"), false);
			}else{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1923>";
				bb_sessiondata_SessionData.g_iap.m_PurchaseSupport("com.garrimex.ninjajoe.velociraptors.devsupport04nc");
			}
		}else if (id == 81) // email
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1928>";
			// The character limit is set before input starts: 255 for email and 50 for the name.
			bb_.bb__keyboardInput.m_SetMaxChars(255);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1929>";
			bb_.bb__keyboardInput.m_StartInput(f_emailField.m_Text(), "Enter your email");
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1930>";
			((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_BlockForKeyboard();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1931>";
			// This records which field the keyboard is editing, so the id 90 close event can write
			// the result back to the right place.
			f_currentInputText = 81;
		}else if (id == 80) // name
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1934>";
			bb_.bb__keyboardInput.m_SetMaxChars(50);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1935>";
			bb_.bb__keyboardInput.m_StartInput(f_nameField.m_Text(), "Name (or nickname)");
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1936>";
			((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_BlockForKeyboard();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1937>";
			f_currentInputText = 80;
		}else if (id == 90)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1941>";
			// Event 4 (closed) and event 5 (cancelled) both release the keyboard block. Only event
			// 4 goes on to save the typed text.
			if(t_eventId == 4 || t_eventId == 5)
			{
				// unblocks the screen if its closing or canceling the keyboard dialog
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1942>";
				((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_UnblockForKeyboard();
			}
			
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1945>";
			if(t_eventId == 4) // the keyboard was closed
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1946>";
				// Any value other than 81, including the initial 0, is treated as the name field.
				if(f_currentInputText == 81) // email
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1947>";
					// The email field is only updated when g_SetUserEmail accepts the text.
					// Otherwise the old text stays and a popup asks for a valid email.
					if(bb_userdata_UserData.g_SetUserEmail(bb_.bb__keyboardInput.m_GetText()))
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1948>";
						f_emailField.m_SetText2(bb_.bb__keyboardInput.m_GetText(), -1.0f);
					}else{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1950>";
						bb_ascenemanager_ASceneManager sceneManager = bb_ascenemanager_ASceneManager.g_GetInstance() ;
					    ((bb__JoeGame)sceneManager).m_ShowPopup(bb_locale.bb_locale_T("Hey, listen!"), bb_locale.bb_locale_T("Please enter a valid email"), bb_locale.bb_locale_T("Touch screen to continue"), false);
					}
				}else{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1953>";
					// The nickname is stored and shown without any check.
					bb_userdata_UserData.g_SetUserNickname(bb_.bb__keyboardInput.m_GetText());
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1954>";
					f_nameField.m_SetText2(bb_.bb__keyboardInput.m_GetText(), -1.0f) ;
				}
			}
		}else if (id == 82) // send button
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1960>";
			if(!extraAndroid.IsConnectedToInternet())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1961>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("No connection"), bb_locale.bb_locale_T("Please check your internet connection"), bb_locale.bb_locale_T("and try again"), false);
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1965>";
				// The post body is built in this form:
				// transactionId=T&email=E&name=N&plt=android&version=1&screen=720x1280&rank=R.
				// Only the nickname is passed through g_EncodeURL.
				String arguments = "transactionId=" + bb_userdata_UserData.g_GetVipTransactionId();
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1966>";
				arguments += "&email="+ bb_userdata_UserData.g_GetUserEmail();
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1967>";
				arguments += "&name="+bb_codec_Codec.g_EncodeURL(bb_userdata_UserData.g_GetUserNickname());
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1969>";
				arguments += "&plt=" + "android";
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1995>";
				arguments += "&version=" + "1";
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1996>";
				arguments += "&screen=" + String.valueOf(bb_.bb__DWidth()) + "x" + String.valueOf(bb_.bb__DHeight());
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1997>";
				arguments += "&rank=" + bb_userdata_UserData.g_GetVipDonation();
				
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1998>";
				// The button and label are handed to the connection before the post starts.
				bb_.bb__HTTPconnection.f_sendButton = f_sendButton;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1999>";
				bb_.bb__HTTPconnection.f_sendingLabel = f_sendingLabel;
				
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2000>";
				// The send button is hidden and disabled and the sending label is shown before
				// posting, so the request cannot be sent twice from this button while it runs.
				f_sendButton.f_isVisible = false;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2001>";
				f_sendButton.f_isEnabled = false;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2002>";
				f_sendingLabel.f_isVisible = true;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2003>";
				f_sendingLabel.f_isEnabled = true;
				
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2008>";
				bb_.bb__HTTPconnection.Post("http://ws.games.example/ninjajoe/ws/donation", arguments, 30000);
			}
		}else if (id == 6) // facebook
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2014>";
			if(extraAndroid.IsConnectedToInternet())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2015>";
				extraAndroid.LaunchFacebookPage("FACEBOOK_PAGE_ID", "NinjaJoe3");
			
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2016>";
				// The analytics event is sent before the bonus is added, so it reports the lives
				// count without the 5 granted below.
				FlurryClass.OnEvent("PAGEVIEW_FACEBOOK", new String[] { "lives" }, new String[] { String.valueOf(bb_userdata_UserData.g_GetIapLives())});
			
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2017>";
				// The bonus is granted at most once per service. The flag is set and 5 lives are
				// added only when it was still false.
				if(bb_userdata_UserData.g_IsFacebookBonusGiven() == false)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2018>";
					bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
					((bb__JoeGame)m).m_ShowPopupDelayed(5000, bb_locale.bb_locale_T("Thanks for your support!"), bb_locale.bb_locale_T("Your free rewinds will"), bb_locale.bb_locale_T("be added soon"), false);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2019>";
					bb_userdata_UserData.g_SetFacebookBonusGiven(true);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2020>";
					bb_userdata_UserData.g_AddIapLives(5);
				}
			}else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2023>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("No connection"), bb_locale.bb_locale_T("Please check your internet connection"), bb_locale.bb_locale_T("and try again"), false);
			}
		}else if (id == 7) // twitter
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2026>";
			if(extraAndroid.IsConnectedToInternet())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2027>";
				bb_extra.bb_extra_LaunchTweet(bb_locale.bb_locale_T("Check out this amazing new game #NinjaJoe http://www.ninjajoe.cl"));
			
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2028>";
				FlurryClass.OnEvent("PAGEVIEW_TWITTER", new String[] { "lives" }, new String[] { String.valueOf(bb_userdata_UserData.g_GetIapLives())});
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2029>";
				if(bb_userdata_UserData.g_IsTwitterBonusGiven() == false)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2030>";
					bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
					((bb__JoeGame)m).m_ShowPopupDelayed(5000, bb_locale.bb_locale_T("Thanks for your support!"), bb_locale.bb_locale_T("Your free rewinds will"), bb_locale.bb_locale_T("be added soon"), false);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2031>";
					bb_userdata_UserData.g_SetTwitterBonusGiven(true);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2032>";
					bb_userdata_UserData.g_AddIapLives(5);
				}				
			}else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2035>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("No connection"), bb_locale.bb_locale_T("Please check your internet connection"), bb_locale.bb_locale_T("and try again"), false);
			}			
		}else{
			// Any id without a branch of its own falls through to here and is treated as a story
			// stage, so a new button id needs its own branch above this one.
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2046>";
			m_SwitchToStoryScene(t_objId);
		}
		bb_std_lang.popErr();
	}
}
