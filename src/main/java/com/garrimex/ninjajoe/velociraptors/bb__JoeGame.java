package com.garrimex.ninjajoe.velociraptors;

class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager{

	/**
	 * Loads the story level for the given scene and attaches its in-game conversations. Every call
	 * also updates survival-mode unlock flags in user data, so loading a scene has persistent side
	 * effects.
	 */
	public bb_ascene_AScene m_SetDialogsAndLoadSceneStory(int t_sceneId){
		// Must be balanced by the popErr before the return; any new early return needs its own
		// popErr first. Each errInfo assignment records the current source position for error
		// reports.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1117>";
		
		// Skill level passed to the story loader; defaults to 1 for scenes not listed below
		int t_epic = 1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1119>";
		// Scenes 103 to 107 get 1, the same as the default. Ids in none of these lists, such as
		// 101, also keep 1; 201 to 209 get 2 and 301 to 310 get 3.
		if(t_sceneId==103 || t_sceneId==104 || t_sceneId==105 || t_sceneId==106 || t_sceneId==107){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1121>";
			t_epic=1;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1125>";
			if(t_sceneId==201 || t_sceneId==202 || t_sceneId==203 || t_sceneId==204 || t_sceneId==205 || t_sceneId==206 || t_sceneId==207 || t_sceneId==208 || t_sceneId==209){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1127>";
				t_epic=2;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1132>";
				if(t_sceneId==301 || t_sceneId==302 || t_sceneId==303 || t_sceneId==304 || t_sceneId==305 || t_sceneId==306 || t_sceneId==307 || t_sceneId==308 || t_sceneId==309 || t_sceneId==310){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1134>";
					t_epic=3;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1137>";
		bb_standardlevel_StandardLevel t_standardLevel=m_LoadSceneStory(t_sceneId,t_epic);
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1138>";
		// The same object as t_standardLevel, so conversations added below still end up on the
		// returned scene.
		bb_ascene_AScene t_newScene=t_standardLevel;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1139>";
		// The rewind hint conversation is the first one added for every scene, ahead of any
		// scene-specific tutorial conversations.
		bb_ingamedialog_InGameDialog t_theDialog=new bb_ingamedialog_InGameDialog().g_new(null);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1140>";
		t_theDialog.m_AddDialog(0,bb_locale.bb_locale_T("Ups, i'm dead"),10,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1141>";
		t_theDialog.m_AddDialog(0,bb_locale.bb_locale_T("Good thing I can try again!"),10,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1142>";
		t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("Use the clock of time and go back a few seconds pressing this button"),17,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1143>";
		t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("Notice that the clock of time has limited rewinds"),10,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1144>";
		t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("You can get more rewinds playing the Endless Run Mode"),10,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1146>";
		t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("...or you can buy them at the store"),10,1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1148>";
		t_standardLevel.m_AddConversation(t_theDialog);
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1150>";
		// Loading any story scene unlocks survival mode; the check only skips a write when it is
		// already unlocked.
		if(!bb_userdata_UserData.g_IsSurvivalUnlocked()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1150>";
			bb_userdata_UserData.g_SetSurvivalUnlocked();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1152>";
		int t_sceneSwitch=t_sceneId;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1153>";
		// Only 101, 201 and 301 add tutorial conversations. Each new InGameDialog is one separate
		// conversation, and each m_AddDialog call adds a line to it in order.
		if(t_sceneSwitch==101){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1155>";
			t_theDialog=new bb_ingamedialog_InGameDialog().g_new(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1156>";
			t_theDialog.m_AddDialog(0,bb_locale.bb_locale_T("I could use a little training"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1158>";
			t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("Swipe your finger up to JUMP"),11,2);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1162>";
			t_standardLevel.m_AddConversation(t_theDialog);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1164>";
			t_theDialog=new bb_ingamedialog_InGameDialog().g_new(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1165>";
			t_theDialog.m_AddDialog(0,bb_locale.bb_locale_T("Good, let's try some more jumps to get the hang of it"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1166>";
			t_standardLevel.m_AddConversation(t_theDialog);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1168>";
			t_theDialog=new bb_ingamedialog_InGameDialog().g_new(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1169>";
			t_theDialog.m_AddDialog(0,bb_locale.bb_locale_T("Those gems look nice"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1170>";
			t_theDialog.m_AddDialog(0,bb_locale.bb_locale_T("I'll try to collect them all"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1171>";
			t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("Collect all the gems to unlock the special story ending!"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1172>";
			t_standardLevel.m_AddConversation(t_theDialog);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1174>";
			t_theDialog=new bb_ingamedialog_InGameDialog().g_new(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1175>";
			t_theDialog.m_AddDialog(0,bb_locale.bb_locale_T("It's time to practice my coolest ability!"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1177>";
			t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("To DASH swipe your finger forward"),12,5);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1181>";
			t_standardLevel.m_AddConversation(t_theDialog);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1183>";
			t_theDialog=new bb_ingamedialog_InGameDialog().g_new(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1184>";
			t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("You can perform two DASHES in a row!"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1185>";
			t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("Check the stamina bar"),18,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1186>";
			t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("You need at least half of it to DASH"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1187>";
			// The two halves are translated as separate locale keys and joined with a newline, so
			// both keys must exist in the translations.
			t_theDialog.m_AddDialog(1,bb_locale.bb_locale_T("You can also DASH through air.")+"\n"+bb_locale.bb_locale_T("Try it!"),10,1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1188>";
			t_standardLevel.m_AddConversation(t_theDialog);

		}else{
			bb_ingamedialog_InGameDialog t_theDialog1;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1190>";
			if(t_sceneSwitch==201){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1191>";
				t_theDialog1=new bb_ingamedialog_InGameDialog().g_new(null);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1192>";
				t_theDialog1.m_AddDialog(0,bb_locale.bb_locale_T("I need to evade those stalactites"),10,1);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1194>";
				t_theDialog1.m_AddDialog(1,bb_locale.bb_locale_T("To SLIDE swipe your finger down"),13,3);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1198>";
				t_standardLevel.m_AddConversation(t_theDialog1);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1200>";
				t_theDialog1=new bb_ingamedialog_InGameDialog().g_new(null);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1201>";
				t_theDialog1.m_AddDialog(1,bb_locale.bb_locale_T("SLIDE down on mid-air to jump down narrow spaces"),10,1);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1203>";
				t_theDialog1.m_AddDialog(1,bb_locale.bb_locale_T("or to control your jump in difficult situations"),13,3);	
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1207>";
				t_standardLevel.m_AddConversation(t_theDialog1);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1209>";
				// Must run before g_SetSurvivalJungleUnlocked below. Swapping them would make this
				// check always false, so the visited flag would never be set on the first unlock.
				if(!bb_userdata_UserData.g_IsSurvivalJungleUnlocked()){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1209>";
					bb_userdata_UserData.g_SetSurvivalVisited(0);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1210>";
				// Runs on every load of scene 201, not only the first.
				bb_userdata_UserData.g_SetSurvivalJungleUnlocked();
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1212>";
				if(t_sceneSwitch==301){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1220>";
					t_theDialog1=new bb_ingamedialog_InGameDialog().g_new(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1221>";
					t_theDialog1.m_AddDialog(0,bb_locale.bb_locale_T("That rock is blocking the path"),10,1);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1222>";
					t_theDialog1.m_AddDialog(0,bb_locale.bb_locale_T("Time to kick some... rocks!"),10,1);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1224>";
					t_theDialog1.m_AddDialog(1,bb_locale.bb_locale_T("To KICK swipe your finger back"),14,4);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1228>";
					t_standardLevel.m_AddConversation(t_theDialog1);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1230>";
					t_theDialog1=new bb_ingamedialog_InGameDialog().g_new(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1231>";
					t_theDialog1.m_AddDialog(1,bb_locale.bb_locale_T("You can also perform a KICK while sliding"),10,1);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1233>";
					t_theDialog1.m_AddDialog(1,bb_locale.bb_locale_T("Try doing a SLIDE..."),13,3);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1237>";
					t_standardLevel.m_AddConversation(t_theDialog1);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1239>";
					t_theDialog1=new bb_ingamedialog_InGameDialog().g_new(null);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1241>";
					t_theDialog1.m_AddDialog(1,bb_locale.bb_locale_T("...and a KICK"),14,4);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1245>";
					t_standardLevel.m_AddConversation(t_theDialog1);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1247>";
					// Same ordering rule as the jungle unlock: check the icecap flag before
					// g_SetSurvivalIcecapUnlocked sets it.
					if(!bb_userdata_UserData.g_IsSurvivalIcecapUnlocked()){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1247>";
						bb_userdata_UserData.g_SetSurvivalVisited(0);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1249>";
					bb_userdata_UserData.g_SetSurvivalIcecapUnlocked();
				}
			}
		}
		 	
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1251>";
		// The event name is built from the scene id; for example, scene 201 gives
		// "INIT_LEVEL_201". The key and value arrays are parallel and must stay the same length.
		// Here the single "lives" key carries the current IAP lives count as a string.
		FlurryClass.OnEvent("INIT_LEVEL_"+String.valueOf(t_sceneId),new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});	
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1252>";
		bb_std_lang.popErr();
		return t_newScene;
	}
	

}
