/*
 * Runs the game's scene flow. It builds each scene from a numeric id, drives the per-frame update
 * and the layered render, and holds the state of the level being played. m_SwitchToScene records
 * the id, m_GetScene builds the scene object, and story levels come from
 * m_SetDialogsAndLoadSceneStory and m_LoadSceneStory, which set f_currentSceneAsLevel and f_inGame
 * together. Once a scene has loaded, m_OnSceneLoaded ties Joe to the level, picks the music and
 * clears the per-attempt flags through m_Reset. Each update, m_OnUpdate sends input to whatever
 * overlay covers the screen; when nothing does, it updates the scene and calls m_UpdateGame for
 * the camera, finish and death checks, and m_OnRender draws the layers in the same priority. The
 * pause state, the dead and finish flags, and the popup fields are shared by these methods and set
 * back by m_Reset, m_RestartLevel and m_HidePopup.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Game-level scene manager that tracks the current scene, pause state and per-run flags. Also
 * receives UI events through bb_auieventmanager_AUIEventManager, and acts as the UI event manager
 * for its own popup buttons, which receive this instance in m_OnCreate. It keeps the current scene
 * id, the player and the camera that follows the player horizontally. Its render pass draws the
 * current scene, then layers the overlays on top in a fixed order, each one covering the ones
 * drawn before it.
 */
class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager{
	/**
	 * Id of the scene last requested through m_SwitchToScene, which m_GetScene builds from. In
	 * m_GetScene, 0 is the splash scene, 1 the menu, 2 game over, 3 the logo, 4 the credits, 10 to
	 * 12 endless runs, 20 to 29 intro scenes, and 108, 210 and 311 boss levels. The other ids used
	 * here are story levels (101 to 107, 201 to 209, 301 to 310). m_NextLevel, m_UpdateGame,
	 * m_RestartLevel and m_OnSceneLoaded all branch on this value.
	 */
	int f_currentSceneId=0;
	/**
	 * Pause state. 0 means running, 1 means paused by m_PauseGame (the pause screen and the resume
	 * countdown), and 2 means frozen by m_Freeze, which m_OnSuspend calls. m_SwitchToScene clears
	 * a state of 1 but keeps 2, so a frozen game stays frozen into the next scene until a touch
	 * reaches m_UnFreeze.
	 */
	int f_gamePause=0;
	/**
	 * The current scene as a level, or null when the current scene is not a level. m_GetScene
	 * clears it before its branches, and only the level branches and m_LoadSceneStory set it
	 * again. Its uses here sit behind an f_inGame or null check, either in the method itself or in
	 * its caller, as with m_UpdateGame, which m_OnUpdate calls only in a loaded level.
	 */
	BaseLevel f_currentSceneAsLevel=null;
	/**
	 * True while the current scene is a level that m_GetScene or m_LoadSceneStory built. It gates
	 * the level-specific steps of m_OnUpdate, m_OnRender, m_Reset, m_RestartLevel and
	 * m_OnSceneLoaded.
	 */
	boolean f_inGame=false;
	/**
	 * Screen x at which Joe should stay. m_GetScene sets it to a quarter of the device width, for
	 * example 200 on an 800-wide screen. Placing the camera target at Joe's x plus half the width
	 * minus this value puts Joe at exactly this screen x.
	 */
	float f_joeDefaultPositionOnScreen=.0f;
	/**
	 * Joe's current x on screen, computed in m_UpdateGame from his world x and the camera view x,
	 * which the code treats as the centre of the view. A value below minus Joe's half width means
	 * he is fully off the left edge, and m_UpdateGame counts that as a death.
	 */
	float f_joePosOnScreen=.0f;
	/**
	 * Set by m_UpdateGame when a level other than an endless run is lost. While it is set,
	 * m_UpdateGame returns at once, m_OnRender draws the level's retry screen and m_OnUpdate reads
	 * the retry input. m_Reset clears it.
	 */
	boolean f_isJoeDead=false;
	/**
	 * False after m_Reset. The first game update after that snaps the camera onto Joe and sets the
	 * flag, so the updates that follow move the camera smoothly instead of sweeping it in from its
	 * old place.
	 */
	boolean f_cameraOk=false;
	/**
	 * Fade to black. The value -1, which m_Reset sets, means the fade is off. A value from 0 to 1
	 * is the opacity of a full-screen black rectangle that m_OnRender draws over the scene;
	 * m_OnUpdate raises it by the elapsed seconds and caps it at 1.
	 */
	float f_blackScreenAlpha=.0f;
	/**
	 * False from m_SwitchToScene until the end of m_OnSceneLoaded. While it is false, m_OnUpdate
	 * skips the scene update and the game step, and m_OnRender leaves out the level overlays,
	 * because the new scene's parts do not exist yet.
	 */
	boolean f_isLoaded=false;
	/**
	 * True while the resume countdown of a paused level runs. m_OnRender then draws the countdown
	 * label instead of the pause screen, and m_OnUpdate counts down from f_countdownStartTime.
	 */
	boolean f_isCountdown=false;
	/** Millisecs when the countdown that ends a pause began. */
	int f_countdownStartTime=0;
	/**
	 * Number of updates in a row shorter than 100 ms since a level reset. A longer update sets it
	 * back to 0, and once it reaches 3, m_OnUpdate raises f_maxDeltaDelay from 0 to 100.
	 */
	int f_correctUpdatesCounter=0;
	/**
	 * Joe's screen x minus his default screen x, taken at the last game update. It is negative
	 * when he has fallen behind his spot. The type 1 camera in m_CalculateCameraPosition reads it
	 * to choose its catch-up case.
	 */
	float f_currentJoeScreenDelta = 0.0f;
	/**
	 * Set by a touch on the finish screen. The next m_UpdateGame clears it together with
	 * f_joeReachedFinish and switches to the scene that m_NextLevel names.
	 */
	boolean f_continueToNextLevel=false;

	/**
	 * True while a popup is on screen. m_OnUpdate then gives the input only to the popup, unless
	 * the keyboard or a freeze ranks above it, and m_OnRender draws the popup above the level, the
	 * achievements and the notifications.
	 */
	boolean f_popupShowing = false;
	/**
	 * A blocking popup ignores touches on the screen and closes only through m_HidePopup. The
	 * trial popup is blocking, and its No thanks button calls m_HidePopup through m_HandleEvent.
	 */
	boolean f_isPopupBlocking = false;

	/**
	 * Popup parts built in m_OnCreate. The title and both text labels are shared by all three
	 * popup kinds, and each kind moves them to its own layout. f_popupImage is the background of
	 * the plain popup only; the other two kinds draw f_popupInstructionsImage.
	 */
	bb_label_Label f_popupTitle = null;
	bb_aimage_AImage f_popupImage = null;
	bb_label_Label f_popupLabel = null;

	/**
	 * True when the popup's second line has text. m_OnRender draws f_popupLabel2 only in that
	 * case.
	 */
	boolean f_popup2Lines = false;
	bb_label_Label f_popupLabel2 = null;

	/**
	 * True while a popup waits in the delay fields below. m_OnUpdate shows that popup through
	 * m_ShowPopup and clears this flag on the first update at or after f_popupDelayTime.
	 */
	boolean f_popupDelayQueued = false;
	/** The popup m_ShowPopupDelayed queues, and the time (Millisecs) from which it shows. */
	int f_popupDelayTime = 0;
	/**
	 * Title, lines and blocking flag copied by m_ShowPopupDelayed and passed unchanged to
	 * m_ShowPopup when the popup becomes due.
	 */
	String f_popupDelayTitle = "";
	String f_popupDelayLine1 = "";
	String f_popupDelayLine2 = "";
	boolean f_popupDelayBlocking = false;

	/**
	 * The single player object. m_OnCreate creates it once, and every level built here receives
	 * this same instance, so Joe outlives scene changes. m_OnSceneLoaded ties him again to each
	 * new level and resets him.
	 */
	PlayerJoe f_theJoe = null;
	/**
	 * Set in m_OnCreate. While it is set, m_GetScene leaves the music playing on a scene change.
	 * When the menu (id 1) loads, m_OnSceneLoaded clears the flag instead of starting the menu
	 * music, so only the first menu after start-up skips that music.
	 */
	boolean f_fromLogo = false;

	/**
	 * Camera mode, taken from the map in m_OnSceneLoaded. With 1, m_UpdateGame moves the camera
	 * target through m_CalculateCameraPosition; with any other value it adds Joe's own step. A
	 * non-zero value also counts as movement when the background scrolling is switched.
	 */
	int f_cameraType = 0;

	/** Camera position. */
	bb_avector2d_AVector2d f_cameraPos = null;
	/**
	 * Lowest and leftmost view centre allowed in levels whose type is not 0. m_OnSceneLoaded sets
	 * it, and m_UpdateGame keeps the view y at or below its y and the view x at or above its x.
	 * f_cameraPos, the field above, is the target passed to the default camera's m_Follow, not the
	 * view itself.
	 */
	bb_avector2d_AVector2d f_cameraBottomLeftLimits = null;

	boolean f_firstRender = false;

	/**
	 * Text at the bottom left of m_RenderLoadingScreen: "Loading" followed by dots that grow with
	 * the load percentage.
	 */
	bb_label_Label f_loadingLabel = null;
	/**
	 * Four move images loaded in m_OnCreate. m_OnRender draws them on the how-to-play popup at the
	 * matching f_loading...Pos positions.
	 */
	bb_graphics_Image f_loadingJump = null;
	bb_graphics_Image f_loadingDash = null;
	bb_graphics_Image f_loadingSlide = null;
	bb_graphics_Image f_loadingKick = null;
	/**
	 * Background of both the how-to-play popup and the trial popup, centred on the screen. Its
	 * half height sets the positions of their title, labels and buttons.
	 */
	bb_aimage_AImage f_popupInstructionsImage = null;

	/**
	 * Drawn at the top left while a rewind runs. Its width and height also set the touch area of
	 * the retry screen's rewind button in m_OnUpdate.
	 */
	bb_graphics_Image f_rewindIcon = null;
	/**
	 * Noise strip that m_OnRender tiles across the screen in three bands during the rewind effect.
	 */
	bb_graphics_Image f_rewindNoise = null;

	/**
	 * Screen positions of the four move images, laid out around the centre of the screen in
	 * m_OnCreate.
	 */
	bb_aobject2d_AObject2d f_loadingJumpPos = null;
	bb_aobject2d_AObject2d f_loadingDashPos = null;
	bb_aobject2d_AObject2d f_loadingSlidePos = null;
	bb_aobject2d_AObject2d f_loadingKickPos = null;

	/**
	 * Buttons of the trial popup, with ids 12345 (Buy Now) and 54321 (No thanks). m_OnUpdate
	 * updates them while the trial popup shows, and their events come back to m_HandleEvent,
	 * because they were created with this instance.
	 */
	bb_alabelbutton_ALabelButton f_popupDemoButton = null;
	bb_alabelbutton_ALabelButton f_popupDemoNotTodayButton = null;

	/**
	 * While this is set, m_OnUpdate gives the update only to GameMain.keyboardInput, and
	 * m_OnRender draws the keyboard last and ends the frame there.
	 */
	boolean f_blockForKeyboard = false; // true while keyboard input is active

	/**
	 * When set, m_OnRender draws a half-dark cover with the "Loading..." label above the popups.
	 * Only the rewind effect, the keyboard and the frozen overlay are drawn over it.
	 */
	boolean f_loadingDimShowing = false;
	bb_label_Label f_loadingDimLabel = null;

	/**
	 * The 3, 2, 1 shown while a paused level counts down to resume.
	 */
	bb_label_Label f_labelCountdown = null;

	/**
	 * The "Touch the Screen to Resume" text, drawn over a dark cover while the game is frozen
	 * (pause state 2).
	 */
	bb_label_Label f_frozenText = null;

	/**
	 * m_FinalScreenEntered sets this; m_RestartLevel and m_GetScene clear it.
	 */
	boolean f_isFinalScreenEntered = false;
	/**
	 * Joe's x from the previous update, and the base for the per-frame jump. m_OnUpdate stores
	 * Joe's x after each game update.
	 */
	float f_oldJoeX = 0.0f;

	/**
	 * Set when Joe wins. After that, m_UpdateGame only waits for f_continueToNextLevel, m_OnRender
	 * draws the winner screen, and m_OnUpdate waits for the touch that continues.
	 */
	boolean f_joeReachedFinish=false;

	/**
	 * After m_RestartLevel(true), m_UpdateGame holds the level unstarted while this is set and
	 * pans the camera back to Joe. It clears once the camera stops moving or one second has passed
	 * since f_rewindTime.
	 */
	boolean f_isRewinding = false; // true while the level restarts with the rewind effect

	int f_rewindTime = 0; // time in milliseconds when the rewind started
	/**
	 * Millisecs at which Joe reached the finish. A touch on the finish screen counts only from one
	 * second after this time.
	 */
	int f_timeReached=0;
	/**
	 * Camera view x from before this update's follow. If the view did not move right, m_UpdateGame
	 * switches the background scrolling off.
	 */
	float f_oldCameraX=.0f;

	/**
	 * Which kind of popup is showing: how-to-play, trial, or neither for the plain popup of
	 * m_ShowPopup. m_OnRender picks its layout from these two flags, and m_OnUpdate treats the
	 * trial popup differently.
	 */
	boolean f_isPopupInstructions = false;
	boolean f_isPopupDemo = false;

	/**
	 * Builds a story level through m_LoadSceneStory and attaches its conversations. The epic comes
	 * from the id: 103 to 107 give 1, 201 to 209 give 2, 301 to 310 give 3, and any other id keeps
	 * the default of 1. For example, 205 gives 2, so the level is level_205.tmx with type 1 and
	 * skill 2. Every level gets the death conversation first; 101, 201 and 301 then add their
	 * tutorial conversations, and 201 and 301 also unlock a survival world. The level is returned
	 * as an AScene for m_GetScene.
	 */
	public bb_ascene_AScene m_SetDialogsAndLoadSceneStory(int t_sceneId){
		// pushErr opens an error frame for this method, and each errInfo assignment names the step
		// being run. The methods of this class pop the frame before they return.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1117>";
		
		// Skill level passed to the story loader; defaults to 1 for scenes not listed below
		int t_epic = 1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1119>";
		// 103 to 107 set the same value as the default. 101, 102 and 108 appear in none of these
		// lists and keep 1.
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
		// The level is built before any dialog, because the conversations are attached to it.
		// m_LoadSceneStory also makes it the current level and sets f_inGame.
		StandardLevel t_standardLevel=m_LoadSceneStory(t_sceneId,t_epic);
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1138>";
		bb_ascene_AScene t_newScene=t_standardLevel;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1139>";
		// Conversation given to every story level: two lines with first argument 0 ("Ups, i'm
		// dead") and four with 1 about the clock of time and its limited rewinds. The other
		// numbers are passed to m_AddDialog as they stand.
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
		// Loading any story level unlocks survival. The check means the setter runs only while
		// survival is still locked.
		if(!bb_userdata_UserData.g_IsSurvivalUnlocked()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1150>";
			bb_userdata_UserData.g_SetSurvivalUnlocked();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1152>";
		// Only 101, 201 and 301 add tutorial conversations; every other story id keeps just the
		// death conversation above.
		int t_sceneSwitch=t_sceneId;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1153>";
		if(t_sceneSwitch==101){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1155>";
			// Scene 101 adds four conversations, in this order: jumping, more jumps, gems, and
			// dashing with its stamina rule.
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
				// g_SetSurvivalVisited(0) runs only while jungle survival is still locked, which
				// means only when scene 201 loads for the first time. The unlock itself is written
				// every time scene 201 loads.
				if(!bb_userdata_UserData.g_IsSurvivalJungleUnlocked()){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1209>";
					bb_userdata_UserData.g_SetSurvivalVisited(0);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1210>";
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
					// As with the jungle: the visited call runs only on the first unlock of the
					// icecap world, and the unlock is written every time scene 301 loads.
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
		// Flurry analytics event named after the scene id, for example INIT_LEVEL_201, with the
		// value of g_GetIapLives sent as the "lives" parameter.
		FlurryClass.OnEvent("INIT_LEVEL_"+String.valueOf(t_sceneId),new String[]{"lives"},new String[]{String.valueOf(bb_userdata_UserData.g_GetIapLives())});	
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1252>";
		bb_std_lang.popErr();
		return t_newScene;
	}

	/**
	 * Records the new id and marks the scene as not loaded before the base class switches, so
	 * m_OnUpdate and m_OnRender skip the level work until m_OnSceneLoaded. A pause (state 1) is
	 * dropped. A freeze (state 2) is kept, so a frozen game stays frozen in the new scene until a
	 * touch.
	 */
	@Override
	public void m_SwitchToScene(int t_id){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2051>";
		f_currentSceneId=t_id;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2052>";
		f_isLoaded=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2053>";
		if(f_gamePause!=2){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2053>";
			f_gamePause=0;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2054>";
		super.m_SwitchToScene(t_id);
		bb_std_lang.popErr();
	}

	/**
	 * Clears the per-attempt state for a freshly loaded scene or a restart. In a level,
	 * f_maxDeltaDelay becomes 0, which m_OnUpdate raises to 100 after three steady updates, and
	 * the level's fade-in is switched off. Outside a level it becomes -1. Joe's screen spot goes
	 * back to the default, the fade to black goes off, the countdown stops, and the camera snaps
	 * onto Joe on the next game update.
	 */
	public void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1958>";
		// Only a level has f_currentSceneAsLevel set, so the fade-in call is inside the f_inGame
		// branch.
		if(f_inGame){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1959>";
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
		f_joePosOnScreen=f_joeDefaultPositionOnScreen;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1968>";
		f_continueToNextLevel=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1969>";
		f_isJoeDead=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1970>";
		// -1 marks the fade as off. m_ForceJoeWin starts the fade only from exactly this value.
		f_blackScreenAlpha=-1.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1971>";
		f_isCountdown=false;
		bb_std_lang.popErr();
	}

	/**
	 * Loads the saved achievement data, then puts a new manager into SessionData and registers the
	 * full list. Ids 0 to 9 are story goals and 101 to 120 are endless and general goals. The last
	 * argument equals the count in the description for 107, 108, 112 and 118, and is 0 for all
	 * others. m_UpdateGame awards 1, 2, 3 and 107 by these ids.
	 */
	public void m_InitAchievements(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<801>";
		bb_sessiondata_SessionData.g_LoadAchievementData();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<803>";
		bb_sessiondata_SessionData.g_achievements=new bb_achievementsmanager_AchievementsManager().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<805>";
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

	/**
	 * One-time setup: the camera vectors, Joe, the locale, a first switch to scene 0, then the
	 * loading, popup, countdown and frozen-screen parts, the achievements, the notifications and
	 * the ads. Positions are computed from the device size and ScreenUtil scaling at this point,
	 * so they stay fixed for the session. Returns 0.
	 */
	@Override
	public int m_OnCreate(){
bb_std_lang.pushErr();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<506>";
		f_cameraType=0;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<507>";
		f_isLoaded=false;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<508>";
		// Both camera vectors exist before any scene loads, because m_OnSceneLoaded and
		// m_UpdateGame write into them rather than replace them.
		f_cameraPos=new bb_avector2d_AVector2d().g_new2(0.0F,0.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<509>";
		f_cameraBottomLeftLimits=new bb_avector2d_AVector2d().g_new2(0.0F,0.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<510>";
		f_theJoe=new PlayerJoe().g_new();
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<511>";
		f_inGame=false;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<512>";
		bb_sessiondata_SessionData.g_chartboostFromLogo=true;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<514>";
		f_firstRender=true;
		

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<517>";
		f_gamePause=0;
		
	
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<522>";
		// compareTo(...)==0 is a plain equality test on the lower-cased language code: "es"
		// selects locale 2, and any other language selects 1.
		if(extraAndroid.GetLanguageCode().toLowerCase().compareTo("es")==0){
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<523>";
			bb_locale_Locale.g_SetLocale(2);
		}else{
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<525>";
			bb_locale_Locale.g_SetLocale(1);
		}
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<529>";
		// m_GetScene builds scene 0 as the splash scene.
		m_SwitchToScene(0);
			

		// Loading messages
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<532>";
		f_loadingLabel=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<533>";
		f_loadingLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<534>";
		f_loadingLabel.m_SetText(bb_locale.bb_locale_T("Loading"));
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<535>";
		f_loadingLabel.m_SetHorizontalAlign(1);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<536>";
		f_loadingLabel.m_SetFontColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<537>";
		// x is half a font height. y is half a scaled font height above the bottom edge.
		// m_RenderLoadingScreen repeats the same placement on every frame it draws.
		f_loadingLabel.m_SetPosition(bb_sessiondata_SessionData.g_standardFont.m_FontHeight()/2, GameMain.m_deviceHeight()-bb_screenutil_ScreenUtil.g_Scale(bb_sessiondata_SessionData.g_standardFont.m_FontHeight())/2.0F);

		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<545>";
		f_loadingJump= bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("loading_jump.png"),1,bb_graphics_Image.g_DefaultFlags);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<546>";
		f_loadingDash= bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("loading_dash.png"),1,bb_graphics_Image.g_DefaultFlags);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<547>";
		f_loadingSlide= bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("loading_slide.png"),1,bb_graphics_Image.g_DefaultFlags);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<548>";
		f_loadingKick= bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("loading_kick.png"),1,bb_graphics_Image.g_DefaultFlags);
		
		// Popup images and labels
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<551>";
		f_popupInstructionsImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("screen_nextgame.png"));
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<552>";
		f_popupInstructionsImage.f_positionBox.f_x=GameMain.m_deviceWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<553>";
		f_popupInstructionsImage.f_positionBox.f_y=GameMain.m_deviceHeight()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<554>";
		bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("screen_nextgame.png"),true);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<556>";
		f_rewindIcon=bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("rewind.png"),1,bb_graphics_Image.g_DefaultFlags);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<557>";
		f_rewindNoise=bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("rewind_noise.png"),1,bb_graphics_Image.g_DefaultFlags);
		
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<559>";
		// The four move images form a cross around the centre: jump above and slide below at half
		// the width, dash and kick to their left, shifted by scaled gaps of 10, 20 or 50. On an
		// 800x480 screen with 100-pixel images, and g_Scale leaving values unchanged, jump is at
		// (400, 120), dash at (290, 160), slide at (400, 260) and kick at (300, 290).
		f_loadingJumpPos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<560>";
		f_loadingJumpPos.f_x=GameMain.m_deviceWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<561>";
		f_loadingJumpPos.f_y=GameMain.m_deviceHeight()/2-f_loadingJump.m_Height()-bb_screenutil_ScreenUtil.g_Scale(20.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<563>";
		f_loadingDashPos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<564>";
		f_loadingDashPos.f_x=GameMain.m_deviceWidth()/2-f_loadingDash.m_Width()-bb_screenutil_ScreenUtil.g_Scale(10.0F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<565>";
		f_loadingDashPos.f_y=GameMain.m_deviceHeight()/2-f_loadingDash.m_Height()+bb_screenutil_ScreenUtil.g_Scale(20.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<567>";
		f_loadingSlidePos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<568>";
		f_loadingSlidePos.f_x=GameMain.m_deviceWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<569>";
		f_loadingSlidePos.f_y=GameMain.m_deviceHeight()/2+bb_screenutil_ScreenUtil.g_Scale(20.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<571>";
		f_loadingKickPos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<572>";
		f_loadingKickPos.f_x=GameMain.m_deviceWidth()/2-f_loadingKick.m_Width();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<573>";
		f_loadingKickPos.f_y=GameMain.m_deviceHeight()/2+bb_screenutil_ScreenUtil.g_Scale(50.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<584>";
			// Thirty updates a second. The rewind window, the countdown and the finish delay are
			// timed with Millisecs, so they do not depend on this rate.
			bb_app.bb_app_SetUpdateRate(30);
			
			// Reset
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<588>";
			// m_Reset runs here with f_inGame still false, so f_maxDeltaDelay starts at -1 and no
			// level is touched.
			m_Reset();
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<589>";
			// The random seed comes from the device timestamp, so the game-over stat choice and
			// the rewind noise differ from one run to the next.
			bb_random.bb_random_Seed=extraAndroid.Timestamp();
			
			// Achievement setup
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<592>";
			m_InitAchievements();
			
			// Setup notifications
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<593>";
			bb_sessiondata_SessionData.g_notifications=new bb_notificationsmanager_NotificationsManager().g_new();

			// Popup
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<602>";
			f_fromLogo=true;
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<604>";
			f_popupImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("popup.png"));
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<605>";
			f_popupImage.f_positionBox.f_x=GameMain.m_deviceWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<606>";
			f_popupImage.f_positionBox.f_y=GameMain.m_deviceHeight()/2;
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<607>";
			bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("popup.png"),true);
							
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<609>";
			f_popupTitle=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<610>";
			f_popupTitle.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<611>";
			f_popupTitle.m_SetHorizontalAlign(0);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<612>";
			f_popupTitle.m_SetFontColor(47,28,26);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<613>";
			f_popupTitle.m_SetFX(1);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<614>";
			f_popupTitle.m_SetShadowColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<615>";
			// The title is placed three of its own half-heights below the top of the popup image.
			// For a 480-high screen, an image half height of 150 and a title half height of 20, y
			// = 240 - 150 + 60 = 150.
			f_popupTitle.m_SetPosition(GameMain.m_deviceWidth()/2,GameMain.m_deviceHeight()/2-f_popupImage.f_positionBox.f_hheight+3.0F*f_popupTitle.f_positionBox.f_hheight);

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<617>";
			f_popupLabel=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<618>";
			// Both popup lines use 70% of the screen scale, the title the full scale. m_ShowPopup
			// sets this scale again, because the how-to-play popup changes it to 65%.
			f_popupLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.7F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<619>";
			f_popupLabel.m_SetHorizontalAlign(0);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<620>";
			f_popupLabel.m_SetFontColor(84,50,47);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<621>";
			f_popupLabel.m_SetFX(1);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<622>";
			f_popupLabel.m_SetShadowColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<623>";
			f_popupLabel.m_SetPosition(GameMain.m_deviceWidth()/2,GameMain.m_deviceHeight()/2);

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<625>";
			f_popupLabel2=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<626>";
			f_popupLabel2.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.7F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<627>";
			f_popupLabel2.m_SetHorizontalAlign(0);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<628>";
			f_popupLabel2.m_SetFontColor(84,50,47);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<629>";
			f_popupLabel2.m_SetFX(1);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<630>";
			f_popupLabel2.m_SetShadowColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<631>";
			f_popupLabel2.m_SetPosition(GameMain.m_deviceWidth()/2,GameMain.m_deviceHeight()/2);
			
			// Init DemoButton
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<633>";
			// The normal long-button image fills graphics slots 1 and 3 of both buttons, and the
			// pressed image fills slot 2 further down. The normal image's full width, twice its
			// half width, becomes the width of both buttons.
			bb_aimage_AImage t_tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"));
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<634>";
			bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"),true);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<635>";
			// m_HandleEvent tells the two buttons apart by the ids 12345 and 54321. Passing this
			// instance makes it the receiver of their events.
			f_popupDemoButton=new bb_alabelbutton_ALabelButton().g_new(this, 12345, bb_sessiondata_SessionData.g_standardFont, 0.8F*bb_screenutil_ScreenUtil.g_ScaleFactor(), t_tempImage.f_positionBox.f_hwidth*2.0F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<636>";
			f_popupDemoButton.m_SetGraphics(1, t_tempImage);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<637>";
			f_popupDemoButton.m_SetGraphics(3, t_tempImage);

			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<639>";
			f_popupDemoNotTodayButton=new bb_alabelbutton_ALabelButton().g_new(this, 54321, bb_sessiondata_SessionData.g_standardFont, 0.8F*bb_screenutil_ScreenUtil.g_ScaleFactor(), t_tempImage.f_positionBox.f_hwidth*2.0F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<640>";
			f_popupDemoNotTodayButton.m_SetGraphics(1, t_tempImage);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<641>";
			f_popupDemoNotTodayButton.m_SetGraphics(3, t_tempImage);

			
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<643>";
			t_tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_pressed.png"));
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<644>";
			bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_pressed.png"),true);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<645>";
			f_popupDemoButton.m_SetGraphics(2,t_tempImage);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<646>";
			f_popupDemoButton.m_SetText2(bb_locale.bb_locale_T("Buy Now"),-1.0F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<647>";
			f_popupDemoButton.m_SetTextHorizontalAlign(0);
			
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<649>";
			f_popupDemoNotTodayButton.m_SetGraphics(2,t_tempImage);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<650>";
			f_popupDemoNotTodayButton.m_SetText2(bb_locale.bb_locale_T("No thanks"),-1.0F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<651>";
			f_popupDemoNotTodayButton.m_SetTextHorizontalAlign(0);
			
			// Popup flags

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<655>";
			// Popup, keyboard and delay flags start cleared, so the first updates run the scene
			// with no overlay.
			f_popupShowing=false;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<656>";
			f_blockForKeyboard=false;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<657>";
			f_popup2Lines=false;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<658>";
			f_isPopupBlocking=false;
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<660>";
			f_popupDelayQueued=false;

			// Loading Dim
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<662>";
			f_loadingDimShowing=false;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<663>";
			f_loadingDimLabel=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<664>";
			f_loadingDimLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<665>";
			f_loadingDimLabel.m_SetHorizontalAlign(0);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<666>";
			f_loadingDimLabel.m_SetFontColor(84,50,47);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<667>";
			// This text is set as it stands, not through bb_locale_T like the other captions.
			f_loadingDimLabel.m_SetText("Loading...");
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<668>";
			f_loadingDimLabel.m_SetFX(1);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<669>";
			f_loadingDimLabel.m_SetShadowColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<670>";
			f_loadingDimLabel.m_SetPosition(GameMain.m_deviceWidth()/2,GameMain.m_deviceHeight()/2);
			
			// Labels
			
			// Countdown label
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<672>";
			f_labelCountdown=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<673>";
			f_labelCountdown.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<674>";
			f_labelCountdown.m_SetHorizontalAlign(0);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<675>";
			f_labelCountdown.m_SetFontColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<676>";
			// Starts at "3". m_OnUpdate rewrites it on each update of the countdown.
			f_labelCountdown.m_SetText("3");
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<677>";
			f_labelCountdown.m_SetPosition(GameMain.m_deviceWidth()/2,GameMain.m_deviceHeight()/2);

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<688>";
			f_frozenText=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<689>";
			f_frozenText.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<690>";
			f_frozenText.m_SetHorizontalAlign(0);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<691>";
			f_frozenText.m_SetFontColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<692>";
			f_frozenText.m_SetText(bb_locale.bb_locale_T("Touch the Screen to Resume"));
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<693>";
			// The text is raised by half its scaled font height. For example, a 40-pixel font at a
			// scale of 0.8 centres it 16 pixels above the middle of the screen.
			f_frozenText.m_SetPosition(GameMain.m_deviceWidth()/2,GameMain.m_deviceHeight()/2-bb_sessiondata_SessionData.g_secondaryFont.m_FontHeight()*f_frozenText.m_ScaleFactor()/2.0F);
	

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<695>";
		// Session flags start false. m_OnUpdate uses the first one to show the how-to-play popup
		// once, when the first endless run has loaded.
		bb_sessiondata_SessionData.g_isInstructionsShowed=false;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<696>";
		bb_sessiondata_SessionData.g_isExitingDemo=false;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<697>";
		bb_sessiondata_SessionData.g_showedAd=false;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<698>";
		bb_sessiondata_SessionData.g_showedRating=false;
		
										
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<774>";
			bb_sessiondata_SessionData.g_inSpecialBundlePurchase=false;

			// Smaller ad banner on short screens
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<779>";
			if(bb_graphics.bb_graphics_DeviceHeight()<580){
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<780>";
				bb_std_lang.print("ADMOB: AdSize Small");
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<781>";
				AdMob.SetupAds("YOUR_ADMOB_PUBLISHER_ID",1001);
			}else{
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<783>";
				bb_std_lang.print("ADMOB: AdSize Large");
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<784>";
				AdMob.SetupAds("YOUR_ADMOB_PUBLISHER_ID",3003);
			}


bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<789>";
			// Ads start hidden. m_GetScene hides them again on every scene change for players who
			// are not VIP.
			AdMob.SetVisible(false);

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<792>";
bb_std_lang.popErr();
return 0;
	}

	/**
	 * Maps the current scene id to the scene that follows it. 102 to 106, 201 to 208 and 301 to
	 * 309 each step up by one. The last level of a world leads to an intro scene: 107 to 22, 209
	 * to 24 and 310 to 26. 101 leads to 20, and the bosses 108, 210 and 311 lead to 23, 25 and 27.
	 * Any other id gives 1, the menu.
	 */
	public int m_NextLevel() {
		int t_next = 1;
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1981>";
		int t_curSceneId = f_currentSceneId;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1982>";
		if (t_curSceneId == 101) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1983>";
			bb_std_lang.popErr();
			t_next = 20;
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1984>";
			if (t_curSceneId == 102) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1985>";
				bb_std_lang.popErr();
				t_next = 103;
			} else {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1986>";
				if (t_curSceneId == 103) {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1987>";
					bb_std_lang.popErr();
					t_next = 104;
				} else {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1988>";
					if (t_curSceneId == 104) {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1989>";
						bb_std_lang.popErr();
						t_next = 105;
					} else {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1990>";
						if (t_curSceneId == 105) {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1991>";
							bb_std_lang.popErr();
							t_next = 106;
						} else {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1992>";
							if (t_curSceneId == 106) {
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1993>";
								bb_std_lang.popErr();
								t_next = 107;
							} else {
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1994>";
								if (t_curSceneId == 107) {
									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1995>";
									bb_std_lang.popErr();
									t_next = 22;
								} else {
									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1996>";
									if (t_curSceneId == 108) {
										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1997>";
										bb_std_lang.popErr();
										t_next = 23;
									} else {
										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1998>";
										if (t_curSceneId == 201) {
											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1999>";
											bb_std_lang.popErr();
											t_next = 202;
										} else {
											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2000>";
											if (t_curSceneId == 202) {
												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2001>";
												bb_std_lang.popErr();
												t_next = 203;
											} else {
												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2002>";
												if (t_curSceneId == 203) {
													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2003>";
													bb_std_lang.popErr();
													t_next = 204;
												} else {
													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2004>";
													if (t_curSceneId == 204) {
														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2005>";
														bb_std_lang.popErr();
														t_next = 205;
													} else {
														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2006>";
														if (t_curSceneId == 205) {
															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2007>";
															bb_std_lang.popErr();
															t_next = 206;
														} else {
															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2008>";
															if (t_curSceneId == 206) {
																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2009>";
																bb_std_lang.popErr();
																t_next = 207;
															} else {
																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2010>";
																if (t_curSceneId == 206) {
																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2011>";
																	bb_std_lang.popErr();
																	t_next = 207;
																} else {
																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2012>";
																	if (t_curSceneId == 207) {
																		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2013>";
																		bb_std_lang.popErr();
																		t_next = 208;
																	} else {
																		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2014>";
																		if (t_curSceneId == 208) {
																			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2015>";
																			bb_std_lang.popErr();
																			t_next = 209;
																		} else {
																			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2016>";
																			if (t_curSceneId == 209) {
																				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2017>";
																				bb_std_lang.popErr();
																				t_next = 24;
																			} else {
																				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2018>";
																				if (t_curSceneId == 210) {
																					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2019>";
																					bb_std_lang.popErr();
																					t_next = 25;
																				} else {
																					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2020>";
																					if (t_curSceneId == 301) {
																						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2021>";
																						bb_std_lang.popErr();
																						t_next = 302;
																					} else {
																						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2022>";
																						if (t_curSceneId == 302) {
																							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2023>";
																							bb_std_lang.popErr();
																							t_next = 303;
																						} else {
																							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2024>";
																							if (t_curSceneId == 303) {
																								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2025>";
																								bb_std_lang.popErr();
																								t_next = 304;
																							} else {
																								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2026>";
																								if (t_curSceneId == 304) {
																									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2027>";
																									bb_std_lang.popErr();
																									t_next = 305;
																								} else {
																									bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2028>";
																									if (t_curSceneId == 305) {
																										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2029>";
																										bb_std_lang.popErr();
																										t_next = 306;
																									} else {
																										bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2030>";
																										if (t_curSceneId == 306) {
																											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2031>";
																											bb_std_lang.popErr();
																											t_next = 307;
																										} else {
																											bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2032>";
																											if (t_curSceneId == 306) {
																												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2033>";
																												bb_std_lang.popErr();
																												t_next = 307;
																											} else {
																												bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2034>";
																												if (t_curSceneId == 307) {
																													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2035>";
																													bb_std_lang.popErr();
																													t_next = 308;
																												} else {
																													bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2036>";
																													if (t_curSceneId == 308) {
																														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2037>";
																														bb_std_lang.popErr();
																														t_next = 309;
																													} else {
																														bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2038>";
																														if (t_curSceneId == 309) {
																															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2039>";
																															bb_std_lang.popErr();
																															t_next = 310;
																														} else {
																															bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2040>";
																															if (t_curSceneId == 310) {
																																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2041>";
																																bb_std_lang.popErr();
																																t_next = 26;
																															} else {
																																bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2042>";
																																if (t_curSceneId == 311) {
																																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2043>";
																																	bb_std_lang.popErr();
																																	t_next = 27;
																																} else {
																																	bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2045>";
																																	bb_std_lang.popErr();
																																	t_next = 1;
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
		}
		return t_next;
	}

	/**
	 * Static route to the next scene: it takes the scene manager singleton, casts it to this class
	 * and switches to the id that m_NextLevel returns. The singleton must be a bb__JoeGame; any
	 * other type leaves mgr null. m_UpdateGame calls this once the finish screen has been touched.
	 */
	public static void g_GoToNextLevel() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1705>";
		bb_ascenemanager_ASceneManager scenemgr = bb_ascenemanager_ASceneManager.g_GetInstance();
		bb__JoeGame mgr;
		if ((scenemgr instanceof bb__JoeGame)) {
			mgr = (bb__JoeGame)(scenemgr);
		} else {
			mgr = null;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1706>";
		mgr.m_SwitchToScene(mgr.m_NextLevel());
		bb_std_lang.popErr();
	}

	/** Calculate camera position. */
	public void m_CalculateCameraPosition(boolean t_isReset) {
		// Type 1 camera. The step is Joe's x move since the last update, or 0 when t_isReset is
		// true. Normally the target moves by the larger of Joe's step and a scaled 533 px per
		// second times this frame's time, so it keeps advancing even when Joe stops: at 33 ms and
		// scale 1 the floor is about 17.6 px, and a Joe step of 25 moves it 25. The target's y
		// copies Joe's y.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1932>";
		float t_joeScreenDeltaJump = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1933>";
		if (t_isReset) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1934>";
			t_joeScreenDeltaJump = 0.0f;
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1936>";
			t_joeScreenDeltaJump = f_theJoe.f_positionBox.f_x - f_oldJoeX;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1938>";
		float t_joeScreenDeltaNext = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1939>";
		// Catch-up case: Joe is dashing, is behind his screen spot and moved forward. The target
		// then moves by 0.5% of Joe's x minus the target's x. With the target 200 px ahead of Joe
		// the step is -1, so the camera nearly halts and the dash carries Joe back toward his
		// spot.
		if (f_theJoe.performingDash() && f_currentJoeScreenDelta < 0.0f && t_joeScreenDeltaJump > 0.0f) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1940>";
			t_joeScreenDeltaNext = (f_theJoe.f_positionBox.f_x - f_cameraPos.f_x) * 0.005f;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1941>";
			f_cameraPos.f_x += t_joeScreenDeltaNext;
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1944>";
			float t_joeScreenDeltaNext2 = bb_screenutil_ScreenUtil.g_Scale(533.0f) * (m_DeltaTime() / 1000.0f);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1945>";
			f_cameraPos.f_x += bb_math.bb_math_Max2(t_joeScreenDeltaJump, t_joeScreenDeltaNext2);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1947>";
		// Unless m_UpdateGame returns first for a win or a death, it later overwrites this y with
		// Joe's y minus a scaled 100 before it follows.
		f_cameraPos.f_y = f_theJoe.f_positionBox.f_y;
		bb_std_lang.popErr();
	}

	/** Handler for when the final screen is entered.
	 * Records the fact that this has happened.
	*/
	public void m_FinalScreenEntered() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2138>";
		f_isFinalScreenEntered = true;
		bb_std_lang.popErr();
	}

	/**
	 * One game step for the current level, called by m_OnUpdate after the scene update. It returns
	 * false only while a level dialog is open, which tells m_OnUpdate to leave the touches to the
	 * dialog. In order, it waits out a dead Joe; before the level starts, it starts it or finishes
	 * the rewind pan; it awards the world-entry achievements, handles a reached finish and snaps
	 * the camera once after a reset. It then moves the camera target, checks for a win and a
	 * death, and finally follows the target, clamps the view and switches the background
	 * scrolling.
	 */
	public boolean m_UpdateGame()
	{
		bb_std_lang.pushErr();
		float joeDelta;
		bb_acamera_ACamera defaultCam=null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1760>";
		// An open dialog halts the game step. The scene update has already run before this point.
		if(f_currentSceneAsLevel.f_currentDialog!=null)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1760>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1768>";
		// A dead Joe waits on the retry screen, and nothing here moves until m_RestartLevel or a
		// scene change.
		if(f_isJoeDead)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1768>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1770>";
		// Joe's x move since the previous update. m_OnUpdate stores f_oldJoeX after every call, so
		// this is the step of one update.
		joeDelta=f_theJoe.f_positionBox.f_x-f_oldJoeX;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1771>";
		// Camera 0 of the current scene is the one this class steers.
		defaultCam=m_GetCurrentScene().f_cameras.m_Get2(0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1772>";
		boolean levelStarted=f_currentSceneAsLevel.m_IsLevelStarted();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1774>";
		// A level that has not started begins on the first free update, except after a rewind. In
		// that case the target is set to Joe's spot, a scaled 100 px higher, and the camera
		// follows it until it stops moving or 1000 ms have passed since f_rewindTime; then the
		// sound effects stop and the paused sound resumes. The level starts on the update after
		// that.
		if(!levelStarted)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1775>";
			if(!f_isRewinding)
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1776>";
				f_currentSceneAsLevel.m_SetLevelStarted(true);
			}else
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1778>";
				f_cameraPos.f_x=f_theJoe.f_positionBox.f_x+((GameMain.m_deviceWidth()/2)-f_joeDefaultPositionOnScreen);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1779>";
				f_cameraPos.f_y=f_theJoe.f_positionBox.f_y-bb_screenutil_ScreenUtil.g_Scale(100.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1780>";
				boolean wasMovement=defaultCam.m_Follow(f_cameraPos,0.5f,bb_screenutil_ScreenUtil.g_Scale(300.0f),0.05f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1781>";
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
		// Playing 102, 201 or 301 awards achievements 1, 2 and 3 on every started update, each
		// time with false as the second argument.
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
		// After a finish the step only waits. Once the finish screen's touch has set
		// f_continueToNextLevel, both flags clear and g_GoToNextLevel switches the scene; Joe's
		// own finish flag is cleared after the switch call.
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
				f_theJoe.joeReachedFinish=false;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1800>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1803>";
		// First update after m_Reset: the target goes to Joe's spot and the view is set straight
		// onto it, so the camera does not sweep in. No follow or death check runs on this update.
		if(!f_cameraOk)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1804>";
			f_cameraOk=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1805>";
			f_cameraPos.f_x=f_theJoe.f_positionBox.f_x+((GameMain.m_deviceWidth()/2)-f_joeDefaultPositionOnScreen);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1806>";
			defaultCam.m_SetViewX(f_cameraPos.f_x);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1807>";
			defaultCam.m_SetViewY(f_cameraPos.f_y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1808>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1811>";
		// Joe's screen x, with the view x taken as the centre of the view. Joe at x 1000 and a
		// view x of 1200 on an 800-wide screen give 1000 - (1200 - 400) = 200, which is the
		// default spot on that screen, so the delta below is 0.
		f_joePosOnScreen=f_theJoe.f_positionBox.f_x-(defaultCam.m_ViewX()-GameMain.m_deviceWidth()/2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1812>";
		f_currentJoeScreenDelta=f_joePosOnScreen-f_joeDefaultPositionOnScreen;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1814>";
		// A static level pins the target to Joe's spot, rounded down to a whole pixel. Moving
		// levels either use the type 1 camera or add Joe's step, which keeps Joe at his screen
		// place.
		if(f_currentSceneAsLevel.m_IsStaticLevel())
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1815>";
			f_cameraPos.f_x=(float) Math.floor(f_theJoe.f_positionBox.f_x+((GameMain.m_deviceWidth()/2)-f_joeDefaultPositionOnScreen));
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
		// A win ends the checks for this update. If Joe was never pushed back, it awards
		// achievement 107. Scene 210, a BossLevel2, counts as won only when the level reports Joe
		// ahead; otherwise it is treated as a loss and plays the boss2_lost effect.
		if(f_theJoe.isWinner())
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1824>";
			if(!f_theJoe.wasPushedBack())
			{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1825>";
				bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(107,false);
			}
			bb_bosslevel2_BossLevel2 bossLevel=null;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1829>";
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
					// Finish bookkeeping: flags in this class and in Joe, Joe forced back to his
					// default action, and the finish time, which serves both the one-second touch
					// delay and the level's completion time. The background then stops, and
					// progress is saved if this id is higher.
					f_joeReachedFinish=true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1833>";
					f_theJoe.joeReachedFinish=true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1834>";
					f_theJoe.forceDefaultAction();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1835>";
					f_timeReached=bb_app.bb_app_Millisecs();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1836>";
					f_currentSceneAsLevel.f_levelTimeCompleted=bb_app.bb_app_Millisecs();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1837>";
					f_currentSceneAsLevel.m_EnableBackgroundMovement(false);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1838>";
					// Progress only grows. For example, a saved 305 and a finished 210 leave 305
					// in place.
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
					// Same handling as a death: the level's death hook, the dead flag, paused
					// camera effects and a reset retry screen. The early return skips the follow
					// and the clamp.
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
				f_theJoe.joeReachedFinish=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1857>";
				f_theJoe.forceDefaultAction();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1858>";
				f_timeReached=bb_app.bb_app_Millisecs();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1859>";
				// Level type 0 is the story level kind, cast to StandardLevel. Its collected gems
				// are saved on a win.
				if(f_currentSceneAsLevel.m_LevelType()==0)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1860>";
					StandardLevel standardLevel=null;
					if(f_currentSceneAsLevel instanceof StandardLevel)
					{
						standardLevel=(StandardLevel) f_currentSceneAsLevel;
					}
					standardLevel.saveCollectedGems();
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1862>";
				f_currentSceneAsLevel.f_levelTimeCompleted=bb_app.bb_app_Millisecs();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1863>";
				f_currentSceneAsLevel.m_EnableBackgroundMovement(false);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1864>";
				int currentProgress = bb_userdata_UserData.g_GetGameProgress();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1865>";
				if(f_currentSceneId>currentProgress)
				{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1865>";
					bb_userdata_UserData.g_SaveGameProgress(f_currentSceneId);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1866>";
				// 311 is the last story scene, so winning it records the game as finished. 108 and
				// 311 swap the music for their boss win tune; 210 was handled above.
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
		// Death is either Joe's own dead state or a screen x below minus his half width, which
		// means he is fully off the left edge: with a half width of 16, any x below -16.
		if(f_theJoe.isDead() || f_joePosOnScreen<-f_theJoe.f_positionBox.f_hwidth)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1883>";
			f_currentSceneAsLevel.m_OnJoeDeath();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1885>";
			// An endless run (type 1) ends at once: its death time is stored for the game-over
			// stats, and scene 2 is requested. Other levels stay on the retry screen with the dead
			// flag set, and the bosses 108, 210 and 311 play their lost effect and stop the music.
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
		// The target's y sits a scaled 100 px above Joe.
		f_cameraPos.f_y=f_theJoe.f_positionBox.f_y-bb_screenutil_ScreenUtil.g_Scale(100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1908>";
		if(f_cameraOk)
		{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1909>";
			// The view x from before the follow is kept for the scrolling test below. The follow
			// receives 0.75 here, against the 0.5 of the rewind pan.
			f_oldCameraX=defaultCam.m_ViewX();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1910>";
			defaultCam.m_Follow(f_cameraPos,0.75f,bb_screenutil_ScreenUtil.g_Scale(300.0f),0.05f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1914>";
		// Levels whose type is not 0 clamp the view: y goes no lower than the bottom limit and x
		// no further left than the left limit, both set by m_OnSceneLoaded.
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
		// The background scrolls only when the view moved right this update, something drives the
		// camera (a non-zero camera type or a Joe step), and the level is not static. Otherwise it
		// stops.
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
	 * Ends a pause: the sound resumes, the pause state goes back to 0 and the camera effects
	 * resume. m_OnUpdate calls this when the countdown reaches zero.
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

	/**
	 * Pauses the level (state 1): the sound and camera effects pause. m_OnUpdate then shows the
	 * pause screen and waits for a touch, which starts the countdown, or for back, which leaves
	 * for the menu. m_OnUpdate calls this only for a started level.
	 */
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
	 * Saves the user data and the achievements and ends the Flurry session, in that order, before
	 * bb_std_lang.error is called.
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

	/**
	 * Draws one frame, from the bottom up: the base scene, the fade to black, the level's winner,
	 * retry and dialog screens, the pause screen or countdown, achievements and notifications, the
	 * popup, the loading dim, the rewind noise and icon, then either the keyboard, which ends the
	 * frame, or the frozen overlay. Before any of this, the special display modes scale the whole
	 * frame, by half or by the configured hi-mode ratios.
	 */
	@Override
	public int m_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1483>";
		GameMain.m_checkXloMode();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1484>";
		if(GameMain.g_specialXloMode){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1485>";
			bb_graphics.bb_graphics_Scale(.5f,.5f);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1486>";
			if(GameMain.g_specialHiMode){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1487>";
				bb_graphics.bb_graphics_Scale(GameMain.g_specialHiModeXRatio,GameMain.g_specialHiModeYRatio);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1495>";
		super.m_OnRender();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1497>";
		// Only a started fade, with alpha from 0 to 1, draws; -1 skips it.
		if(f_blackScreenAlpha>=.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1498>";
			bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1499>";
			bb_graphics.bb_graphics_SetAlpha(f_blackScreenAlpha);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1500>";
			bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(GameMain.m_deviceWidth()),(float)(GameMain.m_deviceHeight()));
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1501>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1502>";
			bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1505>";
		// Level overlays need a loaded level. The winner and retry screens are drawn by the level
		// itself, and the dialog is drawn whenever a level is loaded.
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
		// Paused (state 1): the countdown label while it counts, otherwise the level's pause
		// screen.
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
		// Achievement and notification pop-ups draw above the level and pause screens but below
		// any popup.
		bb_sessiondata_SessionData.g_achievements.m_Render();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1527>";
		bb_sessiondata_SessionData.g_notifications.m_Render();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1529>";
		if(f_popupShowing){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1530>";
			// How-to-play popup: its image, the title, the four move images and the "touch to
			// continue" line.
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
				// Trial popup: drawn fully opaque whatever the current alpha, with its lines and
				// both buttons, and the entry alpha is restored afterwards.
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
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1551>";
					// Plain popup: a half-opaque black cover first dims the game, then the popup
					// image and text are drawn at full alpha.
					float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1552>";
					bb_graphics.bb_graphics_SetAlpha(.5f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1553>";
					bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1554>";
					bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(GameMain.m_deviceWidth()),(float)(GameMain.m_deviceHeight()));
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
		// The entry alpha is kept so the frame can restore it at the end.
		float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1566>";
		if(f_loadingDimShowing){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1567>";
			bb_graphics.bb_graphics_SetAlpha(.5f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1568>";
			bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1569>";
			bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(GameMain.m_deviceWidth()),(float)(GameMain.m_deviceHeight()));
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
			// Random source row for the noise: floor(Rnd(0,100)/34) is 0, 1 or 2, times a scaled
			// 100. For example, a roll of 70 gives row 200 at a scale of 1.
			offy=(int)bb_screenutil_ScreenUtil.g_Scale((float)100.0f*(float)Math.floor(bb_random.bb_random_Rnd2((float)(0.0f),(float)(100.0f))/(float)34.0f));
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1577>";
			// Tiles per band: the screen width over the noise width, plus one so the last tile
			// reaches the edge. For example, 800 / 300 + 1 = 3 tiles cover 900 px.
			int ctr=GameMain.m_deviceWidth()/f_rewindNoise.m_Width()+1;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1578>";
			jdx=1;
			// Three bands, at a quarter, half and three quarters of the height, each raised by a
			// scaled 50 px and each with its own random alpha from 0.6 to 1. Every tile copies a
			// scaled 500×100 region starting at the chosen row.
			while(jdx<=3){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1579>";
				randAlpha=bb_random.bb_random_Rnd2(.6f,1.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1580>";
				idx=0;
				while(idx<ctr){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1581>";
					bb_graphics.bb_graphics_SetAlpha(randAlpha);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1582>";
					bb_graphics.bb_graphics_DrawImageRect(f_rewindNoise,(float)(f_rewindNoise.m_Width()*idx),(float)(GameMain.m_deviceHeight()*jdx/4-bb_screenutil_ScreenUtil.g_Scale(50.0f)),offx,offy,(int)bb_screenutil_ScreenUtil.g_Scale(500.0f),(int)bb_screenutil_ScreenUtil.g_Scale(100.0f),0);
					idx=idx+1;
				}
				jdx=jdx+1;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1585>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1586>";
			bb_graphics.bb_graphics_DrawImage(f_rewindIcon,bb_screenutil_ScreenUtil.g_Scale(64.0f),bb_screenutil_ScreenUtil.g_Scale(64.0f),0);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1589>";
		// The keyboard draws last and the frame ends there, so the frozen overlay and the alpha
		// restore are not reached while it shows.
		if(f_blockForKeyboard){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1590>";
			GameMain.keyboardInput.m_OnRender2(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1591>";
			bb_std_lang.popErr();
			return 0;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1601>";
		// Frozen (state 2): dims the screen and shows the resume text on top of everything else.
		if(f_gamePause==2){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1602>";
			bb_graphics.bb_graphics_SetAlpha(.5f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1603>";
			bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1604>";
			bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(GameMain.m_deviceWidth()),(float)(GameMain.m_deviceHeight()));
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

    public void m_RestartLevel(boolean keepScore) {
        // Restarts the level; when keepScore is true the restart plays the rewind effect and the score is kept
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1711>";
        // The final-screen flag clears on every restart.
        f_isFinalScreenEntered = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1714>";f_isRewinding = keepScore;
        // Rewind start: the sound pauses, running effects stop and the rewind effect plays.
        // f_rewindTime starts the 1000 ms pan window that m_UpdateGame checks.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1715>";if (f_isRewinding) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1716>";bb_audioplayer_AudioPlayer.g_PauseSound();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1717>";bb_audioplayer_AudioPlayer.g_StopFxs();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1718>";bb_audioplayer_AudioPlayer.g_PlayFx("rewind",1,true);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1719>";f_rewindTime = bb_app.bb_app_Millisecs();
        }
        // The reset runs only inside a level: Joe first, then this class through m_Reset, then the
        // level with keepScore. The level is marked not started, so m_UpdateGame either starts it
        // on the next free update or runs the rewind pan first.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1721>";if (f_inGame) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1722>";f_theJoe.reset();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1723>";m_Reset();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1724>";f_currentSceneAsLevel.m_Reset2(keepScore);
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
        // m_ShowPopup clears f_isPopupDemo, so this flag must be set after that call.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2198>";f_isPopupDemo = true;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2199>";f_popupTitle.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight + f_popupTitle.f_positionBox.f_hheight * 3.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2200>";f_popupLabel.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight / 4.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2201>";f_popupLabel2.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight / 4.0F + f_popupLabel.f_positionBox.f_hheight * 3.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2202>";f_popupDemoButton.f_positionBox.f_x = GameMain.m_deviceWidth() / 2 - bb_screenutil_ScreenUtil.g_Scale(150.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2203>";f_popupDemoButton.f_positionBox.f_y = GameMain.m_deviceHeight() / 2 + f_popupInstructionsImage.f_positionBox.f_hheight / 3.0F;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2205>";f_popupDemoNotTodayButton.f_positionBox.f_x = GameMain.m_deviceWidth() / 2 + bb_screenutil_ScreenUtil.g_Scale(150.0F);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2206>";f_popupDemoNotTodayButton.f_positionBox.f_y = GameMain.m_deviceHeight() / 2 + f_popupInstructionsImage.f_positionBox.f_hheight / 3.0F;
        bb_std_lang.popErr();
    }

    // Sets the flag that marks keyboard input as active
    public void m_BlockForKeyboard() {

        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2228>";
        f_blockForKeyboard = true;
        bb_std_lang.popErr();
    }

    /**
     * Ends keyboard mode, so m_OnUpdate and m_OnRender return to their normal layers.
     */
    public void m_UnblockForKeyboard() {
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2232>";
        f_blockForKeyboard = false;
        bb_std_lang.popErr();
    }

    public void m_ShowPopupInstructions() {
        // Show the how-to-play popup, unless another popup is showing
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2210>";
        if (f_popupShowing) {
            // A popup already showing takes priority. The instructions are not queued, and since
            // m_OnUpdate has already marked them as shown, they do not come again this session.
            bb_std_lang.popErr(); return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2211>";f_isPopupInstructions = true;
        // Not blocking, so any touch closes it. It uses the instructions image with its own title
        // and footer positions and never shows a second line.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2212>";f_isPopupBlocking = false;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2213>";f_popupTitle.m_SetText(bb_locale.bb_locale_T("How to play"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2214>";f_popupTitle.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2 - f_popupInstructionsImage.f_positionBox.f_hheight + 1.5F * f_popupTitle.f_positionBox.f_hheight);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2215>";f_popupLabel.f_isVisible = true;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2216>";f_popupLabel.m_SetText(bb_locale.bb_locale_T("Touch screen to continue"));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2217>";f_popupLabel.m_SetScaleFactor( 0.65F * bb_screenutil_ScreenUtil.g_ScaleFactor());
        // Footer near the bottom of the image, 4.5 of its half-heights above the lower edge. A
        // centre of 240, an image half height of 200 and a label half height of 10 give 240 + 200
        // - 45 = 395.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2218>";f_popupLabel.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2 + f_popupInstructionsImage.f_positionBox.f_hheight - 4.5F * f_popupLabel.f_positionBox.f_hheight);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2219>";f_popup2Lines = false;
        // Set last, once the text and layout are in place.
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<2220>";f_popupShowing = true;
        bb_std_lang.popErr();
    }

    public void m_ForceJoeWin(boolean fade) {
        // Marks the goal as reached; with fade, starts the fade to black if it is not running
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1976>";
        // Sets Joe's goal flag for his own win check. The fade starts only from exactly -1, so a
        // fade already running is not started again from 0.
        f_theJoe.goalReached = true;bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1977>";if (fade && f_blackScreenAlpha == -1.0F) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1977>";f_blackScreenAlpha = 0.0F;
        }
        bb_std_lang.popErr();
    }

    /**
     * Passes a collected gem to the current story level. With no level, or a level whose type is
     * not 0, it does nothing.
     */
    public void m_CollectGem(int gemId) {
        bb_std_lang.pushErr();bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1951>";
        if (f_currentSceneAsLevel != null && f_currentSceneAsLevel.m_LevelType() == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1952>";
            BaseLevel l = f_currentSceneAsLevel;
            StandardLevel standardLevel = (l instanceof StandardLevel) ? (StandardLevel) l : null;
            standardLevel.collectGem(gemId);
        }
        bb_std_lang.popErr();
    }

	/**
	 * Builds the scene object for a scene type and sets f_inGame and f_currentSceneAsLevel to
	 * match it. Before building, it hides the ads for players who are not VIP, saves the user
	 * data, clears the current level, and handles the music and achievements for the scene being
	 * left. Menu-like scenes reset the gesture threshold and levels set the special one. In trial
	 * mode, 10 to 12, 210, 311, 24 to 29, and story ids 202 to 209 and 301 to 310 become
	 * EndDemoScene.
	 */
	@Override
	public bb_ascene_AScene m_GetScene(int sceneType){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<848>";
		bb_ascene_AScene _s=null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<851>";
		// Players who are not VIP have the banner hidden on every scene change; for VIP players it
		// is left as it is.
		if(!bb_userdata_UserData.g_IsVIP()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<852>";
			AdMob.SetVisible(false);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<856>";
		// User data is saved on every scene change.
		bb_userdata_UserData.g_Save();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<863>";
		// Cleared before the branches; only the level branches and m_LoadSceneStory set it again,
		// so a non-level scene never keeps a level from before.
		f_currentSceneAsLevel=null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<864>";
		// f_inGame still holds the value for the scene being left. This check and the achievement save
		// must stay above the branches that overwrite it. Music keeps playing when leaving the logo or
		// a level, and when the target is 21, 28 or 29.
		if(!f_fromLogo && !f_inGame){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<865>";
			if(sceneType!=21 && sceneType!=28 && sceneType!=29){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<866>";
				bb_audioplayer_AudioPlayer.g_StopBGMusic();
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<870>";
		if(f_inGame){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<872>";
			bb_sessiondata_SessionData.g_SaveAchievementData();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<876>";
		// Joe's default screen spot is a quarter of the width, using integer division: a 799-wide
		// device gives 199.
		f_joeDefaultPositionOnScreen=(float)(GameMain.m_deviceWidth()/4);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<878>";
		f_joeReachedFinish=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<879>";
		f_isFinalScreenEntered=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<881>";
		int sceneType2=sceneType;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<882>";
		if(sceneType2==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<883>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<884>";
			_s=new SplashScene().g_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<885>";
			f_inGame=false;
		}else if(sceneType2==3){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<887>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<888>";
			_s=new LogoScene().g_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<889>";
			f_inGame=false;
		}else if(sceneType2==1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<891>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<892>";
			_s=new bb_menuscene_MenuScene().g_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<893>";
			f_inGame=false;
		}else if(sceneType2==4){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<895>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<896>";
			_s=new CreditsScene().g_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<897>";
			f_inGame=false;
		}else if(sceneType2==2){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<899>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<900>";
			// The finished run is still the current scene here, so its stats are read before the
			// game-over scene replaces it. In this class, scene 2 is requested only after an
			// endless death, which is why the EndlessLevel cast holds. Elapsed time is the death
			// time minus the start time, in ms.
			int score=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_score;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<901>";
			int airTime=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelAirTime;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<902>";
			int evadedRaptors=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelEvadedRaptors;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<903>";
			int destroyedObjects=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelDestroyedObjects;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<904>";
			int levelJumps=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelJumps;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<905>";
			int levelKicks=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelKicks;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<906>";
			int levelDashes=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelDashs;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<907>";
			int levelSlides=(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelSlides;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<908>";
			int elapsedTime=(((m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelTimeEndlessDeath)-(m_GetCurrentScene() instanceof EndlessLevel ? (EndlessLevel)m_GetCurrentScene() : null).f_levelTimeStarted);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<910>";
			String info="";
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<911>";
			int cnt=0;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<912>";
			// pick a random stat to show; after a few tries fall back to average speed
			while(info.compareTo("")==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<913>";
				// Rnd3(200) gives 0 up to just under 200, read in bands of 25: below 25 air time,
				// below 50 raptors, below 75 rocks, below 100 average speed, below 125 kicks,
				// below 150 dashes, below 175 slides, and jumps otherwise. A band whose count is 0
				// falls through to a later one; for example, a roll of 60 with no rocks destroyed
				// gives the speed line. The fifth pass forces 90, which is the speed band.
				int rnd=(int)(bb_random.bb_random_Rnd3(200.0f));
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<914>";
				if(cnt>3){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<914>";
					rnd=90;
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<915>";
				if(rnd<25 && airTime>0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<916>";
					info=bb_locale.bb_locale_T2("Your air time was %d",bb_autil.bb_autil_FriendlyTime(airTime,false));
				}else if(rnd<50 && evadedRaptors>0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<918>";
					info=bb_locale.bb_locale_T2("You Evaded %d raptors",String.valueOf(evadedRaptors));
				}else if(rnd<75 && destroyedObjects>0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<920>";
					info=bb_locale.bb_locale_T2("You destroyed %d rocks",String.valueOf(destroyedObjects));
				}else if(rnd<100){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<922>";
					// Average speed is the score over the elapsed seconds: a score of 3000 over
					// 60000 ms gives 50.00, formatted with two decimals.
					float avgSpeed=(float)score/((float)elapsedTime/1000.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<923>";
					info=bb_locale.bb_locale_T2("Average Speed %d m/s",bb_autil.bb_autil_FloatFormat(avgSpeed,2));
				}else if(rnd<125 && levelKicks>0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<925>";
					info=bb_locale.bb_locale_T2("You threw %d kicks",String.valueOf(levelKicks));
				}else if(rnd<150 && levelDashes>0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<927>";
					info=bb_locale.bb_locale_T2("You did %d dashes",String.valueOf(levelDashes));
				}else if(rnd<175 && levelSlides>0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<929>";
					info=bb_locale.bb_locale_T2("You slid %d times",String.valueOf(levelSlides));
				}else if(levelJumps>0){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<931>";
					info=bb_locale.bb_locale_T2("You jumped %d times",String.valueOf(levelJumps));
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<933>";
				cnt+=1;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<936>";
			// GameOverScene receives the final score and the single chosen line. f_inGame is cleared
			// because game over is not a level.
			_s=new GameOverScene().g_new(score,info);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<937>";
			f_inGame=false;
		}else if(sceneType2==10){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<939>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<940>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<941>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<942>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<944>";
				Gestures.setSpecialTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<945>";
				// A level must set f_currentSceneAsLevel and f_inGame together, so the next change saves
				// achievements and keeps the music.
				EndlessLevel iscn=new EndlessLevel().create(f_theJoe,0);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<946>";
				f_currentSceneAsLevel=iscn;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<947>";
				_s=iscn;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<948>";
				f_inGame=true;
			}
		}else if(sceneType2==11){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<951>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<952>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<953>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<954>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<956>";
				Gestures.setSpecialTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<957>";
				EndlessLevel iscn2=new EndlessLevel().create(f_theJoe,1);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<958>";
				f_currentSceneAsLevel=iscn2;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<959>";
				_s=iscn2;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<960>";
				f_inGame=true;
			}
		}else if(sceneType2==12){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<963>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<964>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<965>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<966>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<968>";
				Gestures.setSpecialTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<969>";
				EndlessLevel iscn3=new EndlessLevel().create(f_theJoe,2);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<970>";
				f_currentSceneAsLevel=iscn3;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<971>";
				_s=iscn3;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<972>";
				f_inGame=true;
			}
		}else if(sceneType2==108){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<975>";
			Gestures.setSpecialTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<976>";
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<977>";
			// Boss 108 has no trial-mode check, so it is built in trial mode too.
			BossLevel1 blevel=new BossLevel1().create(f_theJoe);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<978>";
			f_currentSceneAsLevel=blevel;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<979>";
			_s=blevel;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<980>";
			f_inGame=true;
		}else if(sceneType2==210){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<983>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<984>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<985>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<986>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<988>";
				Gestures.setSpecialTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<989>";
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<990>";
				bb_bosslevel2_BossLevel2 blevel1=new bb_bosslevel2_BossLevel2().g_new(f_theJoe);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<991>";
				f_currentSceneAsLevel=blevel1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<993>";
				_s=blevel1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<994>";
				f_inGame=true;
			}
		}else if(sceneType2==311){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<998>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<999>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1000>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1001>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1003>";
				Gestures.setSpecialTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1004>";
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1005>";
				BossLevel3 blevel1=new BossLevel3().create(f_theJoe);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1006>";
				f_currentSceneAsLevel=blevel1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1007>";
				_s=blevel1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1008>";
				f_inGame=true;
			}
		}else if(sceneType2==20){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1013>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1014>";
			// Intro scenes 20 to 29 become IntroScene 1 to 10, counting up with the type.
			_s=new IntroScene().create(1);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1015>";
			f_inGame=false;
		}else if(sceneType2==21){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1017>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1018>";
			_s=new IntroScene().create(2);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1019>";
			f_inGame=false;
		}else if(sceneType2==22){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1021>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1022>";
			_s=new IntroScene().create(3);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1023>";
			f_inGame=false;
		}else if(sceneType2==23){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1025>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1026>";
			_s=new IntroScene().create(4);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1027>";
			f_inGame=false;
		}else if(sceneType2==24){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1029>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1030>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1031>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1032>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1034>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1035>";
				_s=new IntroScene().create(5);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1036>";
				f_inGame=false;
			}
		}else if(sceneType2==25){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1039>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1040>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1041>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1042>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1044>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1045>";
				_s=new IntroScene().create(6);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1046>";
				f_inGame=false;
			}
		}else if(sceneType2==26){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1049>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1050>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1051>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1052>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1054>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1055>";
				_s=new IntroScene().create(7);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1056>";
				f_inGame=false;
			}
		}else if(sceneType2==27){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1059>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1060>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1061>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1062>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1064>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1065>";
				_s=new IntroScene().create(8);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1066>";
				f_inGame=false;
			}
		}else if(sceneType2==28){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1069>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1070>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1071>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1072>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1074>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1075>";
				_s=new IntroScene().create(9);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1076>";
				f_inGame=false;
			}
		}else if(sceneType2==29){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1079>";
			if(GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1080>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1081>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1082>";
				f_inGame=false;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1084>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1085>";
				_s=new IntroScene().create(10);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1086>";
				f_inGame=false;
			}
		}else if(sceneType2==400){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1089>";
			Gestures.resetTreshold();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1090>";
			_s=new EndDemoScene().g_new();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1091>";
			f_inGame=false;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1093>";
			// Outside trial mode every remaining type loads a story scene. The story loader
			// (m_LoadSceneStory) sets f_currentSceneAsLevel and f_inGame, as every level must.
			if(!GameMain.m_isTrialMode()){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1109>";
				Gestures.setSpecialTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1110>";
				_s=m_SetDialogsAndLoadSceneStory(sceneType);
			}else if(sceneType==202 || sceneType==203 || sceneType==204 || sceneType==205 || sceneType==206 || sceneType==207 || sceneType==208 || sceneType==209 || sceneType==301 || sceneType==302 || sceneType==303 || sceneType==304 || sceneType==305 || sceneType==306 || sceneType==307 || sceneType==308 || sceneType==309 || sceneType==310){
				// story scenes locked in the trial version
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1101>";
				Gestures.resetTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1102>";
				_s=new EndDemoScene().g_new();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1103>";
				f_inGame=false;
			}else{
				// In trial mode, story ids outside the list above still load, for example 101 to
				// 107 and 201.
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1105>";
				Gestures.setSpecialTreshold();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1106>";
				_s=m_SetDialogsAndLoadSceneStory(sceneType);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<1113>";
		bb_std_lang.popErr();
		return _s;
	}

    //-------------------SUSPEND AND RESUME METHODS---------------------//
    //Mutes all audio and pauses the game
    public void m_Freeze(){
        // State 2 ranks above every overlay except the keyboard in m_OnUpdate, so only a touch,
        // through m_UnFreeze, brings the game back.
        bb_std_lang.pushErr();
        bb_audioplayer_AudioPlayer.g_MuteBgMusic(true);
        bb_audioplayer_AudioPlayer.g_MuteFx(true);
        f_gamePause = 2;
        bb_std_lang.popErr();
    }
    /**
     * The counterpart of m_Freeze: the game is no longer paused, and the music and effects sound
     * again unless the player has muted them.
     */
    public void m_UnFreeze(){
        bb_std_lang.pushErr();
        if(!bb_audioplayer_AudioPlayer.g_mutedBgMusic){
            bb_audioplayer_AudioPlayer.g_UnmuteBgMusic(true);
        }
        if(!bb_audioplayer_AudioPlayer.g_mutedFx){
            bb_audioplayer_AudioPlayer.g_UnmuteFx(true);
        }
        f_gamePause = 0;
        bb_std_lang.popErr();
    }
    /**
     * On suspend: saves the user data, freezes, closes an open on-screen keyboard by sending it
     * key 27 (the code m_OnUpdate reads as back), saves the achievements, ends the Flurry session,
     * then lets the base class suspend and returns its result.
     */
    @Override
    public int m_OnSuspend(){
        bb_std_lang.pushErr();
        bb_userdata_UserData.g_Save();
        m_Freeze();
        if(GameMain.keyboardInput != null && GameMain.keyboardInput.m_OnDisplay()){
        GameMain.keyboardInput.m_ParseKeyPress(27);
        }
        bb_sessiondata_SessionData.g_SaveAchievementData();
        FlurryClass.OnEndSession();
        int retVal=super.m_OnSuspend();
        bb_std_lang.popErr();
        return retVal;
    }
    /**
     * Only passes resume on to the base class. The game stays frozen (state 2) until a touch
     * reaches m_UnFreeze.
     */
    @Override
    public int m_OnResume(){
        bb_std_lang.pushErr();
        int retVal=super.m_OnResume();
        bb_std_lang.popErr();
	return retVal;
    }
    //called once a scene has finished loading
    @Override
    public void m_OnSceneLoaded(){
        bb_std_lang.pushErr();
        // For a level: camera limits for level types other than 0, Joe tied to the level and
        // reset, the map's camera type and skill level applied, then the music. Boss scenes call
        // g_PlayBGMusic with their tune. Other levels call g_PlayBGMusicIfNot with a world tune
        // chosen by f_levelType (0, 1 or 2); any other value uses the first tune.
        if (f_inGame){
            int type = f_currentSceneAsLevel.m_LevelType();
            if (type != 0){
                //Update the bottom and left of the camera
                bb_acamera_ACamera theCamera = f_currentSceneAsLevel.m_GetCamera();
                // Only non-zero level types get camera limits, and f_cameraBottomLeftLimits must
                // already be set here. For example, a 480-high view gives y = deathzone - 240, and
                // an 800-wide view gives x = 400 + scale(80).
                f_cameraBottomLeftLimits.f_y = f_currentSceneAsLevel.f_deathzone - theCamera.m_ViewHeight() / 2.0f;
                f_cameraBottomLeftLimits.f_x = (theCamera.m_ViewWidth() / 2.0f) + bb_screenutil_ScreenUtil.g_Scale(80.0f);
            }
            f_theJoe.setLevel(f_currentSceneAsLevel);
            f_theJoe.reset();
            //the camera type and skill level come from the map
            int mapCameraType = f_currentSceneAsLevel.m_GetCameraType();
            int skillsLevel = f_currentSceneAsLevel.m_GetMapSkillsLevel();
            f_cameraType = mapCameraType;
            f_theJoe.setSkillLevel(skillsLevel);
            // The boss ids are matched before the level type, so 108, 210 and 311 always get their
            // own tune whatever their f_levelType.
            if(f_currentSceneId == 108){
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss1", true);
            }else if(f_currentSceneId == 210){
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss2", true);
            }else if(f_currentSceneId == 311){
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("boss3", true);
            }else{
                if(f_currentSceneAsLevel.f_levelType == 0){
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame1_loop", true);
                }else if(f_currentSceneAsLevel.f_levelType == 1){
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame2_loop", true);
                }else if(f_currentSceneAsLevel.f_levelType == 2){
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame3_loop", true);
                }else{
                    bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("ingame1_loop", true);
                }
            }
        }else{//IF NOT IN GAME...
            // Outside a level, the menu starts its music unless it is the first menu after the
            // logo. That case only clears f_fromLogo, so later visits to the menu do play the
            // music. Intro and comic scenes choose their tunes by id.
            if (f_currentSceneId == 1 && !f_fromLogo){
                //the main menu plays the menu music
                bb_audioplayer_AudioPlayer.g_PlayBGMusic("menu", true);
            }else if ((f_currentSceneId == 1) && f_fromLogo){
                f_fromLogo = false;
            }
            if(f_currentSceneId == 20 || f_currentSceneId == 21 || f_currentSceneId == 23 || f_currentSceneId == 25 || f_currentSceneId == 27 || f_currentSceneId == 28 || f_currentSceneId == 29){
                bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("credits", true);
            }
            if(f_currentSceneId == 22 || f_currentSceneId == 24 || f_currentSceneId == 26){
                bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("comic_bosses", true);
            }
            if(f_currentSceneId == 4){
                bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("comic", true);
            }
            f_currentSceneAsLevel = null;
        }
        // f_isLoaded becomes true only after m_Reset() has run.
        m_Reset();
        f_isLoaded = true;
        bb_std_lang.popErr();
    }
    /**
     * Clears the screen to black and draws only the loading label, with one update step of 1
     * before it is drawn.
     */
    @Override
    public void m_RenderLoadingScreen(int percent){
        bb_std_lang.pushErr();
        bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
        
        //one dot for every ten percent of progress
        int strLength = percent / 10;
        // Ten dots is the most that slice can take from this string. For example, 47 percent gives
        // "Loading...." and 100 percent gives all ten.
        String loadingTxt = "..........";
        String loadingStr = bb_locale.bb_locale_T("Loading") + bb_std_lang.slice(loadingTxt, 0, strLength);
        f_loadingLabel.m_SetText(loadingStr);
        f_loadingLabel.m_SetPosition(bb_sessiondata_SessionData.g_standardFont.m_FontHeight()/2, GameMain.m_deviceHeight() - bb_screenutil_ScreenUtil.g_Scale(bb_sessiondata_SessionData.g_standardFont.m_FontHeight()) / 2.0f);
        f_loadingLabel.m_OnUpdate3(1, null, null);
        f_loadingLabel.m_OnRender2(null);
        bb_std_lang.popErr();
    }
    //----------------BUTTON EVENTS---------------//
    @Override
    public void m_HandleEvent(int objId, int eventId){
        // Receives events from the two trial popup buttons, which were created with this instance.
        // The No thanks button (54321) closes the popup, and eventId is not read.
        bb_std_lang.pushErr();
        
        if(objId != 12345){
            if(objId == 54321){
                m_HidePopup();//hide the popup
            }
        }
        bb_std_lang.popErr();
    }

    /**
     * Returns the id from the last m_SwitchToScene, which may name a scene that is still loading.
     */
    public int m_GetCurrentSceneId(){
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
        return f_currentSceneId;
    }

    /**
     * Shows the in-game popup on the popup image: a title and one or two lines (an empty second
     * line is not drawn). A blocking popup stays until m_HidePopup; any other also closes on a
     * touch. It takes the place of a popup that is showing.
     */
    public void m_ShowPopup(String title, String line1, String line2, boolean blocking){
        bb_std_lang.pushErr();
        // Clearing the kind flags makes m_OnRender draw the plain layout. m_ShowPopupDemo sets its
        // own flag again after calling this.
        f_isPopupInstructions = false;
        f_isPopupDemo = false;
        f_isPopupBlocking = blocking;
        // The layout m_OnCreate gives the popup; the demo and instructions popups move the labels.
        f_popupTitle.m_SetText(title);
        f_popupTitle.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2 - f_popupImage.f_positionBox.f_hheight + 3.0F * f_popupTitle.f_positionBox.f_hheight);
        f_popupLabel.f_isVisible = true;
        // The scale is set again because the how-to-play popup shrinks this label to 65%.
        f_popupLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.7F);
        f_popupLabel.m_SetText(line1);
        f_popupLabel.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2);
        // The second line sits three label half-heights below the first.
        f_popupLabel2.m_SetText(line2);
        f_popupLabel2.m_SetPosition(GameMain.m_deviceWidth() / 2,GameMain.m_deviceHeight() / 2 + 3.0F * f_popupLabel.f_positionBox.f_hheight);
        f_popup2Lines = line2.length() > 0;
        // Set last, so the popup counts as showing only once its text and layout are ready.
        f_popupShowing = true;
        bb_std_lang.popErr();
    }

    /**
     * Shows the popup of m_ShowPopup once delay milliseconds have passed (m_OnUpdate shows it).
     * A later call replaces a popup that is still waiting.
     */
    public void m_ShowPopupDelayed(int delay, String title, String line1, String line2, boolean blocking){
        bb_std_lang.pushErr();
        // The due time is absolute: a call at 10000 ms with a delay of 1500 shows the popup on the
        // first update at or after 11500.
        f_popupDelayTime = bb_app.bb_app_Millisecs() + delay;
        f_popupDelayTitle = title;
        f_popupDelayLine1 = line1;
        f_popupDelayLine2 = line2;
        f_popupDelayBlocking = blocking;
        f_popupDelayQueued = true;
        bb_std_lang.popErr();
    }

    /**
     * Closes whichever popup is showing. A popup that is still waiting to be shown is kept.
     */
    public void m_HidePopup(){
        bb_std_lang.pushErr();
        f_popupShowing = false;
        f_isPopupBlocking = false;
        f_isPopupDemo = false;
        f_isPopupInstructions = false;
        bb_std_lang.popErr();
    }

    /**
     * Builds the story level for sceneId from its map file, level_<sceneId>.tmx. epic is the
     * world, 1 to 3 (desert, jungle, icecap), which the level takes as its type 0 to 2, and the
     * skill level Joe plays it with (1 dash, 2 also slide, 3 also kick). Like every level it
     * becomes the current level, and the game is in a level from now on.
     */
    public StandardLevel m_LoadSceneStory(int t_sceneId, int t_epic){
        bb_std_lang.pushErr();
        StandardLevel t_level = new StandardLevel().init("level_" + String.valueOf(t_sceneId) + ".tmx", f_theJoe, t_sceneId, t_epic - 1);
        t_level.joeSkillLevel = t_epic;
        f_currentSceneAsLevel = t_level;
        f_inGame = true;
        bb_std_lang.popErr();
        return t_level;
    }

    /**
     * One update. What covers the screen takes the input and holds the scene still, in the order
     * m_OnRender draws them from the top: the keyboard, a frozen game (a touch resumes), a popup
     * (touch to close it unless it blocks; the demo popup has its two buttons), and a paused level
     * (touch to resume after the 3, 2, 1 countdown; back to leave for the menu). Otherwise the scene
     * is updated, and in a loaded level the game, then the level's screens take the player's
     * input: back pauses a level being played; on the finish screen a touch continues to the next
     * scene; on the retry screen a touch on the rewind button (the rewind image, just below the
     * centre of the screen) rewinds for one of the player's rewinds, any other touch plays the
     * level again from its start, and back leaves for the menu.
     */
    @Override
    public int m_OnUpdate(){
        bb_std_lang.pushErr();
        // Milliseconds since the last update, measured as the base class does.
        int t_delta = bb_app.bb_app_Millisecs() - f_timeLastUpdate;
        // Achievements and notifications advance even while an overlay covers the game.
        bb_sessiondata_SessionData.g_achievements.m_Update(t_delta);
        bb_sessiondata_SessionData.g_notifications.m_Update(t_delta);
        // The fade to black that m_ForceJoeWin starts darkens in one second and stays dark.
        if(f_blackScreenAlpha >= 0.0f){
            // For example, from 0.4 with a 33 ms step the alpha goes to 0.433, and from 0.99 it
            // stops at 1.
            f_blackScreenAlpha = bb_math.bb_math_Min2(1.0f, f_blackScreenAlpha + t_delta / 1000.0f);
        }
        // A queued popup replaces any popup on screen when it becomes due, because m_ShowPopup
        // does not check f_popupShowing.
        if(f_popupDelayQueued && bb_app.bb_app_Millisecs() >= f_popupDelayTime){
            f_popupDelayQueued = false;
            m_ShowPopup(f_popupDelayTitle, f_popupDelayLine1, f_popupDelayLine2, f_popupDelayBlocking);
        }
        // The how-to-play popup shows once a session, when the first endless run has loaded.
        if(f_inGame && f_isLoaded && !bb_sessiondata_SessionData.g_isInstructionsShowed && f_currentSceneAsLevel.m_LevelType() == 1){
            bb_sessiondata_SessionData.g_isInstructionsShowed = true;
            m_ShowPopupInstructions();
        }
        // MouseHit(0) is the touch. Key 27, or JoyHit(6, 0), is back. Both are read once here and
        // shared by all the branches below.
        boolean t_touch = bb_input.bb_input_MouseHit(0) != 0;
        boolean t_back = bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0;
        // Starts true; only the last else, with no overlay up, lets the scene and the game run.
        boolean t_covered = true;
        if(f_blockForKeyboard){
            GameMain.keyboardInput.m_OnUpdate3(t_delta, null, null);
        }else if(f_gamePause == 2){
            if(t_touch){
                m_UnFreeze();
            }
        }else if(f_popupShowing){
            if(f_isPopupDemo){
                f_popupDemoButton.m_OnUpdate3(t_delta, null, null);
                f_popupDemoNotTodayButton.m_OnUpdate3(t_delta, null, null);
            }else if(t_touch && !f_isPopupBlocking){
                m_HidePopup();
            }
        }else if(f_gamePause == 1){
            if(f_isCountdown){
                // Whole seconds left: 3 minus the elapsed seconds, with integer division. 2500 ms
                // elapsed gives 3 - 2 = 1, and from 3000 ms on the pause ends.
                int t_left = 3 - (bb_app.bb_app_Millisecs() - f_countdownStartTime) / 1000;
                if(t_left > 0){
                    f_labelCountdown.m_SetText(String.valueOf(t_left));
                }else{
                    f_isCountdown = false;
                    m_UnPause();
                }
            }else if(t_back){
                // Back on the pause screen leaves for the menu without unpausing; m_SwitchToScene
                // then sets the pause state back to 0.
                m_SwitchToScene(1);
            }else if(t_touch){
                f_isCountdown = true;
                f_countdownStartTime = bb_app.bb_app_Millisecs();
                f_labelCountdown.m_SetText("3");
            }
        }else{
            t_covered = false;
        }
        if(t_covered){
            // The scene's clock goes on, so the scene does not take this time as one long step.
            m_ResetTimeLastUpdate();
            bb_std_lang.popErr();
            return 0;
        }
        // After a level's reset f_maxDeltaDelay is 0, and the base class skips every update. Once
        // three updates in a row have come within 100 ms it is set to 100, so from then on only a
        // step of 100 ms or more is skipped, and the time a level took to load is never one.
        if(f_inGame && f_maxDeltaDelay == 0){
            if(t_delta < 100){
                f_correctUpdatesCounter += 1;
            }else{
                f_correctUpdatesCounter = 0;
            }
            if(f_correctUpdatesCounter >= 3){
                f_maxDeltaDelay = 100;
            }
        }
        // A scene still loading has not built its parts, so it is updated only once it has loaded.
        if(f_isLoaded){
            super.m_OnUpdate();
        }
        if(f_inGame && f_isLoaded){
            boolean t_noDialog = m_UpdateGame();
            // Stored after every game step, also when the step returned early, so the next step's
            // joeDelta is exactly one update's move.
            f_oldJoeX = f_theJoe.f_positionBox.f_x;
            // m_UpdateGame may have switched to another scene, which is not loaded yet. While a
            // dialog is open, the touches are the dialog's.
            if(f_isLoaded && t_noDialog){
                if(f_isJoeDead){
                    if(t_back){
                        m_SwitchToScene(1);
                    }else if(t_touch){
                        // Touch offset from the screen centre. The rewind button is a box as wide
                        // as the rewind image, centred on x, running from the centre down one
                        // image height. On 800x480 with a 64×64 image, a touch at (420, 280) gives
                        // dx 20 and dy 40 and hits; a touch at (420, 200) gives dy -40 and
                        // restarts the level instead.
                        int t_dx = GameMain.m_clickX() - GameMain.m_deviceWidth() / 2;
                        int t_dy = GameMain.m_clickY() - GameMain.m_deviceHeight() / 2;
                        if(f_currentSceneAsLevel.f_showCheckpointButton && Math.abs(t_dx) <= f_rewindIcon.m_Width() / 2 && t_dy >= 0 && t_dy <= f_rewindIcon.m_Height()){
                            // g_UseIapLife is asked first. When it returns false, a non-blocking
                            // popup explains where to get more rewinds, and Joe stays dead until
                            // the next touch.
                            if(bb_userdata_UserData.g_UseIapLife()){
                                m_RestartLevel(true);
                            }else{
                                m_ShowPopup(bb_locale.bb_locale_T("You run out of rewinds"), bb_locale.bb_locale_T("You can get more rewinds playing the Endless Run Mode"), bb_locale.bb_locale_T("...or you can buy them at the store"), false);
                            }
                        }else{
                            m_RestartLevel(false);
                        }
                    }
                }else if(f_joeReachedFinish){
                    // The finish screen takes a touch from a second after the finish on.
                    if(t_touch && bb_app.bb_app_Millisecs() - f_timeReached >= 1000){
                        f_continueToNextLevel = true;
                    }
                }else if(t_back && f_currentSceneAsLevel.m_IsLevelStarted()){
                    m_PauseGame();
                }
            }
        }
        bb_std_lang.popErr();
        return 0;
    }

	

}
