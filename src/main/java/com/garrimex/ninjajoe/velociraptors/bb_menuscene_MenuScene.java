/*
 * Lays out a paged menu on one large plane and moves a camera between its panels, each panel being
 * Scale(1280) wide and Scale(800) tall. g_new fixes the panel origins and restores the last saved
 * position from session data. Successive m_GetLoadingProgress calls then build every image, button
 * and label, one numbered step per call. Buttons report back through m_HandleEvent, which moves
 * the target panel, toggles audio, starts purchases or switches scenes. m_OnUpdate2 eases the
 * camera toward f_menuCurrentPos, animates the torch, head and particles and turns swipes into
 * panel moves, while m_OnRender draws a flickering overlay on top.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Menu scene that also receives UI events. m_HandleEvent dispatches on the object id of the
 * control that raised the event.
 * It builds the story-mode stage buttons with their labels and gem icons, the painting buttons,
 * the store buttons, the label paintings and the music, FX and VIP toggle buttons. The
 * label-painting, toggle and buy-button builders pair pushErr with popErr, so any early return
 * added later needs its own popErr. The per-frame update handles camera following, torch and Joe
 * head placement, particle emission, gesture-driven menu sliding, and the exit or back handling.
 */
class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager {
	// Stats Labels
	
	bb_avector2d_AVector2d f_menuStatsPos = null;

	/**
	 * Layer that buttons, labels and tiles are added to. Step 0 and step 2 of m_GetLoadingProgress
	 * each assign a new layer here. The tilemap added at step 1 therefore stays alone on the first
	 * layer, and everything built from step 3 on lands on the second. The helpers that use this
	 * field add to whatever layer it holds at call time.
	 */
	bb_alayer_ALayer f_layer = null;

	/**
	 * Scratch button reused by the builders and by several loading steps, and it carries state
	 * between calls. Steps 3 to 5, 6 to 8 and 9 to 11 each create a button in one call and finish
	 * it in later ones. Those calls must run in order, with nothing else assigning this field in
	 * between.
	 */
	bb_newipadbutton_NewIpadButton f_tempButton = null;
	/**
	 * Scratch image shared the same way. Builders assign it twice: first the image for slots 1 and
	 * 3, then the image for slot 2. Later size-based positioning reads the second one, so a second
	 * image of a different size shifts the button.
	 */
	bb_aimage_AImage f_tempImage = null;

	/**
	 * Stage count per world, indexed by world number minus one. Each entry must equal the length
	 * of the matching row of f_stageIDs. The row layout in m_AddStoryModeButtons, the gem totals
	 * in step 13 and the previous-stage lookup for a world's first stage all read it.
	 */
	int[] f_totalStages = new int[0];
	/**
	 * Stage ids per world; world w stage s has id 100*w+s in the table set by g_new, e.g. world 2
	 * stage 3 is 203. The ids rise along play order across worlds (108 before 201), which lets
	 * m_AddNewStoryButton unlock a stage by comparing the previous id with the saved progress.
	 * They are also the object ids of the stage buttons.
	 */
	int[][] f_stageIDs = new int[0][];
	/**
	 * Layer for decorative paintings, the selector-row buttons and label paintings. It is appended
	 * to f_layers at step 0, after the first f_layer and before the one created at step 2.
	 */
	bb_alayer_ALayer f_paintingLayer = null;

	// Store menu origin (used to place the buy and donate buttons)
	bb_avector2d_AVector2d f_menuStorePos = null;

	// Music toggle button
	bb_newipadbutton_NewIpadButton f_musicButton = null;
	/**
	 * Music toggle images. m_SetMusicImageButton puts one of them into all three graphic slots, so
	 * the button shows the mute state rather than a press effect. Step 19 reuses these same image
	 * objects for the FX and VIP toggles.
	 */
	bb_aimage_AImage f_musicImageOn = null;
	bb_aimage_AImage f_musicImageOff = null;

	// FX toggle button
	bb_newipadbutton_NewIpadButton f_fxButton = null;
	/**
	 * Assigned at step 19 to the very objects held by f_musicImageOn and f_musicImageOff, so the
	 * FX and music toggles share images.
	 */
	bb_aimage_AImage f_fxImageOn = null;
	bb_aimage_AImage f_fxImageOff = null;

	// VIP toggle button
	bb_newipadbutton_NewIpadButton f_vipButton = null;
	/**
	 * Assigned only for VIP users at step 19, as is f_vipButton. For other users all three stay
	 * null, so m_SetVipImageButton must not run for them.
	 */
	bb_aimage_AImage f_vipImageOn = null;
	bb_aimage_AImage f_vipImageOff = null;

	/**
	 * Index of the next build step in m_GetLoadingProgress, 0 to 21. It only increases, so each
	 * step runs once per scene instance.
	 */
	int f_loadingStep = 0;

	/**
	 * Origin of the central panel, (0,0). The other panel origins and the swipe limits in
	 * m_OnUpdate2 are measured from it, and the back key on this panel leads to leaving the game.
	 */
	bb_avector2d_AVector2d f_menuInitialPos = null;
	/**
	 * Panel origins, with a scale of 1: story at (-1280,-800), with its other pages at x 0 and
	 * 1280; endless at (2560,-800), which is also the fourth slot of the story selector row;
	 * awards at (-1280,0), with five more pages below; options at (1280,0); stats at (1280,800);
	 * store at (0,800), with one or two pages below.
	 */
	bb_avector2d_AVector2d f_menuStoryPos = null;
	bb_avector2d_AVector2d f_menuEndlessPos = null;
	bb_avector2d_AVector2d f_menuAwardsPos = null;
	bb_avector2d_AVector2d f_menuOptionsPos = null;
	/**
	 * Request to show an interstitial ad once. Step 17 sets it, and step 21 clears it again when a
	 * rating prompt or the social popup is shown. m_OnUpdate2 consumes it on the first frame that
	 * sees it set.
	 */
	boolean f_mustShowAd = false;
	/**
	 * Layer for the torch, its emitters, Joe's head and the thank-you sign. It is flagged static,
	 * and its contents are positioned with device width and height rather than panel origins. It
	 * is appended to f_layers only at step 20, after every other layer.
	 */
	bb_alayer_ALayer f_torchLayer = null;
	bb_aimage_AImage f_torchStick = null;
	/**
	 * Four emitters that together draw the torch flame. m_SetTorchPosition keeps all of them at
	 * one point. m_OnUpdate2 emits into the flame, core and smoke emitters every frame, and into
	 * the spark emitter only now and then.
	 */
	bb_aparticleemitter_AParticleEmitter f_flameEmitter = null;
	bb_aparticleemitter_AParticleEmitter f_coreEmitter = null;
	bb_aparticleemitter_AParticleEmitter f_sparkEmitter = null;
	bb_aparticleemitter_AParticleEmitter f_smokeEmitter = null;

	/**
	 * Acceleration passed to every Emit call: zero in x and -Scale(100) in y.
	 */
	bb_avector2d_AVector2d f_gravity = null;
	/**
	 * Initial particle velocity, overwritten with new random values before each Emit call in
	 * m_OnUpdate2. Flame and core share one draw per frame, while smoke and sparks each get their
	 * own.
	 */
	bb_avector2d_AVector2d f_speedVector = null;
	/**
	 * Milliseconds since the last spark attempt. m_OnUpdate2 adds each frame's delta and resets it
	 * to 0 once it reaches 300.
	 */
	int f_sparkTime = 0;
	/**
	 * Point the torch eases toward. It is recomputed every frame from the elapsed time and the
	 * camera's remaining distance.
	 */
	bb_avector2d_AVector2d f_torchTarget = null;
	/**
	 * Positions of the stats and awards buttons, saved at steps 8 and 12. Step 20 places the
	 * completion labels Scale(98) below them, so it depends on those steps having run.
	 */
	bb_avector2d_AVector2d f_stsBtnPos = null;
	bb_avector2d_AVector2d f_achBtnPos = null;
	/**
	 * Fractions between 0 and 1 computed at step 13: the order number of the progress stage over
	 * the stage count, and gems found over gems available. Steps 17 and 20 average them into the
	 * completion percentage.
	 */
	float f_storyProgress = 0;
	float f_gemsProgress = 0;

	/**
	 * Counted while step 20 walks the achievement map. Together they give the "awarded of total"
	 * label under the awards button.
	 */
	int f_totalAchievements = 0;
	int f_totalAchievementsAwarded = 0;

	/**
	 * Joe's head image, its shadow and the optional sign, all created at step 20 and moved by
	 * m_OnUpdate2. m_OnRender draws the shadow directly instead of through a layer.
	 */
	bb_aimage_AImage f_joeHead = null;
	bb_graphics_Image f_joeHeadShadow = null;
	bb_aimage_AImage f_joeThankyouSign = null;
	/**
	 * Full-screen overlay that m_OnRender stretches to the device size and draws with a flickering
	 * alpha.
	 */
	bb_graphics_Image f_shadowImage = null;
	/**
	 * Millisecond time at which step 20 ran. m_OnUpdate2 and m_OnRender derive their oscillation
	 * phases from the time elapsed since then.
	 */
	int f_timeInit = 0;

	/**
	 * Contact-form widgets, created at step 21 only for VIP users and null otherwise. The events
	 * 80, 81 and 82 that read them are raised only by these widgets.
	 */
	bb_alabelbutton_ALabelButton f_nameField = null;
	bb_alabelbutton_ALabelButton f_emailField = null;
	bb_newipadbutton_NewIpadButton f_sendButton = null;
	bb_label_Label f_sendingLabel = null;

	/**
	 * Target position of the camera, equal to the origin of the panel being shown. Every write
	 * goes through m_GoToPosition, m_MoveToPosition or m_GoToXPosition, which copy the value into
	 * session data so the next menu instance reopens the same panel.
	 */
	bb_avector2d_AVector2d f_menuCurrentPos=null;
	/**
	 * Popup that m_SwitchToStoryScene launches instead of starting a stage when no lives are left.
	 */
	NewLevelNoLives f_popupBuyLives=null;

	/**
	 * While true, m_HandleEvent ignores every UI event. m_OnUpdate2 sets it each frame from the
	 * camera-follow result, and also on any frame with a swipe. Taps that arrive mid-slide or
	 * together with a swipe are therefore dropped.
	 */
	boolean							f_disableButtons = false;

	/**
	 * Object id of the field the keyboard is editing: 80 for the name field, 81 for the email
	 * field. The keyboard's close event (object 90) uses it to decide where the text is stored.
	 */
	int f_currentInputText = 0;

	/**
	 * Camera sized to the device; this is the view that slides between panels.
	 */
	bb_acamera_ACamera f_cameraMan = null;
	/**
	 * Candidate target built from a swipe. It is checked against the panel layout before being
	 * passed to m_GoToPosition, which copies its values.
	 */
	bb_avector2d_AVector2d f_menuSlidePos = null;

	/**
	 * Most recently constructed menu scene, returned by g_GetInstance.
	 */
	static bb_menuscene_MenuScene g_instance=null;

	bb_avector2d_AVector2d f_auxVector = null;
	bb_avector2d_AVector2d f_screenVector = null;
	int f_cheatHackClicks = 0;
	boolean f_cheatHackStarted = false;
	int f_cheatHackLastTime = 0;

	/**
	 * Sets fixed data and positions only; every image, button and label is built later by the
	 * m_GetLoadingProgress calls. The panel origins depend on g_Scale, so the screen scale must be
	 * settled before a menu scene is created.
	 */
	@Override
	public bb_menuscene_MenuScene g_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<175>";
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<176>";
		// The stage counts here and the id rows on the next line must agree; for example, world 3
		// has 11 ids and f_totalStages[2] is 11.
		this.f_totalStages = new int[]{8, 10, 11};
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<179>";
		this.f_stageIDs = new int[][]{new int[]{101, 102, 103, 104, 105, 106, 107, 108}, new int[]{201, 202, 203, 204, 205, 206, 207, 208, 209, 210}, new int[]{301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311}};
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<182>";
		this.f_loadingStep = 0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<183>";
		// The camera is pushed onto the scene's camera list so the base scene renders through it.
		// m_OnUpdate2 later moves it toward f_menuCurrentPos.
		this.f_cameraMan = new bb_acamera_ACamera().g_new(GameMain.m_deviceWidth(), GameMain.m_deviceHeight());
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<184>";
		this.f_cameras.m_Push4(this.f_cameraMan);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<188>";
		this.f_menuInitialPos = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<189>";
		// Each origin is a whole number of panels away from (0,0). With a scale of 1, story at
		// (-1280,-800) is one panel left and one panel up. Endless at 2*1280 = 2560 is exactly
		// three panels right of story, which is why the fourth slot of the story selector row
		// lands on it.
		this.f_menuStoryPos = new bb_avector2d_AVector2d().g_new2(-bb_screenutil_ScreenUtil.g_Scale(1280.0f), -bb_screenutil_ScreenUtil.g_Scale(800.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<190>";
		this.f_menuEndlessPos = new bb_avector2d_AVector2d().g_new2(2.0f * bb_screenutil_ScreenUtil.g_Scale(1280.0f), -bb_screenutil_ScreenUtil.g_Scale(800.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<191>";
		this.f_menuAwardsPos = new bb_avector2d_AVector2d().g_new2(-bb_screenutil_ScreenUtil.g_Scale(1280.0f), 0.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<193>";
		// Stats sits one panel right of and one panel below the centre, directly under options.
		this.f_menuStatsPos = new bb_avector2d_AVector2d().g_new2(bb_screenutil_ScreenUtil.g_Scale(1280.0f), bb_screenutil_ScreenUtil.g_Scale(800.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<194>";
		this.f_menuOptionsPos = new bb_avector2d_AVector2d().g_new2(bb_screenutil_ScreenUtil.g_Scale(1280.0f), 0.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<199>";
		// Store sits directly below the central panel. Its extra pages, built at steps 19 and 21,
		// continue further down the same column.
		this.f_menuStorePos = new bb_avector2d_AVector2d().g_new2(0.0f, bb_screenutil_ScreenUtil.g_Scale(800.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<200>";
		// Starts at the central panel; the saved position, if there is one, then overrides it.
		this.f_menuCurrentPos = new bb_avector2d_AVector2d().g_new2(this.f_menuInitialPos.f_x, this.f_menuInitialPos.f_y);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<202>";
		if (bb_sessiondata_SessionData.g_currentMenuPos != null) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<203>";
			// Values are copied rather than sharing the session vector, because the position
			// setters write the field and the session vector separately.
			this.f_menuCurrentPos.f_x = bb_sessiondata_SessionData.g_currentMenuPos.f_x;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<204>";
			this.f_menuCurrentPos.f_y = bb_sessiondata_SessionData.g_currentMenuPos.f_y;
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<206>";
			// After init bb_sessiondata_SessionData.g_currentMenuPos is never null; a first visit starts it at the
			// initial panel.
			bb_sessiondata_SessionData.g_currentMenuPos = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<209>";
		// The camera starts already at the target, so returning from another scene shows the saved
		// panel without a slide.
		this.f_cameraMan.m_SetViewX(this.f_menuCurrentPos.f_x);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<210>";
		this.f_cameraMan.m_SetViewY(this.f_menuCurrentPos.f_y);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<212>";
		this.f_auxVector = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<213>";
		this.f_screenVector = new bb_avector2d_AVector2d().g_new2(0.0f, 0.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<214>";
		// The slide candidate starts at the current target, so a swipe's offset is taken from the
		// panel actually shown.
		this.f_menuSlidePos = new bb_avector2d_AVector2d().g_new2(this.f_menuCurrentPos.f_x, this.f_menuCurrentPos.f_y);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<216>";
		this.f_disableButtons = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<218>";
		this.f_mustShowAd = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<221>";
		this.f_cheatHackClicks = 0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<222>";
		this.f_cheatHackStarted = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<223>";
		this.f_cheatHackLastTime = bb_app.bb_app_Millisecs();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<225>";
		// Stores this instance for g_GetInstance.
		g_instance = this;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<227>";
		// Clears any pending switch request. Otherwise the first m_OnUpdate2 call would switch
		// scenes again and m_OnRender would skip drawing.
		bb_sessiondata_SessionData.g_switchingToScene = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<231>";
		// Reports one menu page-view event each time a menu scene is constructed.
		FlurryClass.OnEvent("PAGEVIEW_MENU");
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * Moves the whole torch to (x, y): the flame emitter takes the point and the other three
	 * emitters copy it, so every particle spawns from one place. The stick shares x and sits
	 * Scale(24) less in y, but Max2 keeps its y no lower than deviceHeight minus its half height.
	 * Example: deviceHeight 800, half height 100 and y 790 give max(700, 766) = 766; y 600 gives
	 * 700.
	 */
	public void m_SetTorchPosition(float x, float y) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1723>";
		this.f_flameEmitter.f_positionBox.f_x = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1724>";
		this.f_flameEmitter.f_positionBox.f_y = y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1725>";
		this.f_smokeEmitter.f_positionBox.f_x = this.f_flameEmitter.f_positionBox.f_x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1726>";
		this.f_smokeEmitter.f_positionBox.f_y = this.f_flameEmitter.f_positionBox.f_y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1727>";
		this.f_coreEmitter.f_positionBox.f_x = this.f_flameEmitter.f_positionBox.f_x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1728>";
		this.f_coreEmitter.f_positionBox.f_y = this.f_flameEmitter.f_positionBox.f_y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1729>";
		this.f_sparkEmitter.f_positionBox.f_x = this.f_flameEmitter.f_positionBox.f_x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1730>";
		this.f_sparkEmitter.f_positionBox.f_y = this.f_flameEmitter.f_positionBox.f_y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1731>";
		this.f_torchStick.f_positionBox.f_x = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1732>";
		this.f_torchStick.f_positionBox.f_y = bb_math.bb_math_Max2(GameMain.m_deviceHeight() - this.f_torchStick.f_positionBox.f_hheight, y - bb_screenutil_ScreenUtil.g_Scale(24.0f));
		bb_std_lang.popErr();
	}

	/**
	 * Adds a back button (object 50, which returns to the central panel) in the top-right corner
	 * of the panel centred at (screenXCenter, screenYCenter). Example: deviceWidth 1280,
	 * deviceHeight 800, panel centre (1280, 0) and image half size 60x40 give x = 640+1280-60 =
	 * 1860 and y = 0-400+40 = -360.
	 */
	public void m_AddNewBackButton(float screenXCenter, float screenYCenter) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1503>";
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 50);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1504>";
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_backtomenu_normal.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1506>";
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1507>";
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1508>";
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_backtomenu_pressed.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1509>";
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1511>";
		// The offsets use the second image's half size, because f_tempImage was just replaced.
		this.f_tempButton.f_positionBox.f_x = GameMain.m_deviceWidth() / 2 + screenXCenter - this.f_tempImage.f_positionBox.f_hwidth;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1512>";
		this.f_tempButton.f_positionBox.f_y = screenYCenter - GameMain.m_deviceHeight() / 2 + this.f_tempImage.f_positionBox.f_hheight;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1513>";
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
		bb_std_lang.popErr();
	}

	/**
	 * Adds a centred heading Scale(50) below the panel's top edge, in the secondary font at the
	 * screen scale factor. Example: panel centre y 800 and deviceHeight 800 give y = 800-400+50 =
	 * 450.
	 */
	public void m_AddNewTitleLabel(float screenXCenter, float screenYCenter, String txt) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1494>";
		bb_label_Label tempLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1496>";
		tempLabel.m_SetPosition(screenXCenter, screenYCenter - GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(50.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1497>";
		tempLabel.m_SetText(txt);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1498>";
		tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1499>";
		this.f_layer.f_drawables.m_AddLast2(tempLabel);
		bb_std_lang.popErr();
	}

	/**
	 * Adds a button with object id 24, which m_HandleEvent answers by moving the target one panel
	 * down (+Scale(800) in y). It sits at the panel's right edge, two image heights below the
	 * centre, using the second image's height.
	 */
	public void m_AddNewDownButton(float screenXCenter, float screenYCenter) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1557>";
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 24);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1558>";
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_down_normal.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1560>";
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1561>";
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1562>";
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_down_pressed.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1563>";
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1564>";
		this.f_tempButton.f_positionBox.f_x = GameMain.m_deviceWidth() / 2 + screenXCenter - this.f_tempImage.f_positionBox.f_hwidth;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1565>";
		this.f_tempButton.f_positionBox.f_y = 2.0f * this.f_tempImage.f_positionBox.f_hheight + screenYCenter;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1566>";
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
		bb_std_lang.popErr();
	}

	/**
	 * Adds a button with object id 23, which moves the target one panel up (-Scale(800) in y). It
	 * shares the down button's x but sits two image heights above the centre, so both fit on one
	 * page. It does not push or pop error info the way most builders do.
	 */
	public void m_AddNewUpButton(float screenXCenter, float screenYCenter) {
		
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 23);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_up_normal.png"));
		
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_up_pressed.png"));
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		
		this.f_tempButton.f_positionBox.f_x = (GameMain.m_deviceWidth()/2) + screenXCenter - this.f_tempImage.f_positionBox.f_hwidth;
		this.f_tempButton.f_positionBox.f_y = screenYCenter - 2.0f*this.f_tempImage.f_positionBox.f_hheight;
		
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
	}

	/**
	 * Adds one stats row at stats y + dy. The name label, in the white secondary font, starts
	 * Scale(100) right of the stats panel's left edge. The value label, in the dark standard font,
	 * starts Scale(50) right of the panel centre. It always reads f_menuStatsPos, so it only
	 * serves the stats panel.
	 */
	public void m_AddNewStatsLabel(String label, String value, float dy) {
		bb_label_Label tmpLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
		tmpLabel.m_SetFontColor(255, 255, 255);
		tmpLabel.m_SetPosition(
				this.f_menuStatsPos.f_x - (GameMain.m_deviceWidth()/2) + bb_screenutil_ScreenUtil.g_Scale(100.0f),
				this.f_menuStatsPos.f_y + dy
		);
		tmpLabel.m_SetHorizontalAlign(1);
		tmpLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.9f);
		tmpLabel.m_SetText(label);
		
		bb_label_Label tmpLabel2 = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		tmpLabel2.m_SetFontColor(47, 28, 26);
		tmpLabel2.m_SetPosition(
				this.f_menuStatsPos.f_x + bb_screenutil_ScreenUtil.g_Scale(50.0f),
				this.f_menuStatsPos.f_y + dy
		);
		tmpLabel2.m_SetHorizontalAlign(1);
		tmpLabel2.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.75f);
		tmpLabel2.m_SetText(value);
		
		this.f_layer.f_drawables.m_AddLast2(tmpLabel);
		this.f_layer.f_drawables.m_AddLast2(tmpLabel2);
	}

	/**
	 * Adds a button with object id 21 at the panel's right edge and vertical centre; it moves the
	 * target one panel right (+Scale(1280)).
	 */
	public void m_AddNewRightButton(float screenXCenter, float screenYCenter) {
		
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 21);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_avanzar_normal.png"));
		
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_avanzar_pressed.png"));
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		
		this.f_tempButton.f_positionBox.f_x = (GameMain.m_deviceWidth()/2) + screenXCenter - this.f_tempImage.f_positionBox.f_hwidth;
		this.f_tempButton.f_positionBox.f_y = screenYCenter;
		
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
	}

	/**
	 * Adds a button with object id 22 at the panel's left edge, moved inward by its half width; it
	 * moves the target one panel left.
	 */
	public void m_AddNewLeftButton(float screenXCenter, float screenYCenter) {
		
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 22);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_volver_normal.png"));
		
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_volver_pressed.png"));
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		
		this.f_tempButton.f_positionBox.f_x = screenXCenter - GameMain.m_deviceWidth()/2 + this.f_tempImage.f_positionBox.f_hwidth;
		this.f_tempButton.f_positionBox.f_y = screenYCenter;
		
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
	}

	/**
	 * Builds one stage button for a 1-based world and stage, plus its number label and, for every
	 * stage except a world's last, three gem icons. The button's object id is the stage id, which
	 * m_HandleEvent passes on to m_SwitchToStoryScene. Locked stages get the world's off image, a
	 * grey label and a disabled button.
	 */
	public void m_AddNewStoryButton(int world, int stage, float x, float y) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1611>";
		// world must be 1 to 3 and stage 1 to f_totalStages[world-1]; any other value throws
		// ArrayIndexOutOfBoundsException.
		int stageId = f_stageIDs[world - 1][stage - 1];
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1612>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1613>";
		int progress = bb_userdata_UserData.g_GetGameProgress();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1615>";
		// The stage before this one (-1 for the very first stage) decides whether it is unlocked
		int prevStageId;
		// Example: world 2 stage 1 has no earlier stage in its own row, so it looks at the last
		// stage of world 1, id 108.
		if (stage > 1) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1616>";
			prevStageId = f_stageIDs[world - 1][stage - 2];
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1617>";
			if (world > 1) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1618>";
				prevStageId = f_stageIDs[world - 2][f_totalStages[world - 2] - 1];
			} else {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1620>";
				prevStageId = -1;
			}
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1623>";
		f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, stageId);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1624>";
		bb_label_Label tempLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1625>";
		// A stage is unlocked when the previous id is at most the saved progress, when it is the
		// first stage, or when the game is finished. Example: progress 205 unlocks 206 (previous
		// 205) but not 207 (previous 206).
		if (prevStageId <= progress || prevStageId == -1 || bb_userdata_UserData.g_GetGameFinished()) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1626>";
			// World 1 stage 1 takes the tutorial art; as the first stage, the -1 case always
			// unlocks it.
			if (world == 1 && stage == 1) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1627>";
				f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_tutorial_normal.png"));
			} else {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1629>";
				f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_mundo" + String.valueOf(world) + "_on.png"));
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1631>";
			tempLabel.m_SetFontColor(255, 255, 255);
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1633>";
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_mundo" + String.valueOf(world) + "_off.png"));
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1634>";
			f_tempButton.f_isEnabled = false;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1635>";
			tempLabel.m_SetFontColor(128, 128, 128);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1637>";
		f_tempButton.m_SetGraphics(1, f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1638>";
		f_tempButton.m_SetGraphics(3, f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1639>";
		if (world == 1 && stage == 1) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1640>";
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_tutorial_pressed.png"));
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1642>";
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_mundo" + String.valueOf(world) + "_pressed.png"));
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1644>";
		f_layer.f_drawables.m_AddLast2(f_tempButton);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1646>";
		f_tempButton.f_positionBox.f_x = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1647>";
		f_tempButton.f_positionBox.f_y = y;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1648>";
		f_tempButton.m_SetGraphics(2, f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1650>";
		tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.8F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1651>";
		// World 1 stage 1 shows no text, and the rest of world 1 shows stage minus one, so 102 is
		// labelled 1 and 108 is labelled 7. Other worlds show the stage number itself, e.g. 203
		// shows 3.
		if (world == 1) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1652>";
			if (stage == 1) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1653>";
				tempLabel.m_SetText("");
			} else {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1655>";
				tempLabel.m_SetText(String.valueOf(stage - 1));
			}
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1658>";
			tempLabel.m_SetText(String.valueOf(stage));
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1660>";
		tempLabel.m_SetPosition(x, y);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1661>";
		f_layer.f_drawables.m_AddLast2(tempLabel);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1664>";
		// A world's last stage gets no gem icons, and step 13 counts gems the same way, adding 3
		// per stage except the last.
		if (stage < f_totalStages[world - 1]) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1665>";
			int gemsFlag = bb_userdata_UserData.g_GetGemsCollectedFlag(stageId);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1666>";
			float gemX = x - bb_screenutil_ScreenUtil.g_Scale(32.0F);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1667>";
			int gemMask = 1;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1669>";
			// One icon per gem; each gem is one bit of the collected flag
			for (int i = 1; i <= 3; i++) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1670>";
				if ((gemsFlag & gemMask) != 0) {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1671>";
					f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("icon_gem_obtained.png"));
				} else {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1673>";
					f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("icon_gem_pending.png"));
				}
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1675>";
				f_tempImage.f_positionBox.f_y = bb_screenutil_ScreenUtil.g_Scale(60.0F) + y;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1676>";
				f_tempImage.f_positionBox.f_x = gemX;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1677>";
				f_layer.f_drawables.m_AddLast2(f_tempImage);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1678>";
				gemX += f_tempImage.f_positionBox.f_hwidth * 2.0F;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1679>";
				gemMask *= 2;
			}
		}
		bb_std_lang.popErr();
	}

	/**
	 * Lays out a world's stage buttons in rows of up to four, each row centred on centerX, calling
	 * m_AddNewStoryButton once per stage. Rows are deviceHeight/4 apart. A world with fewer than
	 * nine stages starts deviceHeight/8 lower; with height 800 that is 100.
	 */
	public void m_AddStoryModeButtons(int world, float centerX, float centerY) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1685>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1686>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1686>";
		float x = 0.0F;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1687>";
		float xsep = 0.0F;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1688>";
		int pos = 0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1689>";
		int num = 0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1690>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1692>";
		int max = f_totalStages[world - 1];
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1694>";
		// y starts at the panel's top edge. Each new row adds deviceHeight/4 before its buttons
		// are placed, so the first row sits a quarter screen down.
		float y = centerY - GameMain.m_deviceHeight() / 2;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1695>";
		if (max < 9) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1695>";
			y += (float) (GameMain.m_deviceHeight() / 8);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1696>";
		// Rows of up to four buttons, each row centred on centerX
		for (int i = 1; i <= max; i++) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1697>";
			// A new row starts when the previous one is full, and num is the count of stages left,
			// capped at 4. World 3 (11 stages) gets rows of 4, 4 and 3. Four buttons use a gap of
			// deviceWidth/6, starting 1.5 gaps left of centre. Three use deviceWidth/4, starting
			// one gap left. Two sit half of deviceWidth/4 either side, and one is centred. With
			// width 1280 and four buttons, x is about centre -320, -107, +107 and +320.
			if (pos >= num) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1699>";
				num = bb_math.bb_math_Max(bb_math.bb_math_Min(max - i + 1, 4), 0);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1700>";
				if (num < 2) {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1701>";
					xsep = 0.0F;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1702>";
					x = centerX;
				} else {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1703>";
					if (num == 2) {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1704>";
						xsep = GameMain.m_deviceWidth() / 4;
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1705>";
						x = centerX - 0.5F * xsep;
					} else {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1706>";
						if (num == 3) {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1707>";
							xsep = GameMain.m_deviceWidth() / 4;
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1708>";
							x = centerX - xsep;
						} else {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1710>";
							xsep = GameMain.m_deviceWidth() / 6;
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1711>";
							x = centerX - 1.5F * xsep;
						}
					}
				}
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1713>";
				y += (float) (GameMain.m_deviceHeight() / 4);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1714>";
				pos = 0;
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1716>";
			m_AddNewStoryButton(world, i, x, y);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1717>";
			pos++;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1718>";
			x += xsep;
		}
		bb_std_lang.popErr();
	}

	/**
	 * Adds a plain image to the painting layer. The arguments give its top-left corner, and the
	 * half sizes are added because the position box holds the centre. Example: a 200x100 image at
	 * corner (10, 20) is centred at (110, 70).
	 */
	public void m_AddNewPainting(String imgPath, float cornerX, float cornerY) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1452>";
		bb_aimage_AImage image = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(imgPath + ".png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1453>";
		image.f_positionBox.f_x = image.f_positionBox.f_hwidth + cornerX;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1454>";
		image.f_positionBox.f_y = image.f_positionBox.f_hheight + cornerY;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1455>";
		f_paintingLayer.f_drawables.m_AddLast2(image);
		bb_std_lang.popErr();
	}

	/**
	 * Adds a painting that acts as a button with the given object id, placed by its top-left
	 * corner like m_AddNewPainting. The same file is loaded twice, once for slots 1 and 3 and once
	 * for slot 2, so the button looks the same in every state. Several buttons may share one id,
	 * and m_HandleEvent sees only the id.
	 */
	public void m_AddNewButtonPainting(String imgPath, float cornerX, float cornerY, int buttonId) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1459>";
		bb_newipadbutton_NewIpadButton newButton = new bb_newipadbutton_NewIpadButton().g_new(this, buttonId);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1460>";
		bb_aimage_AImage image = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(imgPath + ".png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1461>";
		newButton.m_SetGraphics(1, image);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1462>";
		newButton.m_SetGraphics(3, image);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1463>";
		image = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(imgPath + ".png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1464>";
		newButton.m_SetGraphics(2, image);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1465>";
		newButton.f_positionBox.f_x = image.f_positionBox.f_hwidth + cornerX;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1466>";
		newButton.f_positionBox.f_y = image.f_positionBox.f_hheight + cornerY;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1467>";
		f_paintingLayer.f_drawables.m_AddLast2(newButton);
		bb_std_lang.popErr();
	}

    // Add a new label painting
    public void m_AddNewLabelPainting(String t_text,int t_alignment,int t_maxWidth,int t_posX,int t_posY,float t_scale,boolean t_isWhite){
        // Adds a wrapped text block to the painting layer at integer coordinates. With t_isWhite
        // the text is light and gets shadow and emboss (FX 3); otherwise it is dark and flat. As
        // with every multiline label in this class, text, scale and max width are set before
        // m_ParseLines is called.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1471>";
        bb_amultilinelabel_AMultilineLabel t_tempLabel=new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1472>";
        t_tempLabel.m_SetText(t_text);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1473>";
        t_tempLabel.m_SetScaleFactor(t_scale);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1474>";
        t_tempLabel.m_SetHorizontalAlign(t_alignment);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1475>";
        if(t_isWhite){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1476>";
            t_tempLabel.m_SetFontColor(204,204,197);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1478>";
            t_tempLabel.m_SetFX(3);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1479>";
            t_tempLabel.m_SetShadowDistance(2.0f,3.0f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1480>";
            t_tempLabel.m_SetEmbossDistance(2.0f,3.0f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1481>";
            t_tempLabel.m_SetShadowColor(40,35,30);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1482>";
            t_tempLabel.m_SetEmbossColor(160,150,130);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1485>";
            t_tempLabel.m_SetFontColor(84,77,71);
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1487>";
        t_tempLabel.m_SetPosition2(t_posX,t_posY);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1488>";
        t_tempLabel.m_SetMaxWidth(t_maxWidth);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1489>";
        t_tempLabel.m_ParseLines();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1490>";
        f_paintingLayer.f_drawables.m_AddLast2(t_tempLabel);
        bb_std_lang.popErr();
    }

    // Set music image button
    public void m_SetMusicImageButton(){
        // Shows the background-music state by putting the same image into all three slots: the off
        // image while music is muted, the on image otherwise. It needs f_musicButton and both
        // images, so it is valid only from step 18 on. m_HandleEvent calls it after every toggle.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2079>";
        if(bb_audioplayer_AudioPlayer.g_mutedBgMusic){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2080>";
            f_musicButton.m_SetGraphics(1,f_musicImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2081>";
            f_musicButton.m_SetGraphics(3,f_musicImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2082>";
            f_musicButton.m_SetGraphics(2,f_musicImageOff);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2084>";
            f_musicButton.m_SetGraphics(1,f_musicImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2085>";
            f_musicButton.m_SetGraphics(3,f_musicImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2086>";
            f_musicButton.m_SetGraphics(2,f_musicImageOn);
        }
        bb_std_lang.popErr();
    }

    // Set fx image button
    public void m_SetFxImageButton(){
        // Same as the music toggle, for the sound-effects mute flag. Valid from step 19, when the
        // button is created.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2092>";
        if(bb_audioplayer_AudioPlayer.g_mutedFx){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2094>";
            f_fxButton.m_SetGraphics(1,f_fxImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2095>";
            f_fxButton.m_SetGraphics(3,f_fxImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2096>";
            f_fxButton.m_SetGraphics(2,f_fxImageOff);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2099>";
            f_fxButton.m_SetGraphics(1,f_fxImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2100>";
            f_fxButton.m_SetGraphics(3,f_fxImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2101>";
            f_fxButton.m_SetGraphics(2,f_fxImageOn);
        }
        bb_std_lang.popErr();
    }

    // Set VIP image button
    public void m_SetVipImageButton(){
        // Shows the donator-skin state: the on image while the skin is active, the off image
        // otherwise. f_vipButton exists only for VIP users after step 19, and event 32 comes only
        // from that button.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2106>";
        if(bb_userdata_UserData.g_IsSkinVIP()){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2107>";
            f_vipButton.m_SetGraphics(1,f_vipImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2108>";
            f_vipButton.m_SetGraphics(3,f_vipImageOn);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2109>";
            f_vipButton.m_SetGraphics(2,f_vipImageOn);
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2111>";
            f_vipButton.m_SetGraphics(1,f_vipImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2112>";
            f_vipButton.m_SetGraphics(3,f_vipImageOff);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2113>";
            f_vipButton.m_SetGraphics(2,f_vipImageOff);
        }
        bb_std_lang.popErr();
    }

    // Add a button to the buy menu
    public void m_AddNewBuyButton(int t_buttonId,String t_label,int t_yPos,boolean t_isBuy){
        // Adds one store row: a label button carrying the localized buy or donate word, and to its
        // left a dark label naming the item. The art family is chosen by id: 60 to 63 and 65 to 68
        // each have their own files, and any other id keeps the large label art. t_yPos is an
        // offset from the store origin's y and may reach the second store page, e.g.
        // Scale(800)-Scale(90).
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1326>";
        String t_imageFile="btn_labellarge";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1327>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1328>";
        float t_btnScaleFactor=0.8f;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1329>";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1330>";
        int t_id=t_buttonId;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1331>";
        if(t_id==60){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1332>";
            t_imageFile="btn_buy1";
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1336>";
            if(t_id==61){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1337>";
                t_imageFile="btn_buy2";
            }else{
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1341>";
                if(t_id==62){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1342>";
                    t_imageFile="btn_buy3";
                }else{
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1346>";
                    if(t_id==63){
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1347>";
                        t_imageFile="btn_buy4";
                    }else{
                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1351>";
                        if(t_id==65){
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1352>";
                            t_imageFile="btn_donate1";
                        }else{
                            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1356>";
                            if(t_id==66){
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1357>";
                                t_imageFile="btn_donate2";
                            }else{
                                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1361>";
                                if(t_id==67){
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1362>";
                                    t_imageFile="btn_donate3";
                                }else{
                                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1366>";
                                    if(t_id==68){
                                        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1367>";
                                        t_imageFile="btn_donate4";
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1372>";
        f_tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(t_imageFile+"_normal.png"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1373>";
        bb_alabelbutton_ALabelButton t_tempButton=new bb_alabelbutton_ALabelButton().g_new(this,t_buttonId,bb_sessiondata_SessionData.g_standardFont,bb_screenutil_ScreenUtil.g_ScaleFactor()*t_btnScaleFactor,f_tempImage.f_positionBox.f_hwidth*2.0f);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1374>";
        t_tempButton.m_SetGraphics(1,f_tempImage);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1375>";
        t_tempButton.m_SetGraphics(3,f_tempImage);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1376>";
        f_tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath(t_imageFile+"_pressed.png"));
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1377>";
        t_tempButton.m_SetGraphics(2,f_tempImage);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1378>";
        // x uses the second image's half width: buy buttons sit 1.7 half widths right of the store
        // x, donate buttons 2.0. Example: with half width 100, x is store x + 170 or + 200.
        t_tempButton.f_positionBox.f_x=f_menuStorePos.f_x+1.7f*f_tempImage.f_positionBox.f_hwidth;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1379>";
        if(!t_isBuy){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1379>";
            t_tempButton.f_positionBox.f_x=f_menuStorePos.f_x+2.0f*f_tempImage.f_positionBox.f_hwidth;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1380>";
        t_tempButton.f_positionBox.f_y=f_menuStorePos.f_y+t_yPos;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1382>";
        t_tempButton.m_SetTextHorizontalAlign(-1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1386>";
        // Text fitting: the space is 115 for buy and 78 for donate, plus a fixed margin of 20. The
        // comparison uses the text width at the font's own size.
        float t_availableSpace=0.0f;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1387>";
        float t_fixedMargin=0.0f;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1388>";
        String t_btnText="";
        if(t_isBuy){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1389>";
            t_btnText=bb_locale.bb_locale_T("BUY");
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1390>";
            t_availableSpace=115.0f;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1391>";
            t_fixedMargin=20.0f;
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1394>";
            t_btnText=bb_locale.bb_locale_T("DONATE");
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1395>";
            t_availableSpace=78.0f;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1396>";
            t_fixedMargin=20.0f;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1399>";
        float t_realWidth=bb_sessiondata_SessionData.g_standardFont.m_TextWidth(t_btnText);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1400>";
        // If the text fits, the label is drawn at 0.8 of the screen scale and centred in the space
        // with half the leftover as margin. Example, buy with width 100: (115-80)/2 = 17.5, so the
        // right margin is (int)37.5 = 37. If it is too wide, the scale shrinks to space/width,
        // e.g. 115/150 ≈ 0.77 for width 150, and only the fixed 20 is used.
        if(t_realWidth<=t_availableSpace){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1401>";
            t_tempButton.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1402>";
            float t_margin=(t_availableSpace-(0.8f)*t_realWidth)/2.0f;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1403>";
            t_tempButton.m_SetTextRightMargin((int)(t_margin+t_fixedMargin));
        }else{
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1405>";
            t_tempButton.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*t_availableSpace/t_realWidth);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1406>";
            t_tempButton.m_SetTextRightMargin((int)(t_fixedMargin));
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1408>";
        t_tempButton.m_SetText2(t_btnText,-1.0f);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1409>";
        f_layer.f_drawables.m_AddLast2(t_tempButton);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1411>";
        bb_label_Label t_tempLabel=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1412>";
        t_tempLabel.m_SetText(t_label);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1413>";
        t_tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1414>";
        t_tempLabel.m_SetHorizontalAlign(-1);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1415>";
        t_tempLabel.m_SetFontColor(47,28,26);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1446>";
        // The item label ends Scale(12) left of the button's left edge, on the same row.
        t_tempLabel.m_SetPosition(t_tempButton.f_positionBox.f_x-f_tempImage.f_positionBox.f_hwidth-bb_screenutil_ScreenUtil.g_Scale(12.0f),f_menuStorePos.f_y+t_yPos);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1447>";
        f_layer.f_drawables.m_AddLast2(t_tempLabel);
        bb_std_lang.popErr();
    }

	/**
	 * Builds the menu one step per call so a loading screen can show progress: each call runs the
	 * branch for f_loadingStep, increments it and returns (int)(100*step/22). Example: the first
	 * call returns 4 and the 22nd returns 100; later calls run no branch and return more than 100.
	 * Steps depend on earlier ones, so they must run in order.
	 */
	@Override
	public int m_GetLoadingProgress() {
		// Must equal the number of steps, 0 to 21. Adding a step without raising it makes progress
		// reach 100 while a step is still left.
		int totalLoadSteps = 22;
		if (f_loadingStep == 0) {
			// Step 0: the first content layer and then the painting layer are appended to
			// f_layers. f_layer is replaced at step 2, which leaves the first layer holding only
			// the tilemap.
			f_layer = new bb_alayer_ALayer().g_new();
			f_paintingLayer = new bb_alayer_ALayer().g_new();
			f_layer.f_isStatic = false;
			f_layers.m_AddLast(f_layer);
			f_layers.m_AddLast(f_paintingLayer);

			// The torch layer is built here but appended to f_layers only at step 20.
			f_torchLayer = new bb_alayer_ALayer().g_new();
			f_torchLayer.f_isStatic = true;

			bb_aimage_AImage particleImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p1.png"));
			bb_aimage_AImage particleImage2 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p2.png"));
			bb_aimage_AImage particleImage3 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p3.png"));
			bb_aimage_AImage particleImage4 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p4.png"));
			f_torchStick = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("torch.png"));

			// At an update rate of 60, each emitter's first constructor argument is twice what it
			// is otherwise: 60/40/20/60 against 30/20/10/30.
			if (bb_app.bb_app_UpdateRate() == 60) {
				f_flameEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(60, particleImage);
				f_coreEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(40, particleImage2);
				f_sparkEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(20, particleImage3);
				f_smokeEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(60, particleImage4);
			} else {
				f_flameEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(30, particleImage);
				f_coreEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(20, particleImage2);
				f_sparkEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(10, particleImage3);
				f_smokeEmitter = new bb_aparticleemitter_AParticleEmitter().g_new(30, particleImage4);
			}
			
			// Joe's head and the sign are later placed in front of these entries with m_AddFirst2.
			f_torchLayer.f_drawables.m_AddLast2(f_sparkEmitter);
			f_torchLayer.f_drawables.m_AddLast2(f_smokeEmitter);
			f_torchLayer.f_drawables.m_AddLast2(f_flameEmitter);
			f_torchLayer.f_drawables.m_AddLast2(f_torchStick);
			f_torchLayer.f_drawables.m_AddLast2(f_coreEmitter);
			
			f_gravity = new bb_avector2d_AVector2d().g_new2(0, -bb_screenutil_ScreenUtil.g_Scale(100.f));
			f_speedVector = new bb_avector2d_AVector2d().g_new2(0, 0);
			f_sparkTime = 0;

			// The torch and its target both start at the bottom-right corner of the screen.
			m_SetTorchPosition(GameMain.m_deviceWidth(),GameMain.m_deviceHeight());
			f_torchTarget = new bb_avector2d_AVector2d().g_new2(GameMain.m_deviceWidth(),GameMain.m_deviceHeight());

		} else if (f_loadingStep == 1) {
			// Step 1: a background tilemap of Scale(256) tiles. Every cell gets a random texture
			// index from the atlas, so the pattern differs on every menu load.
			bb_atextureatlas_ATextureAtlas tempAtlas = new bb_atextureatlas_ATextureAtlas().g_new(bb_screenutil_ScreenUtil.g_ImagePath("tiles_menu.png"), (int)bb_screenutil_ScreenUtil.g_Scale(256f), (int)bb_screenutil_ScreenUtil.g_Scale(256f), 0, 0);
			bb_atilemap_ATileMap tilemap = new bb_atilemap_ATileMap().g_new(tempAtlas,21, 26, 0, 0);
			
			for (int idx = 0; idx < tilemap.m_Cols(); idx++) {
				for (int jdx = 0; jdx < tilemap.m_Rows(); jdx++) {
					tilemap.m_SetTile(idx, jdx, (int)bb_random.bb_random_Rnd2(0, tempAtlas.m_TotalTextures()));
				}
			}
			
			// The map sits two tiles right of the origin, and its y is minus (1.5 panel heights
			// minus half the map's height).
			tilemap.f_positionBox.f_x = (bb_screenutil_ScreenUtil.g_Scale(256f))*2;
			tilemap.f_positionBox.f_y = - (1.5f*bb_screenutil_ScreenUtil.g_Scale(800.f) - tilemap.m_Rows()*tilemap.m_TileHeight()/2.f);
			
			f_layer.f_drawables.m_AddLast2(tilemap);

		} else if (f_loadingStep == 2) {
			// Step 2: a second content layer, which receives every button and label built from
			// here on.
			f_layer = new bb_alayer_ALayer().g_new();
			f_layer.f_isStatic = false;
			f_layers.m_AddLast(f_layer);

		} else if (f_loadingStep == 3) {
			//Store button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 4);

		} else if (f_loadingStep == 4) {
			// Steps 3 to 5 build the store button (object 4) across three calls, keeping it in
			// f_tempButton between them; m_vipify is applied to both image paths.
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_store_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);

		} else if (f_loadingStep == 5) {
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_store_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			// The store button sits deviceWidth/10 left of and deviceHeight/3 above the centre.
			// Step 14 places the lives icon relative to the same point.
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x - GameMain.m_deviceWidth()/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - GameMain.m_deviceHeight()/3;
			
			f_layer.f_drawables.m_AddLast2(f_tempButton);

		} else if (f_loadingStep == 6) {
			//Stats button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 5);

		} else if (f_loadingStep == 7) {
			// Steps 6 to 8 build the stats button (object 5) the same way.
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_stats_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);

		} else if (f_loadingStep == 8) {
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_stats_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			// The stats button sits three tenths of the width right and a quarter of the height
			// up. The saved copy of its position places its completion label at step 20.
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x + GameMain.m_deviceWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - GameMain.m_deviceHeight()/4;
			
			f_stsBtnPos = new bb_avector2d_AVector2d().g_new2(f_tempButton.f_positionBox.f_x, f_tempButton.f_positionBox.f_y);
			
			f_layer.f_drawables.m_AddLast2(f_tempButton);

		} else if (f_loadingStep == 9) {
			//options
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 2);

		} else if (f_loadingStep == 10) {
			// Steps 9 to 11: the options button (object 2), then at step 11 two logo buttons
			// (objects 6 and 7).
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_options_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);

		} else if (f_loadingStep == 11) {
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_options_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			// Options mirrors the store button: deviceWidth/10 right and deviceHeight/3 up.
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x + GameMain.m_deviceWidth()/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - GameMain.m_deviceHeight()/3;
			f_layer.f_drawables.m_AddLast2(f_tempButton);

			//Logo button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 6);
			// The logo buttons are built differently: slot 1 gets the first image, and slots 2 and
			// 3 both get the second.
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("f_logo.png"));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("f_logo_pressed.png"));
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			// The two logos sit three tenths of the width left and right of the centre, Scale(60)
			// down.
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x - GameMain.m_deviceWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y + bb_screenutil_ScreenUtil.g_Scale(60f);
			f_layer.f_drawables.m_AddLast2(f_tempButton);

			//Logo button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 7);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("t_logo.png"));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("t_logo_pressed.png"));
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x + GameMain.m_deviceWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y + bb_screenutil_ScreenUtil.g_Scale(60f);
			f_layer.f_drawables.m_AddLast2(f_tempButton);

		} else if (f_loadingStep == 12) {
			//awards
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 3);
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_achivements_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_achivements_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x - GameMain.m_deviceWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - GameMain.m_deviceHeight()/4;
			f_achBtnPos = new bb_avector2d_AVector2d().g_new2(f_tempButton.f_positionBox.f_x, f_tempButton.f_positionBox.f_y);
			f_layer.f_drawables.m_AddLast2(f_tempButton);

			//play
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 1);
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_play_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("btn_play_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y + f_tempImage.f_positionBox.f_hheight/2f;
			
			f_layer.f_drawables.m_AddLast2(f_tempButton);

		} else if (f_loadingStep == 13) {
			//options menu
			m_AddNewBackButton(f_menuOptionsPos.f_x, f_menuOptionsPos.f_y);
			m_AddNewTitleLabel(f_menuOptionsPos.f_x, f_menuOptionsPos.f_y, bb_locale.bb_locale_T("OPTIONS"));

			//awards menu
			m_AddNewTitleLabel(f_menuAwardsPos.f_x, f_menuAwardsPos.f_y, bb_locale.bb_locale_T("AWARDS"));

			//stats menu
			m_AddNewTitleLabel(f_menuStatsPos.f_x, f_menuStatsPos.f_y, bb_locale.bb_locale_T("STATS"));
			m_AddNewBackButton(f_menuStatsPos.f_x, f_menuStatsPos.f_y);

			//awards pages
			float pageY = f_menuAwardsPos.f_y;
			for (int idx = 1; idx <= 6; idx++) {
				m_AddNewBackButton(f_menuAwardsPos.f_x, pageY);
				if (idx < 6) m_AddNewDownButton(f_menuAwardsPos.f_x, pageY);
				if (idx > 1) m_AddNewUpButton(f_menuAwardsPos.f_x, pageY);
				pageY += bb_screenutil_ScreenUtil.g_Scale(800f);
			}

			//stats
			int gems = 0;
			int stageCount = 0;
			int gemsCount = 0;
			int indexIdx = bb_userdata_UserData.g_GetGameProgress();
			int indexIdx2 = 0;


			for (int idx = 0; idx < bb_std_lang.arrayLength(f_totalStages); idx++) {

				for (int jdx = 0; jdx < f_totalStages[idx]; jdx++) {
					int id = f_stageIDs[idx][jdx];
					gems += bb_userdata_UserData.g_GetCollectedGemsCount(id);
					if (jdx < f_totalStages[idx]-1) gemsCount += 3;
					stageCount++;
					if (indexIdx == id) indexIdx2 = stageCount;
				}
			}

			// Completion is the average of the two fractions as a truncated percentage. Example:
			// story 9/29 and gems 39/78 give (0.155+0.25)*100 ≈ 40.5, shown as 40%.
			f_storyProgress = (float)indexIdx2/stageCount;
			f_gemsProgress = (float)gems/gemsCount;
			
			// Rows sit Scale(180), 130 and 80 above the stats centre and Scale(20), 70 and 120
			// below it.
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Levels Completed"), String.valueOf(indexIdx2) + " " + bb_locale.bb_locale_T("of") + " " + String.valueOf(stageCount), -bb_screenutil_ScreenUtil.g_Scale(180f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Gems Found"), String.valueOf(gems) + " " + bb_locale.bb_locale_T("of") + " " + String.valueOf(gemsCount), -bb_screenutil_ScreenUtil.g_Scale(130f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Total Completion"), String.valueOf((int)((f_storyProgress*0.5f + f_gemsProgress*0.5f) * 100)) + "%", -bb_screenutil_ScreenUtil.g_Scale(80f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Total Distance"), String.valueOf(bb_userdata_UserData.g_GetTotalDistance()) + " " + bb_locale.bb_locale_T("mts"), bb_screenutil_ScreenUtil.g_Scale(20f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Destroyed Objects"), String.valueOf(bb_userdata_UserData.g_GetDestroyedObjects()), bb_screenutil_ScreenUtil.g_Scale(70f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Deaths"), String.valueOf(bb_userdata_UserData.g_GetDeaths()), bb_screenutil_ScreenUtil.g_Scale(120f));

		} else if (f_loadingStep == 14) {
			
			//Story mode menu
			String worldNames[] = new String[]{"Desert Cliffs", "Dark Forest", "White Peaks"};
			// Step 14: three story pages side by side, starting at the story origin. Each has a
			// back button and a right button, pages 2 and 3 a left button, and every page gets the
			// world title in upper case and its stage buttons.
			float pageX = f_menuStoryPos.f_x;

			for (int idx = 1; idx <= 3; idx++) {
				m_AddNewBackButton(pageX, f_menuStoryPos.f_y);

				if (idx <= 3) m_AddNewRightButton(pageX, f_menuStoryPos.f_y);
				if (idx > 1) m_AddNewLeftButton(pageX, f_menuStoryPos.f_y);

				//titles
				m_AddNewTitleLabel(pageX, f_menuStoryPos.f_y, bb_locale.bb_locale_T(worldNames[idx-1]).toUpperCase());

				//stage options
				m_AddStoryModeButtons(idx, pageX, f_menuStoryPos.f_y);

				pageX += bb_screenutil_ScreenUtil.g_Scale(1280f);
			}

		} else if (f_loadingStep == 15) {

			//endless run
			m_AddNewTitleLabel(f_menuEndlessPos.f_x, f_menuEndlessPos.f_y, bb_locale.bb_locale_T("ENDLESS RUN"));
			m_AddNewBackButton(f_menuEndlessPos.f_x, f_menuEndlessPos.f_y);
			m_AddNewLeftButton(f_menuEndlessPos.f_x, f_menuEndlessPos.f_y);

			//Add decorative items
			m_AddNewPainting("deco1", bb_screenutil_ScreenUtil.g_Scale(817.f), bb_screenutil_ScreenUtil.g_Scale(800.f) + bb_screenutil_ScreenUtil.g_Scale(132f));
			m_AddNewPainting("deco2", -bb_screenutil_ScreenUtil.g_Scale(1706.f), -bb_screenutil_ScreenUtil.g_Scale(1066f));

			m_AddNewPainting("deco3", -bb_screenutil_ScreenUtil.g_Scale(1280.f) + GameMain.m_deviceWidth()/4, -bb_screenutil_ScreenUtil.g_Scale(800.f));
			m_AddNewPainting("deco4", GameMain.m_deviceWidth()/8 + bb_screenutil_ScreenUtil.g_Scale(1280.f), GameMain.m_deviceHeight()/5);

			m_AddNewPainting("deco5", -GameMain.m_deviceWidth()/2 + bb_screenutil_ScreenUtil.g_Scale(40f), -bb_screenutil_ScreenUtil.g_Scale(800.f) + GameMain.m_deviceHeight()/4);
			m_AddNewPainting("deco6", GameMain.m_deviceWidth()/6, -bb_screenutil_ScreenUtil.g_Scale(800f) + GameMain.m_deviceHeight()/5);
			m_AddNewPainting("deco7", bb_screenutil_ScreenUtil.g_Scale(1280.f) + GameMain.m_deviceWidth()/4 - bb_screenutil_ScreenUtil.g_Scale(160f), -bb_screenutil_ScreenUtil.g_Scale(800.f) + GameMain.m_deviceHeight()/6);

			m_AddNewPainting("deco8", bb_screenutil_ScreenUtil.g_Scale(1280.f) + GameMain.m_deviceWidth()/3, -bb_screenutil_ScreenUtil.g_Scale(800.f) - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(100f));

			m_AddNewPainting("deco9", f_menuEndlessPos.f_x-bb_screenutil_ScreenUtil.g_Scale(200f), f_menuEndlessPos.f_y+GameMain.m_deviceHeight()/2-bb_screenutil_ScreenUtil.g_Scale(94f));
			m_AddNewPainting("deco10", f_menuEndlessPos.f_x+bb_screenutil_ScreenUtil.g_Scale(240f), f_menuEndlessPos.f_y-GameMain.m_deviceHeight()/2+bb_screenutil_ScreenUtil.g_Scale(10f));


			// Selector row across the top of the story pages. On each page, the slot for that page
			// is a plain "screenSel" painting and the others are buttons 40 to 43, which open
			// story pages 1 to 3 and the endless panel. The fourth page is at story x plus three
			// panels, the endless origin, so the row continues on the endless panel.
			m_AddNewPainting("screenSel", f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(118f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			m_AddNewButtonPainting("screen", f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(59f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 41);
			m_AddNewButtonPainting("screen", f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(6f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 42);
			m_AddNewButtonPainting("screen", f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 43);
			
			//Survival mode notification
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited()) {
				m_AddNewButtonPainting("alerticontiny", f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f) + bb_screenutil_ScreenUtil.g_Scale(32f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f) - bb_screenutil_ScreenUtil.g_Scale(0f), 43);
			}
			
			//Add World II buttons 
			m_AddNewButtonPainting("screen", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(118f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 40);
			m_AddNewPainting("screenSel", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(54f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			m_AddNewButtonPainting("screen", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(6f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 42);
			m_AddNewButtonPainting("screen", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 43);
			
			//Survival mode notification
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited()) {
				m_AddNewButtonPainting("alerticontiny", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f) + bb_screenutil_ScreenUtil.g_Scale(32f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f) - bb_screenutil_ScreenUtil.g_Scale(0f), 43);
			}
			
			//Add World III buttons 
			m_AddNewButtonPainting("screen", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(118f+6f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 40);
			m_AddNewButtonPainting("screen", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(59f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 41);
			m_AddNewPainting("screenSel", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(1f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			m_AddNewButtonPainting("screen", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(65f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 43);
			
			//Survival mode notification
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited()) {
				m_AddNewButtonPainting("alerticontiny", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(65f) + bb_screenutil_ScreenUtil.g_Scale(32f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f) - bb_screenutil_ScreenUtil.g_Scale(0f), 43);
			}
			
			//Page 4 buttons
			m_AddNewButtonPainting("screen", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(124f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 40);
			m_AddNewButtonPainting("screen", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(59f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 41);
			m_AddNewButtonPainting("screen", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(6f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 42);
			m_AddNewPainting("screenSel", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(65f), f_menuStoryPos.f_y - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			
			// Caption for the tutorial stage, a quarter width left of the story centre and above
			// its first row.
			m_AddNewLabelPainting(bb_locale.bb_locale_T("Tutorial"), 0, (int)bb_screenutil_ScreenUtil.g_Scale(2*100), (int)(f_menuStoryPos.f_x-GameMain.m_deviceWidth()/4), (int)(f_menuStoryPos.f_y-GameMain.m_deviceHeight()/8-bb_screenutil_ScreenUtil.g_Scale(74f)), bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f, false);
		
			// Lives icon and an "x<count>" label, offset from the store button's place
			// (deviceWidth/10 left, deviceHeight/3 up).
			m_AddNewPainting("lbl_life", f_menuInitialPos.f_x - GameMain.m_deviceWidth()/10 - bb_screenutil_ScreenUtil.g_Scale(45f), f_menuInitialPos.f_y - GameMain.m_deviceHeight()/3 + bb_screenutil_ScreenUtil.g_Scale(65f));
			m_AddNewLabelPainting("x" + String.valueOf(bb_userdata_UserData.g_GetIapLives()), 1, (int)bb_screenutil_ScreenUtil.g_Scale(2*100), (int)(f_menuInitialPos.f_x - GameMain.m_deviceWidth()/10), (int)(f_menuInitialPos.f_y - GameMain.m_deviceHeight()/3 + bb_screenutil_ScreenUtil.g_Scale(80f)), bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f, true);

		} else if (f_loadingStep == 16) {

			//Endless play

			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 18);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_endlessrun_normal.png"));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);

			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_endlessrun_pressed.png"));
			f_tempButton.m_SetGraphics(2, f_tempImage);

			f_tempButton.f_positionBox.f_x = f_menuEndlessPos.f_x;
			f_tempButton.f_positionBox.f_y = f_menuEndlessPos.f_y;
			f_layer.f_drawables.m_AddLast2(f_tempButton);

			// Instructions Detailed
			bb_amultilinelabel_AMultilineLabel endlessInstructions = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			endlessInstructions.m_SetText(bb_locale.bb_locale_T("Get as far as you can and collect clock of time's rewinds"));
			endlessInstructions.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.6f);
			endlessInstructions.m_SetHorizontalAlign(0);
			endlessInstructions.m_SetFontColor(47, 28, 26);
			endlessInstructions.m_SetMaxWidth((int)bb_screenutil_ScreenUtil.g_Scale(550f));
			
			endlessInstructions.m_SetFX(2);
			endlessInstructions.m_SetEmbossDistance(2.f, 3.f);
			endlessInstructions.m_SetEmbossColor(160, 150, 130);
			
			endlessInstructions.m_SetPosition2((int) f_menuEndlessPos.f_x, (int) (f_menuEndlessPos.f_y - bb_screenutil_ScreenUtil.g_Scale(160f)));
			endlessInstructions.m_ParseLines();
			f_layer.f_drawables.m_AddLast2(endlessInstructions);
			
			//If there's already a high score then display
			if (bb_userdata_UserData.g_GetEndlessHiScore() != 0) {

				final String labelText = bb_locale.bb_locale_T2("Best distance: %d mts", String.valueOf(bb_userdata_UserData.g_GetEndlessHiScore()));
				
				bb_amultilinelabel_AMultilineLabel endlessBestdistance = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
				endlessBestdistance.m_SetText(labelText);
				endlessBestdistance.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.6f);
				endlessBestdistance.m_SetHorizontalAlign(1);
				endlessBestdistance.m_SetFontColor(47, 28, 26);
				endlessBestdistance.m_SetMaxWidth((int)bb_screenutil_ScreenUtil.g_Scale(200f));
				
				endlessBestdistance.m_SetFX(2);
				endlessBestdistance.m_SetEmbossDistance(2.f, 3.f);
				endlessBestdistance.m_SetEmbossColor(160, 150, 130);
				
				endlessBestdistance.m_SetPosition2((int) (f_menuEndlessPos.f_x - bb_screenutil_ScreenUtil.g_Scale(280f)), (int) (f_menuEndlessPos.f_y + bb_screenutil_ScreenUtil.g_Scale(100f)));
				endlessBestdistance.m_ParseLines();
				f_layer.f_drawables.m_AddLast2(endlessBestdistance);
			}	

			//Regular survival mode notification
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited()) {
				float mx = f_tempImage.f_positionBox.f_hwidth - bb_screenutil_ScreenUtil.g_Scale(10f);
				float my = f_tempImage.f_positionBox.f_hheight - bb_screenutil_ScreenUtil.g_Scale(20f);
				f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("alerticon.png"));
				f_tempImage.f_positionBox.f_x = f_tempButton.f_positionBox.f_x + mx;
				f_tempImage.f_positionBox.f_y = f_tempButton.f_positionBox.f_y - my;
				f_layer.f_drawables.m_AddLast2(f_tempImage);
			}
			
		} else if (f_loadingStep == 17) {

			//Decide whether an ad must be shown
			f_mustShowAd = false;

			if (bb_userdata_UserData.g_IsVIP()) bb_sessiondata_SessionData.g_showedAd = true;

			if (!bb_sessiondata_SessionData.g_showedAd) {
				if (!bb_sessiondata_SessionData.g_chartboostFromLogo) {
					bb_sessiondata_SessionData.g_showedAd = true;
					f_mustShowAd = true;
				} else {
					bb_sessiondata_SessionData.g_chartboostFromLogo = false;
				}
			}

			// Achievement 0 is requested on every menu load.
			bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(0, false);

			//Check full completion
			int completion = (int) ((f_storyProgress * 0.5f + f_gemsProgress * 0.5f) * 100);

			if (completion >= 100) {
				int achv = 0;
				int achvAwarded = 0;
				bb_map_KeyEnumerator achKeys = bb_sessiondata_SessionData.g_achievements.f_achievements.m_Keys().m_ObjectEnumerator();
				while (achKeys.m_HasNext()) {
					int achIndex = achKeys.m_NextObject();
					achv++;
					if (bb_sessiondata_SessionData.g_achievements.f_achievements.m_Get2(achIndex).f_awarded) achvAwarded++;
				}

				if (achvAwarded == achv - 1) {
					bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(120, false);
				}
			}

		} else if (f_loadingStep == 18) {
			//Music
			f_musicButton = new bb_newipadbutton_NewIpadButton().g_new(this, 30);

			f_musicImageOn = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_sonido_on.png"));
			f_musicButton.f_positionBox.f_x = f_menuOptionsPos.f_x;
			f_musicButton.f_positionBox.f_y = f_menuOptionsPos.f_y - bb_screenutil_ScreenUtil.g_Scale(150f);

			f_musicImageOff = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_sonido_off.png"));

			m_SetMusicImageButton();

			f_layer.f_drawables.m_AddLast2(f_musicButton);

			bb_label_Label tempLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			tempLabel.m_SetText(bb_locale.bb_locale_T("MUSIC") + " :");
			tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
			tempLabel.m_SetHorizontalAlign(-1);
			tempLabel.m_SetFontColor(47, 28, 26);

			tempLabel.m_SetPosition(f_musicButton.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale(100f), f_musicButton.f_positionBox.f_y);
			f_layer.f_drawables.m_AddLast2(tempLabel);

		} else if (f_loadingStep == 19) {
			//Fx	

			f_fxButton = new bb_newipadbutton_NewIpadButton().g_new(this, 31);

			f_fxImageOn = f_musicImageOn;
			f_fxButton.f_positionBox.f_x = f_menuOptionsPos.f_x;
			f_fxButton.f_positionBox.f_y = f_menuOptionsPos.f_y - bb_screenutil_ScreenUtil.g_Scale(50f);

			f_fxImageOff = f_musicImageOff;

			m_SetFxImageButton();

			f_layer.f_drawables.m_AddLast2(f_fxButton);

			bb_label_Label tempLabel2 = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			tempLabel2.m_SetText(bb_locale.bb_locale_T("Sound FX") + " :");
			tempLabel2.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
			tempLabel2.m_SetHorizontalAlign(-1);
			tempLabel2.m_SetFontColor(47, 28, 26);

			tempLabel2.m_SetPosition(f_fxButton.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale(100f), f_fxButton.f_positionBox.f_y);
			f_layer.f_drawables.m_AddLast2(tempLabel2);

			//VIP mode

			if (!bb_userdata_UserData.g_IsVIP()) {
				tempImage: {
				}
				f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"));
				f_tempButton = new bb_alabelbutton_ALabelButton().g_new(this, 69, bb_sessiondata_SessionData.g_standardFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), f_tempImage.f_positionBox.f_hwidth*2);
				f_tempButton.m_SetGraphics(1, f_tempImage);
				f_tempButton.m_SetGraphics(3, f_tempImage);
				f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_pressed.png"));
				f_tempButton.m_SetGraphics(2, f_tempImage);

				f_tempButton.f_positionBox.f_x = f_menuStorePos.f_x;
				f_tempButton.f_positionBox.f_y = f_menuStorePos.f_y + (bb_screenutil_ScreenUtil.g_Scale(800f))*2;

				((bb_alabelbutton_ALabelButton)f_tempButton).m_SetTextHorizontalAlign(0);
				((bb_alabelbutton_ALabelButton)f_tempButton).m_SetText2(bb_locale.bb_locale_T("Restore"), -1);

				// The caption shrinks only when its width exceeds 200 at the font's own size;
				// width 250 gives 0.8 of the screen scale. Narrower text keeps the scale passed to
				// the button.
				float labelScale = 200f/bb_sessiondata_SessionData.g_standardFont.m_TextWidth(bb_locale.bb_locale_T("Restore"));
				if (labelScale < 1) {
					((bb_alabelbutton_ALabelButton)f_tempButton).f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*labelScale);
				}

				f_layer.f_drawables.m_AddLast2(f_tempButton);


				m_AddNewTitleLabel(f_menuStorePos.f_x, f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800f)*2, bb_locale.bb_locale_T("Restore VIP mode"));

				// The explanation starts Scale(100) below the top of the restore page and wraps at
				// three quarters of the device width.
				bb_amultilinelabel_AMultilineLabel tempLabel3 = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
				tempLabel3.m_SetText(bb_locale.bb_locale_T("Have you already made a donation and want to restore the VIP mode? Just click the restore button"));
				tempLabel3.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
				tempLabel3.m_SetHorizontalAlign(0);
				tempLabel3.m_SetFontColor(47, 28, 26);
				tempLabel3.m_SetMaxWidth(GameMain.m_deviceWidth()*3/4);

				tempLabel3.m_SetPosition2((int)f_menuStorePos.f_x, (int)(f_menuStorePos.f_y + (bb_screenutil_ScreenUtil.g_Scale(800f))*2 - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(100f)));
				tempLabel3.m_ParseLines();

				f_layer.f_drawables.m_AddLast2(tempLabel3);
				
			} else {
				//Donator skin
				f_vipButton = new bb_newipadbutton_NewIpadButton().g_new(this, 32);

				f_vipImageOn = f_musicImageOn;
				f_vipButton.f_positionBox.f_x = f_menuOptionsPos.f_x;
				f_vipButton.f_positionBox.f_y = f_menuOptionsPos.f_y + bb_screenutil_ScreenUtil.g_Scale(50f);

				f_vipImageOff = f_musicImageOff;

				m_SetVipImageButton();

				f_layer.f_drawables.m_AddLast2(f_vipButton);

				bb_label_Label tempLabel4 = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
				tempLabel4.m_SetText(bb_locale.bb_locale_T("Donators Skin") + " :");
				tempLabel4.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
				tempLabel4.m_SetHorizontalAlign(-1);
				tempLabel4.m_SetFontColor(47, 28, 26);

				tempLabel4.m_SetPosition(f_vipButton.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale(100f), f_vipButton.f_positionBox.f_y);
				f_layer.f_drawables.m_AddLast2(tempLabel4);
			}

			//Credits button
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"));
			f_tempButton = new bb_alabelbutton_ALabelButton().g_new(this, 51, bb_sessiondata_SessionData.g_standardFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), f_tempImage.f_positionBox.f_hwidth*2);
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_pressed.png"));
			f_tempButton.m_SetGraphics(2, f_tempImage);

			((bb_alabelbutton_ALabelButton)f_tempButton).m_SetTextHorizontalAlign(0);
			((bb_alabelbutton_ALabelButton)f_tempButton).m_SetText2(bb_locale.bb_locale_T("Credits"), -1);

			float creditsScale = 200f/bb_sessiondata_SessionData.g_standardFont.m_TextWidth(bb_locale.bb_locale_T("Credits"));
			if (creditsScale < 1) {
				((bb_alabelbutton_ALabelButton)f_tempButton).f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*creditsScale);
			}

			f_layer.f_drawables.m_AddLast2(f_tempButton);

			// VIP: credits at (+width/4, -Scale(100)) from the options centre. Others: credits at
			// the options centre, Scale(100) down.
			if (bb_userdata_UserData.g_IsVIP()) {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x + GameMain.m_deviceWidth()/4;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y - (bb_screenutil_ScreenUtil.g_Scale(100f));
			} else {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y + (bb_screenutil_ScreenUtil.g_Scale(100f));
			}

			//Support button
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"));
			f_tempButton = new bb_alabelbutton_ALabelButton().g_new(this, 52, bb_sessiondata_SessionData.g_standardFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), f_tempImage.f_positionBox.f_hwidth*2);
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_pressed.png"));
			f_tempButton.m_SetGraphics(2, f_tempImage);

			((bb_alabelbutton_ALabelButton)f_tempButton).m_SetTextHorizontalAlign(0);
			((bb_alabelbutton_ALabelButton)f_tempButton).m_SetText2(bb_locale.bb_locale_T("Support"), -1);

			creditsScale = 200f/bb_sessiondata_SessionData.g_standardFont.m_TextWidth(bb_locale.bb_locale_T("Support"));
			if (creditsScale < 1) {
				((bb_alabelbutton_ALabelButton)f_tempButton).f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*creditsScale);
			}

			f_layer.f_drawables.m_AddLast2(f_tempButton);

			// VIP: support at (+width/4, +Scale(10)). Others: support at (+width/4, -height/6).
			if (bb_userdata_UserData.g_IsVIP()) {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x + GameMain.m_deviceWidth()/4;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y + (bb_screenutil_ScreenUtil.g_Scale(10f));
			} else {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x + GameMain.m_deviceWidth()/4;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y - GameMain.m_deviceHeight()/6;
			}

		} else if (f_loadingStep == 20) {

			//Achievements
			float baseY = f_menuAwardsPos.f_y - GameMain.m_deviceHeight()/2;
			float y = 0;
			int maxAchievementsPerPage = 0;
			float x = f_menuAwardsPos.f_x - GameMain.m_deviceWidth()/2 + bb_screenutil_ScreenUtil.g_Scale(120f);
			int screenCount = -1;
			int achCount = 0;
			
			// A screen with an empty resource prefix and a height of 600 or less uses tighter
			// spacing. Rows are Scale(80) apart instead of 100, and page tops are offset 100 and
			// 60 instead of 110 and 70.
			boolean weirdScreen = false;
			if (bb_screenutil_ScreenUtil.g_ResourcePrefix().compareTo("") == 0) {
				if (GameMain.m_deviceHeight() <= 600) {
					weirdScreen = true;
				}
			}

			bb_map_KeyEnumerator achKeys = bb_sessiondata_SessionData.g_achievements.f_achievements.m_Keys().m_ObjectEnumerator();
			while (achKeys.m_HasNext()) {
				int achIndex = achKeys.m_NextObject();
				f_totalAchievements++;

				//start a new page
				if (achCount == maxAchievementsPerPage) {
					screenCount++;
					
					if (weirdScreen) {
						if (screenCount == 0) y = baseY + bb_screenutil_ScreenUtil.g_Scale(800f)*screenCount + bb_screenutil_ScreenUtil.g_Scale(100f);
						else y = baseY + bb_screenutil_ScreenUtil.g_Scale(800f)*screenCount + bb_screenutil_ScreenUtil.g_Scale(60f);
					}
					
					else {
						if (screenCount == 0) y = baseY + bb_screenutil_ScreenUtil.g_Scale(800f)*screenCount + bb_screenutil_ScreenUtil.g_Scale(110f);
						else y = baseY + bb_screenutil_ScreenUtil.g_Scale(800f)*screenCount + bb_screenutil_ScreenUtil.g_Scale(70f);
					}
					
					
					achCount = 0;
					maxAchievementsPerPage = 5;
				}

				bb_achievementsmanager_Achievement ach = bb_sessiondata_SessionData.g_achievements.f_achievements.m_Get2(achIndex);
				bb_label_Label lblTitle = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
				bb_label_Label lblDesc = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);

				// Awarded entries get a white title and the unlock icon. Others are greyed with
				// the lock icon, and if they track progress the title shows it, e.g. "Name
				// (3/10)".
				if (ach.f_awarded) {
					f_totalAchievementsAwarded++;
					lblDesc.m_SetFontColor(47, 28, 26);
					lblTitle.m_SetFontColor(255, 255, 255);
					f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("icon_achivement_unlock.png"));
					lblTitle.m_SetText(ach.f_name);
				} else {
					lblDesc.m_SetFontColor(90, 80, 70);
					lblTitle.m_SetFontColor(204, 204, 197);
					f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("icon_achivement_lock.png"));

					if (ach.f_progress == 0) {
						lblTitle.m_SetText(ach.f_name);
					}
					else {
						lblTitle.m_SetText(ach.f_name + " (" + String.valueOf(ach.f_currentProgress) + "/" + String.valueOf(ach.f_progress)+ ")");
					}

				}

				// The icon ends Scale(10) left of the text column and sits Scale(12) below the
				// title line. The description sits Scale(40) under the title.
				f_tempImage.f_positionBox.f_x = x - bb_screenutil_ScreenUtil.g_Scale(10f) - f_tempImage.f_positionBox.f_hwidth;
				f_tempImage.f_positionBox.f_y = y + bb_screenutil_ScreenUtil.g_Scale(12f);

				lblTitle.m_SetPosition(x, y);
				lblTitle.m_SetHorizontalAlign(1);
				lblTitle.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.85f);

				lblDesc.m_SetPosition(x, y+bb_screenutil_ScreenUtil.g_Scale(40f));
				lblDesc.m_SetText(ach.f_description);
				lblDesc.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.75f);
				lblDesc.m_SetHorizontalAlign(1);

				lblDesc.m_SetFX(3);
				lblDesc.m_SetShadowDistance(2.f, 3.f);
				lblDesc.m_SetEmbossDistance(2.f, 3.f);
				lblDesc.m_SetShadowColor(40, 35, 30);
				lblDesc.m_SetEmbossColor(160, 150, 130);

				//Adds to drawable
				f_layer.f_drawables.m_AddLast2(f_tempImage);
				f_layer.f_drawables.m_AddLast2(lblTitle);
				f_layer.f_drawables.m_AddLast2(lblDesc);

				if (weirdScreen) y += bb_screenutil_ScreenUtil.g_Scale(80f);
				else y += bb_screenutil_ScreenUtil.g_Scale(100f);
				
				achCount++;
			}

			//Completion
			bb_label_Label lblAchievementCompletion = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			lblAchievementCompletion.m_SetHorizontalAlign(0);
			lblAchievementCompletion.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.85f);
			lblAchievementCompletion.m_SetPosition(f_achBtnPos.f_x, f_achBtnPos.f_y + bb_screenutil_ScreenUtil.g_Scale(98f));
			lblAchievementCompletion.m_SetText(String.valueOf(f_totalAchievementsAwarded) + " " + bb_locale.bb_locale_T("of") + " " + String.valueOf(f_totalAchievements));
			if (f_totalAchievementsAwarded == f_totalAchievements) lblAchievementCompletion.m_SetFontColor(255, 214, 71);
			else  lblAchievementCompletion.m_SetFontColor(204, 204, 197);
			
			lblAchievementCompletion.m_SetFX(3);
			lblAchievementCompletion.m_SetShadowDistance(2.f, 3.f);
			lblAchievementCompletion.m_SetEmbossDistance(2.f, 3.f);
			lblAchievementCompletion.m_SetShadowColor(40, 35, 30);
			lblAchievementCompletion.m_SetEmbossColor(160, 150, 130);
			
			f_layer.f_drawables.m_AddLast2(lblAchievementCompletion);

			//stats completion
			final int totalCompletion = (int)((f_storyProgress*0.5f + f_gemsProgress*0.5f)*100);

			bb_label_Label lblStatsCompletion = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			lblStatsCompletion.m_SetHorizontalAlign(0);
			lblStatsCompletion.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.85f);
			lblStatsCompletion.m_SetPosition(f_stsBtnPos.f_x, f_stsBtnPos.f_y + bb_screenutil_ScreenUtil.g_Scale(98f));
			
			lblStatsCompletion.m_SetText(String.valueOf(totalCompletion) + "%");
			if (totalCompletion >= 100) lblStatsCompletion.m_SetFontColor(255, 214, 71);
			else  lblStatsCompletion.m_SetFontColor(204, 204, 197);
			
			lblStatsCompletion.m_SetFX(3);
			lblStatsCompletion.m_SetShadowDistance(2.f, 3.f);
			lblStatsCompletion.m_SetEmbossDistance(2.f, 3.f);
			lblStatsCompletion.m_SetShadowColor(40, 35, 30);
			lblStatsCompletion.m_SetEmbossColor(160, 150, 130);
			
			f_layer.f_drawables.m_AddLast2(lblStatsCompletion);

			//char
			f_joeHead = new bb_aimage_AImage().g_new(GameMain.m_vipify(bb_screenutil_ScreenUtil.g_ImagePath("joeHead.png")));
			f_joeHeadShadow = bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath("shadowJoe.png"), 1, bb_graphics_Image.g_DefaultFlags);
			f_joeHead.f_positionBox.f_x = GameMain.m_deviceWidth()/2f;
			f_joeHead.f_positionBox.f_y = GameMain.m_deviceHeight() - f_joeHead.f_positionBox.f_hheight;
			f_torchLayer.f_drawables.m_AddFirst2(f_joeHead);

			// The sign needs both VIP status and the active skin. m_OnUpdate2 therefore checks the
			// sign for null before moving it.
			if (bb_userdata_UserData.g_IsVIP() && bb_userdata_UserData.g_IsSkinVIP()) {
				f_joeThankyouSign = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("thankyousign.png"));
				f_joeThankyouSign.f_positionBox.f_x = GameMain.m_deviceWidth()/8f;
				f_joeThankyouSign.f_positionBox.f_y = GameMain.m_deviceHeight() - f_joeThankyouSign.f_positionBox.f_hheight;
				f_joeThankyouSign.angle = 20;
				f_torchLayer.f_drawables.m_AddFirst2(f_joeThankyouSign);
			}

			f_shadowImage = bb_aimagelibrary_AImageLibrary.g_GetImage("caveshading.png", 1, bb_graphics_Image.g_DefaultFlags);

			//Add torch at the end after all fixture images have been placed
			f_layers.m_AddLast(f_torchLayer);
			
			// All update and render animation phases are measured from this moment.
			f_timeInit = bb_app.bb_app_Millisecs();
			
			//torch loop
			bb_audioplayer_AudioPlayer.g_PlayFx("torch", 0, true);
			
		} else if (f_loadingStep == 21) {
			// Step 21: the store panel. Page 1 gets four buy rows at -3/10, -1.5/10, 0 and +1.5/10
			// of the device height from the store centre (-240, -120, 0 and 120 with height 800).
			// It also gets a down button, and page 2 gets an up button.
			m_AddNewTitleLabel(f_menuStorePos.f_x, f_menuStorePos.f_y, bb_locale.bb_locale_T("STORE"));

			m_AddNewBackButton(f_menuStorePos.f_x, f_menuStorePos.f_y);

			//Store menu
			m_AddNewBuyButton(60, bb_locale.bb_locale_T2("%d rewinds bundle", "20"), GameMain.m_deviceHeight()*-3/10, true);
			m_AddNewBuyButton(61, bb_locale.bb_locale_T2("%d rewinds bundle", "50"), (int)(-1.5f*GameMain.m_deviceHeight()/10f), true);
			m_AddNewBuyButton(62, bb_locale.bb_locale_T2("%d rewinds bundle", "100"), 0, true);
			m_AddNewBuyButton(63, bb_locale.bb_locale_T2("%d rewinds bundle", "1000"), (int)(1.5f*GameMain.m_deviceHeight()/10f), true);
			m_AddNewUpButton(f_menuStorePos.f_x, f_menuStorePos.f_y+ bb_screenutil_ScreenUtil.g_Scale(800.f));

			//VIP mode
			m_AddNewBackButton(f_menuStorePos.f_x, f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.f));
			m_AddNewTitleLabel(f_menuStorePos.f_x, f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.f), bb_locale.bb_locale_T("VIP Mode"));
			m_AddNewDownButton(f_menuStorePos.f_x, f_menuStorePos.f_y);

			// The VIP description starts Scale(80) below the top of the second store page and
			// wraps at five sixths of the width. Its bottom anchors the VIP contact form.
			bb_amultilinelabel_AMultilineLabel disclaimer = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			disclaimer.m_SetText(bb_locale.bb_locale_T("Pay any amount you want and get the VIP mode, which give you access to unlimited rewinds, no ads and your name will appear in the credits"));
			disclaimer.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.6f);
			disclaimer.m_SetHorizontalAlign(0);
			disclaimer.m_SetFontColor(47, 28, 26);
			disclaimer.m_SetMaxWidth(GameMain.m_deviceWidth()*5/6);

			disclaimer.m_SetPosition2((int)f_menuStorePos.f_x, (int)(f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.f) - GameMain.m_deviceHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(80f)));
			disclaimer.m_ParseLines();
			f_layer.f_drawables.m_AddLast2(disclaimer);

			//VIP options
			if (!bb_userdata_UserData.g_IsVIP()) {
				m_AddNewBuyButton(65, bb_locale.bb_locale_T("Humble Tipper"), (int)(bb_screenutil_ScreenUtil.g_Scale(800.f) - bb_screenutil_ScreenUtil.g_Scale(90.f)), false);
				m_AddNewBuyButton(66, bb_locale.bb_locale_T("Generous Donor"), (int)(bb_screenutil_ScreenUtil.g_Scale(800.f)), false);
				m_AddNewBuyButton(67, bb_locale.bb_locale_T("Honorable Supporter"), (int)(bb_screenutil_ScreenUtil.g_Scale(800.f) + bb_screenutil_ScreenUtil.g_Scale(90.f)), false);
				m_AddNewBuyButton(68, bb_locale.bb_locale_T("Maximus Contributor"), (int)(bb_screenutil_ScreenUtil.g_Scale(800.f) + (bb_screenutil_ScreenUtil.g_Scale(90.f))*2), false);

				m_AddNewDownButton(f_menuStorePos.f_x, f_menuStorePos.f_y+ bb_screenutil_ScreenUtil.g_Scale(800.f));
				m_AddNewUpButton(f_menuStorePos.f_x, f_menuStorePos.f_y+ (bb_screenutil_ScreenUtil.g_Scale(800.f))*2);

				m_AddNewBackButton(f_menuStorePos.f_x, f_menuStorePos.f_y+ (bb_screenutil_ScreenUtil.g_Scale(800.f))*2);
			} else {
				bb_amultilinelabel_AMultilineLabel contactName = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
				contactName.m_SetText(bb_locale.bb_locale_T("What is your name (or nickname)?"));
				contactName.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
				contactName.m_SetHorizontalAlign(0);
				contactName.m_SetFontColor(47, 28, 26);
				contactName.m_SetMaxWidth(GameMain.m_deviceWidth()*3/4);

				// Each form element is placed at the bottom of the one above it: question, name
				// field, email caption, email field, send button.
				contactName.m_SetPosition2((int)f_menuStorePos.f_x, (int)disclaimer.m_Bottom());
				contactName.m_ParseLines();
				f_layer.f_drawables.m_AddLast2(contactName);

				bb_aimage_AImage inputImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("inputfield.png"));

				f_nameField = new bb_alabelbutton_ALabelButton().g_new(this, 80, bb_sessiondata_SessionData.g_inputtextFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), inputImage.f_positionBox.f_hwidth*2);			
				f_nameField.f_positionBox.f_x = f_menuStorePos.f_x;
				f_nameField.f_positionBox.f_y = contactName.m_Bottom();
				f_nameField.m_SetTextHorizontalAlign(0);

				// The fields start with the saved nickname and email.
				f_nameField.m_SetText2(bb_userdata_UserData.g_GetUserNickname(), -1);

				f_nameField.m_SetGraphics(1, inputImage);
				f_nameField.m_SetGraphics(3, inputImage);
				f_nameField.m_SetGraphics(2, inputImage);

				f_layer.f_drawables.m_AddLast2(f_nameField);

				bb_amultilinelabel_AMultilineLabel contactEmail = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
				contactEmail.m_SetText(bb_locale.bb_locale_T("Email (optional)"));
				contactEmail.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
				contactEmail.m_SetHorizontalAlign(0);
				contactEmail.m_SetFontColor(47, 28, 26);
				contactEmail.m_SetMaxWidth(GameMain.m_deviceWidth()*3/4);

				contactEmail.m_SetPosition2((int)f_menuStorePos.f_x, (int)(f_nameField.f_positionBox.m_Bottom() + 2*inputImage.f_positionBox.f_hheight));
				contactEmail.m_ParseLines();
				f_layer.f_drawables.m_AddLast2(contactEmail);
			
				f_emailField = new bb_alabelbutton_ALabelButton().g_new(this, 81, bb_sessiondata_SessionData.g_inputtextFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), inputImage.f_positionBox.f_hwidth*2);			
				f_emailField.f_positionBox.f_x = f_menuStorePos.f_x;
				f_emailField.f_positionBox.f_y = contactEmail.m_Bottom();
				f_emailField.m_SetTextHorizontalAlign(0);

				f_emailField.m_SetText2(bb_userdata_UserData.g_GetUserEmail(), -1);

				f_emailField.m_SetGraphics(1, inputImage);
				f_emailField.m_SetGraphics(3, inputImage);
				f_emailField.m_SetGraphics(2, inputImage);

				f_layer.f_drawables.m_AddLast2(f_emailField);

				//Send button
				inputImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labelsmall_normal.png"));

				// The send button's label is drawn at 0.6 of the screen scale. The sending label
				// sits in the same spot, hidden and disabled until a send starts.
				f_sendButton = new bb_alabelbutton_ALabelButton().g_new(this, 82, bb_sessiondata_SessionData.g_standardFont, bb_screenutil_ScreenUtil.g_ScaleFactor()*0.6f, inputImage.f_positionBox.f_hwidth*2);

				float hwidth = inputImage.f_positionBox.f_hwidth;
				f_sendButton.m_SetGraphics(1, inputImage);
				f_sendButton.m_SetGraphics(3, inputImage);
				inputImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labelsmall_pressed.png"));
				f_sendButton.m_SetGraphics(2, inputImage);
				f_sendButton.f_positionBox.f_x = f_menuStorePos.f_x;
				f_sendButton.f_positionBox.f_y = f_emailField.f_positionBox.m_Bottom() + 2*inputImage.f_positionBox.f_hheight;

				((bb_alabelbutton_ALabelButton)f_sendButton).m_SetTextHorizontalAlign(0);
				((bb_alabelbutton_ALabelButton)f_sendButton).m_SetText2(bb_locale.bb_locale_T("SEND"), -1);

				f_layer.f_drawables.m_AddLast2(f_sendButton);

				f_sendingLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
				f_sendingLabel.m_SetText(bb_locale.bb_locale_T("Sending..."));
				f_sendingLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.6f);
				f_sendingLabel.m_SetHorizontalAlign(0);
				f_sendingLabel.m_SetFontColor(255, 255, 255);
				f_sendingLabel.m_SetPosition(f_sendButton.f_positionBox.f_x, f_sendButton.f_positionBox.f_y);
				f_sendingLabel.f_isEnabled = false;
				f_sendingLabel.f_isVisible = false;
				f_layer.f_drawables.m_AddLast2(f_sendingLabel);

				// Keyboard input object 90. Its events come back to m_HandleEvent, where event 4
				// stores the text and events 4 and 5 unblock the screen.
				GameMain.keyboardInput = new bb_auikeyboardinput_AUIKeyboardInput().g_new(this, 90, bb_sessiondata_SessionData.g_inputtextFont);
			}

			// Endless survival unlocked
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalNotified()) {
				bb_userdata_UserData.g_SetSurvivalNotified();
				bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Endless run unlocked"), bb_locale.bb_locale_T("Check it on the Endless screen"));
			}

			if (bb_userdata_UserData.g_IsSurvivalJungleUnlocked() && !bb_userdata_UserData.g_IsSurvivalJungleNotified()) {
				bb_userdata_UserData.g_SetSurvivalJungleNotified();
				bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Endless Dark Forest unlocked"), bb_locale.bb_locale_T("Check it on the endless mode"));
			}
			if (bb_userdata_UserData.g_IsSurvivalIcecapUnlocked() && !bb_userdata_UserData.g_IsSurvivalIcecapNotified()) {
				bb_userdata_UserData.g_SetSurvivalIcecapNotified();
				bb_sessiondata_SessionData.g_notifications.m_ShowNotification(bb_locale.bb_locale_T("Endless White Peaks unlocked"), bb_locale.bb_locale_T("Check it on the endless mode"));
			}

			//Popup rating
			boolean willShowPromptRating = false;

			// The rating prompt is configured and tried once per session. If it appears, the
			// pending ad is cancelled and the social popup is skipped for this load.
			if (!bb_sessiondata_SessionData.g_showedRating) {
				bb_sessiondata_SessionData.g_showedRating = true;
				Rating.SetTitle(bb_locale.bb_locale_T("Do you like Ninja Joe?"));
				Rating.SetUsesUntilPrompt(5);
				Rating.SetMessage(bb_locale.bb_locale_T("If you enjoy Ninja Joe, would you mind giving it 5 stars? It won't take more than a minute. Thanks for your support!"));
				Rating.SetRateButtonLabel(bb_locale.bb_locale_T("Yes, give 5 stars"));
				Rating.SetRemindMeButtonLabel(bb_locale.bb_locale_T("Remind me later"));
				Rating.SetCancelButtonLabel(bb_locale.bb_locale_T("Don't ask again"));

				if (Rating.ShouldPromptForRating()) {
					f_mustShowAd = false;
					Rating.PromptForRating();
					willShowPromptRating = true;
					FlurryClass.OnEvent("POPUP_RATING");
				}
			}

			//Social bonus
			if (!willShowPromptRating) {
				// Social popup: once ever, after at least three game uses, shown 3000 ms later. It
				// also cancels the pending ad.
				if (!bb_userdata_UserData.g_IsSocialBonusPrompted()) {
					if (bb_userdata_UserData.g_GetGameUses() >= 3) {
						//prompt social
						bb_userdata_UserData.g_SetSocialBonusPrompted(true);
						f_mustShowAd = false;

						FlurryClass.OnEvent("POPUP_SOCIAL");

						((bb__JoeGame) bb_ascenemanager_ASceneManager.g_GetInstance()).m_ShowPopupDelayed(3000, bb_locale.bb_locale_T("Get free rewinds!"), bb_locale.bb_locale_T("Like Ninja Joe facebook page or"), bb_locale.bb_locale_T("tweet for free rewinds"), false);
					}
				}
			}

		}

		// The increment comes after the branch, so the returned percentage counts completed steps.
		f_loadingStep++;

		return (int) (100.0f * (float) f_loadingStep / (float) totalLoadSteps);

	}

    /**
     * Sets the target panel by copying pos's coordinates, so callers can pass panel-origin fields
     * or f_menuSlidePos without the target sharing their object. It then mirrors the target into
     * session data for the next menu instance.
     */
    public void m_GoToPosition(bb_avector2d_AVector2d pos){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1295>";
        // The store page-view event is sent when the page changes (x or y differs from the
        // current position) and the target is exactly f_menuStorePos. This check runs before the
        // position is overwritten.
        if(pos.f_x != f_menuCurrentPos.f_x || pos.f_y != f_menuCurrentPos.f_y){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1296>";
            if(pos.f_x == f_menuStorePos.f_x && pos.f_y == f_menuStorePos.f_y){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1297>";
                FlurryClass.OnEvent("PAGEVIEW_STORE");
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1301>";
        f_menuCurrentPos.f_x = pos.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1302>";
        f_menuCurrentPos.f_y = pos.f_y;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1303>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_x = f_menuCurrentPos.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1304>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_y = f_menuCurrentPos.f_y;
        bb_std_lang.popErr();
    }

    /**
     * Returns the id of the stage after the saved progress by scanning f_stageIDs. Example: 205
     * gives 206, and 108, the last of world 1, gives 201. Progress 0 or 311 gives 102. A progress
     * id that matches nothing leaves 0.
     */
    public int m_GetIdNextStage(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1570>";
        int gameProgressId = bb_userdata_UserData.g_GetGameProgress();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1571>";
        int ret = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1572>";
        if(gameProgressId == 0 || gameProgressId == 311){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1573>";
            ret = 102;
        }else{
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1575>";
            int w = 0;
            while(w<bb_std_lang.arrayLength(f_stageIDs)){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1576>";
                int s = 0;
                while(s<bb_std_lang.arrayLength(f_stageIDs[w])){
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1577>";
                    if(f_stageIDs[w][s] == gameProgressId){
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1578>";
                        int idxNextStage = s+1;
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1579>";
                        if(idxNextStage == bb_std_lang.arrayLength(f_stageIDs[w])){
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1580>";
                            // Reached only for the last stage of worlds 1 and 2, since 311 is
                            // handled before the scan.
                            ret = f_stageIDs[w+1][0];
                        }else{
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1582>";
                            ret = f_stageIDs[w][idxNextStage];
                        }
                    }
                    s = s+1;
                }
                w = w+1;
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1588>";
        bb_std_lang.popErr();
        return ret;
    }

    /**
     * Shifts the target by (dx, dy) from the current panel and mirrors it into session data. It
     * sends no store page-view event and does not check the result against the panel layout.
     */
    public void m_MoveToPosition(float dx,float dy){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1318>";
        f_menuCurrentPos.f_x = f_menuCurrentPos.f_x+dx;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1319>";
        f_menuCurrentPos.f_y = f_menuCurrentPos.f_y+dy;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1320>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_x = f_menuCurrentPos.f_x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1321>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_y = f_menuCurrentPos.f_y;
        bb_std_lang.popErr();
    }

    /**
     * Changes only the target's x. Buttons 41 and 42 use it; they sit only on the selector row,
     * whose pages all share the story y.
     */
    public void m_GoToXPosition(float x){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1308>";
        f_menuCurrentPos.f_x = x;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1309>";
        bb_sessiondata_SessionData.g_currentMenuPos.f_x = f_menuCurrentPos.f_x;
        bb_std_lang.popErr();
    }

    /**
     * Starts a stage, first mapping some ids to other scene ids: 102→20, 108→22, 201→23, 210→24,
     * 301→25, 311→26. Any other id is used unchanged, e.g. 105 opens scene 105. Effects are
     * stopped, and with no lives left the buy-lives popup is launched with the scene id instead of
     * switching.
     */
    public void m_SwitchToStoryScene(int idStage){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2051>";
        int stageId=idStage;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2053>";
        int c = idStage;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2054>";
        if(c==102){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2055>";
            stageId = 20;
        }else{
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2056>";
            if(c==108){
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2057>";
                stageId = 22;
            }else{
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2058>";
                if(c==201){
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2059>";
                    stageId = 23;
                }else{
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2060>";
                    if(c==210){
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2061>";
                        stageId = 24;
                    }else{
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2062>";
                        if(c==301){
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2063>";
                            stageId = 25;
                        }else{
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2064>";
                            if(c==311){
                                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2065>";
                                stageId = 26;
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2068>";
        bb_audioplayer_AudioPlayer.g_StopFxs();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2070>";
        if(bb_userdata_UserData.g_GetIapLives()<=0){
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2071>";
            f_popupBuyLives = new NewLevelNoLives().init(stageId);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2072>";
            f_popupBuyLives.Launch();
        }else{
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2074>";
            bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(stageId);
        }
        bb_std_lang.popErr();
    }

	/**
	 * Routes a UI event by the object id of its sender; only the keyboard (object 90) reads
	 * t_eventId. Any id without its own branch falls through to m_SwitchToStoryScene as a stage
	 * id, so a new button needs its own branch. Ids 15 to 17 have empty branches and do nothing.
	 * Every return path pops the error info pushed here.
	 */
	@Override
	public void m_HandleEvent(int t_objId,int t_eventId)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1739>";
		
		// Events during a camera slide or on a swipe frame are dropped.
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
			// Trial mode shows a demo popup instead of starting an endless run.
			if (GameMain.m_isTrialMode()){
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1746>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopupDemo();
			}
			else{
			
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1748>";
				bb_audioplayer_AudioPlayer.g_StopFxs();
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1749>";
				// The endless scene choice widens as areas unlock. With the third area, a random
				// value from 0 to 3000 splits into thirds for scenes 10, 11 and 12 (1500 gives
				// 11). With only the second, values below 1500 give 10 and the rest 11. Otherwise
				// it is always 10.
				if (bb_userdata_UserData.g_IsSurvivalIcecapUnlocked()) {
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1750>";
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
			// Restore needs a connection. VIP users are told they already donated, and a restore
			// already in progress is only reported. Otherwise the restoring flag is set before the
			// store restore starts, which also blocks donate buttons 65 to 68.
			if (extraAndroid.IsConnectedToInternet()) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1774>";
				if (bb_userdata_UserData.g_IsVIP())
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1775>";
					bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
					((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("Hey, listen!"), bb_locale.bb_locale_T("You have already donated"), bb_locale.bb_locale_T("Enjoy the game!"), false);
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
			// Play opens the story page holding the next stage: 102 to 108 on page 1, world 2 ids
			// on page 2, and anything else (world 3, or 0 when progress matches no stage) on page
			// 3. Example: progress 108 gives next 201, so the target becomes story x +
			// Scale(1280).
			int nextstage = m_GetIdNextStage();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1812>";
			if (nextstage == 102 || nextstage == 103 || nextstage == 104 || nextstage == 105 || nextstage == 106 || nextstage == 107 || nextstage == 108)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1813>";
				m_GoToPosition(f_menuStoryPos);
			}
			else if (nextstage == 201 || nextstage == 202 || nextstage == 203 || nextstage == 204 || nextstage == 205 || nextstage == 206 || nextstage == 207 || nextstage == 208 || nextstage == 209 || nextstage == 210)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1819>";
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
			// Arrow buttons 21 to 24 move one panel right, left, up or down.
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
			// Main-panel buttons 2, 3, 5 and 4 jump to options, awards, stats and store; only the
			// store jump sends a page-view event.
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
			// Credits: sets the session's credits-from-menu flag, stops effects and switches to
			// scene 4.
			bb_sessiondata_SessionData.g_creditsFromMenu = true;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1848>";
			bb_audioplayer_AudioPlayer.g_StopFxs();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1849>";
			bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(4);
		}
		else if (id == 52)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1854>";
			// Opens a support email with a fixed subject and body text.
			extraAndroid.SendSupportEmail("support@games.example", "Support", "Please write your comments");
		}
		else if (id == 40)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1858>";
			// Selector row: 40 opens story page 1, 41 and 42 pages 2 and 3 (changing x only), and
			// 43 the endless panel.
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
			// Each toggle flips the audio player's stored state and then redraws the button from
			// it, so the image follows the flag.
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
			// Flips the donator skin, updates its toggle and then switches to scene 1.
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
			// Rewind bundles 60 to 63 go straight to the purchase calls.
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
			// Donations 65 to 68 are refused while a restore is pending, the flag that the restore
			// branch sets.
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
			// The name and email fields open the keyboard with the current text and a length limit
			// of 255 for email and 50 for name. They also block the screen and record which field
			// is being edited.
			GameMain.keyboardInput.m_SetMaxChars(255);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1929>";
			GameMain.keyboardInput.m_StartInput(f_emailField.m_Text(), "Enter your email");
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1930>";
			((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_BlockForKeyboard();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1931>";
			f_currentInputText = 81;
		}else if (id == 80) // name
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1934>";
			GameMain.keyboardInput.m_SetMaxChars(50);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1935>";
			GameMain.keyboardInput.m_StartInput(f_nameField.m_Text(), "Name (or nickname)");
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1936>";
			((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_BlockForKeyboard();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1937>";
			f_currentInputText = 80;
		}else if (id == 90)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1941>";
			// Keyboard events: 4 and 5 both unblock the screen, but only 4 stores the text. Email
			// is kept only if g_SetUserEmail accepts it; otherwise a popup asks for a valid one.
			// Any other field value, including 0 when no field was opened, saves the text as the
			// nickname.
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
				if(f_currentInputText == 81) // email
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1947>";
					if(bb_userdata_UserData.g_SetUserEmail(GameMain.keyboardInput.m_GetText()))
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1948>";
						f_emailField.m_SetText2(GameMain.keyboardInput.m_GetText(), -1.0f);
					}else{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1950>";
						bb_ascenemanager_ASceneManager sceneManager = bb_ascenemanager_ASceneManager.g_GetInstance() ;
					    ((bb__JoeGame)sceneManager).m_ShowPopup(bb_locale.bb_locale_T("Hey, listen!"), bb_locale.bb_locale_T("Please enter a valid email"), bb_locale.bb_locale_T("Touch screen to continue"), false);
					}
				}else{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1953>";
					bb_userdata_UserData.g_SetUserNickname(GameMain.keyboardInput.m_GetText());
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1954>";
					f_nameField.m_SetText2(GameMain.keyboardInput.m_GetText(), -1.0f) ;
				}
			}
		}else if (id == 82) // send button
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1960>";
			// Send posts the VIP contact details; with no connection it only shows a popup.
			if(!extraAndroid.IsConnectedToInternet())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1961>";
				bb_ascenemanager_ASceneManager m = bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)m).m_ShowPopup(bb_locale.bb_locale_T("No connection"), bb_locale.bb_locale_T("Please check your internet connection"), bb_locale.bb_locale_T("and try again"), false);
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1965>";
				// The query string holds the transaction id, email, URL-encoded nickname,
				// platform, a version of "1", the screen size (e.g. 1280x800) and the donation
				// rank.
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
				arguments += "&screen=" + String.valueOf(GameMain.m_deviceWidth()) + "x" + String.valueOf(GameMain.m_deviceHeight());
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1997>";
				arguments += "&rank=" + bb_userdata_UserData.g_GetVipDonation();
				
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1998>";
				// The connection object receives both widgets. The button is hidden and disabled
				// and the sending label shown before the post starts, with a timeout argument of
				// 30000.
				GameMain.httpConnection.f_sendButton = f_sendButton;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1999>";
				GameMain.httpConnection.f_sendingLabel = f_sendingLabel;
				
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2000>";
				f_sendButton.f_isVisible = false;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2001>";
				f_sendButton.f_isEnabled = false;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2002>";
				f_sendingLabel.f_isVisible = true;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2003>";
				f_sendingLabel.f_isEnabled = true;
				
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2008>";
				GameMain.httpConnection.Post("http://ws.games.example/ninjajoe/ws/donation", arguments, 30000);
			}
		}else if (id == 6) // facebook
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2014>";
			// Social buttons 6 and 7 open a page or a post when online and report the current
			// lives count. The first use of each grants 5 lives once, announced by a popup 5000 ms
			// later.
			if(extraAndroid.IsConnectedToInternet())
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2015>";
				extraAndroid.LaunchFacebookPage("FACEBOOK_PAGE_ID", "NinjaJoe3");
			
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2016>";
				FlurryClass.OnEvent("PAGEVIEW_FACEBOOK", new String[] { "lives" }, new String[] { String.valueOf(bb_userdata_UserData.g_GetIapLives())});
			
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2017>";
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
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2046>";
			// Every remaining id is treated as a stage id.
			m_SwitchToStoryScene(t_objId);
		}
		bb_std_lang.popErr();
	}

    /**
     * Per-frame update: it runs a pending scene switch or skips over-long frames. Otherwise it
     * updates the base scene, eases the camera, animates torch, head and particles, turns swipes
     * into panel moves, shows a pending ad and handles the back key. It reads objects created at
     * step 20, so loading must be complete before it runs.
     */
    @Override
    public void m_OnUpdate2(int t_delta) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2121>";
        // A switch requested through session data runs here, and the flag is cleared so it runs
        // once.
        if (bb_sessiondata_SessionData.g_switchingToScene) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2122>";
            bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(bb_sessiondata_SessionData.g_doSwitchToScene);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2123>";
            bb_sessiondata_SessionData.g_switchingToScene = false;
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2127>";
        // A frame longer than 200 ms is skipped entirely, base update included; after a 250 ms
        // stall nothing moves that frame.
        if (t_delta > 200) {
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2128>";
        super.m_OnUpdate2(t_delta);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2129>";
        // Camera easing factor: 0.4 by default, 0.2 at an update rate of 60.
        float t_approachFactor = 0.4f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2130>";
        int bb_app_t_updateRate = bb_app.bb_app_UpdateRate();
        if (bb_app_t_updateRate == 60) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2131>";
            t_approachFactor = 0.2f;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2133>";
        // The follow result becomes the button lock, so taps are ignored while it returns true.
        this.f_disableButtons = this.f_cameraMan.m_StraightFollow(this.f_menuCurrentPos, t_approachFactor, bb_screenutil_ScreenUtil.g_Scale(80.0f), 0.05f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2135>";
        // Reaching the endless panel marks endless mode as visited, so the next menu load draws no
        // alert icons.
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
        // The phase, in degrees, grows by one every 4 ms. The torch target therefore circles once
        // every 1440 ms on a radius of Scale(10) around (width - Scale(128), height).
        int t_elapsedTimeParam = (int)((float)(bb_app.bb_app_Millisecs() - this.f_timeInit) / 4.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2152>";
        this.f_torchTarget.f_x = (float)(GameMain.m_deviceWidth()) - bb_screenutil_ScreenUtil.g_Scale(128.0f) + bb_screenutil_ScreenUtil.g_Scale(10.0f * (float)Math.cos((float)(t_elapsedTimeParam) * bb_std_lang.D2R));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2153>";
        this.f_torchTarget.f_y = (float)(GameMain.m_deviceHeight()) + bb_screenutil_ScreenUtil.g_Scale(10.0f * (float)Math.sin((float)(t_elapsedTimeParam) * bb_std_lang.D2R));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2155>";
        // While the camera is more than 10 units from its target, the torch target drops by a
        // quarter screen and leans up to Scale(100) toward the target side. With scale 1, camDx
        // 500 leans +100 and camDx -40 leans -40.
        if (t_totalDist > 10.0f) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2156>";
            this.f_torchTarget.f_y = this.f_torchTarget.f_y + GameMain.m_deviceHeight() / 4;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2157>";
            this.f_torchTarget.f_x = this.f_torchTarget.f_x + bb_math.bb_math_Sgn2(t_camDx) * bb_math.bb_math_Min2(bb_screenutil_ScreenUtil.g_Scale(100.0f), bb_math.bb_math_Abs2(t_camDx));
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2161>";
        // The torch eases from the core emitter's current spot by 5 × delta seconds of the gap in
        // x and 2 × in y; at 16 ms that is 8% and 3.2% per frame.
        this.m_SetTorchPosition(this.f_coreEmitter.f_positionBox.f_x + (this.f_torchTarget.f_x - this.f_coreEmitter.f_positionBox.f_x) * 5.0f * t_deltaSecs, this.f_coreEmitter.f_positionBox.f_y + (this.f_torchTarget.f_y - this.f_coreEmitter.f_positionBox.f_y) * 2.0f * t_deltaSecs);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2164>";
        // Joe's head eases 5% per frame toward the screen centre, offset like the torch. Its y
        // moves off the rest line by 0 to Scale(10), because negative sine values are clamped to
        // 0.
        float t_joeTarget = (float)(GameMain.m_deviceWidth()) / 2.0f + bb_math.bb_math_Sgn2(t_camDx) * bb_math.bb_math_Min2(bb_math.bb_math_Abs2(t_camDx), bb_screenutil_ScreenUtil.g_Scale(100.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2165>";
        this.f_joeHead.f_positionBox.f_x = this.f_joeHead.f_positionBox.f_x + (t_joeTarget - this.f_joeHead.f_positionBox.f_x) * 0.05f;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2166>";
        this.f_joeHead.f_positionBox.f_y = (float)(GameMain.m_deviceHeight()) - this.f_joeHead.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(10.0f) * bb_math.bb_math_Max2((float)Math.sin((float)(t_elapsedTimeParam) * bb_std_lang.D2R), 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2168>";
        // The sign trails the head by 3/8 of the width, and its bob runs 200 degrees behind the
        // head's phase.
        if (bb_userdata_UserData.g_IsVIP() && this.f_joeThankyouSign != null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2169>";
            this.f_joeThankyouSign.f_positionBox.f_x = this.f_joeHead.f_positionBox.f_x - GameMain.m_deviceWidth() * 3 / 8;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2170>";
            this.f_joeThankyouSign.f_positionBox.f_y = (float)(GameMain.m_deviceHeight()) - this.f_joeHead.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(5.0f) * (-1.0f * (float)Math.sin((float)(t_elapsedTimeParam - 200) * bb_std_lang.D2R));
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2175>";
        // Flame and core share one random velocity: x within ±Scale(30), y from -Scale(200) to
        // -Scale(70). Smoke then draws a slower one.
        this.f_speedVector.f_x = bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(30.0f), bb_screenutil_ScreenUtil.g_Scale(30.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2176>";
        this.f_speedVector.f_y = -bb_random.bb_random_Rnd2(bb_screenutil_ScreenUtil.g_Scale(70.0f), bb_screenutil_ScreenUtil.g_Scale(200.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2179>";
        this.f_flameEmitter.m_Emit(1000, this.f_speedVector, this.f_gravity, 1.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2180>";
        this.f_coreEmitter.m_Emit(500, this.f_speedVector, this.f_gravity, 0.75f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2182>";
        this.f_speedVector.f_x = bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(50.0f), bb_screenutil_ScreenUtil.g_Scale(50.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2183>";
        this.f_speedVector.f_y = -bb_random.bb_random_Rnd2(bb_screenutil_ScreenUtil.g_Scale(40.0f), bb_screenutil_ScreenUtil.g_Scale(100.0f));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2184>";
        this.f_smokeEmitter.m_Emit(1300, this.f_speedVector, this.f_gravity, 1.0f, 0.0f);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2186>";
        // Once 300 ms or more have passed, a spark burst fires with 50% chance, with y velocity
        // between -Scale(50) and +Scale(20).
        if (this.f_sparkTime >= 300) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2187>";
            this.f_sparkTime = 0;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2188>";
            if (bb_random.bb_random_Rnd2(0.0f, 100.0f) < 50.0f) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2190>";
                this.f_speedVector.f_x = bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(30.0f), bb_screenutil_ScreenUtil.g_Scale(30.0f));
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2191>";
                this.f_speedVector.f_y = -bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(20.0f), bb_screenutil_ScreenUtil.g_Scale(50.0f));
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2192>";
                this.f_sparkEmitter.m_Emit(3000, this.f_speedVector, this.f_gravity, 1.0f, 0.0f);
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2197>";
        // Gesture codes 0 and 1 are ignored. Any other code locks the buttons for this frame and
        // offsets the candidate: 2 by +1 panel in y, 3 by -1 in y, 5 by +1 in x and 4 by -1 in x.
        int t_gestureDetected = Gestures.parseGesture(true);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2198>";
        if (t_gestureDetected != 0 && t_gestureDetected != 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2200>";
            this.f_disableButtons = true;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2201>";
            this.f_menuSlidePos.f_x = this.f_menuCurrentPos.f_x;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2202>";
            this.f_menuSlidePos.f_y = this.f_menuCurrentPos.f_y;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2205>";
            if (t_gestureDetected == 2) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2206>";
                this.f_menuSlidePos.f_y = this.f_menuCurrentPos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.0f);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2207>";
                if (t_gestureDetected == 3) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2208>";
                    this.f_menuSlidePos.f_y = this.f_menuCurrentPos.f_y - bb_screenutil_ScreenUtil.g_Scale(800.0f);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2209>";
                    if (t_gestureDetected == 5) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2210>";
                        this.f_menuSlidePos.f_x = this.f_menuCurrentPos.f_x + bb_screenutil_ScreenUtil.g_Scale(1280.0f);
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2211>";
                        if (t_gestureDetected == 4) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2212>";
                            this.f_menuSlidePos.f_x = this.f_menuCurrentPos.f_x - bb_screenutil_ScreenUtil.g_Scale(1280.0f);
                        }
                    }
                }
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2227>";
            // Clamps to the plane: x from -1 to +2 panels and y from -1 to +5 panels. With scale
            // 1, a candidate x of -2560 becomes -1280.
            if (this.f_menuSlidePos.f_x < this.f_menuInitialPos.f_x - bb_screenutil_ScreenUtil.g_Scale(1280.0f)) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2228>";
                this.f_menuSlidePos.f_x = this.f_menuInitialPos.f_x - bb_screenutil_ScreenUtil.g_Scale(1280.0f);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2229>";
                if (this.f_menuSlidePos.f_x > this.f_menuInitialPos.f_x + (float)(2) * bb_screenutil_ScreenUtil.g_Scale(1280.0f)) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2230>";
                    this.f_menuSlidePos.f_x = this.f_menuInitialPos.f_x + (float)(2) * bb_screenutil_ScreenUtil.g_Scale(1280.0f);
                }
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2233>";
            if (this.f_menuSlidePos.f_y < this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale(800.0f)) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2234>";
                this.f_menuSlidePos.f_y = this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale(800.0f);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2235>";
                if (this.f_menuSlidePos.f_y > this.f_menuInitialPos.f_y + (float)(5) * bb_screenutil_ScreenUtil.g_Scale(800.0f)) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2236>";
                    this.f_menuSlidePos.f_y = this.f_menuInitialPos.f_y + (float)(5) * bb_screenutil_ScreenUtil.g_Scale(800.0f);
                }
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2239>";
            // Only existing panels per column are accepted. The centre column takes y from -1 up
            // to +2 panels for VIP users and +3 for others. The endless column takes only -1, and
            // the options column -1 to +1. The awards column takes anything within the clamp. A
            // rejected swipe leaves the target unchanged.
            if (this.f_menuSlidePos.f_x == this.f_menuInitialPos.f_x) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2240>";
                float t_maxYpos = 0.0f;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2242>";
                if (bb_userdata_UserData.g_IsVIP()) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2243>";
                    t_maxYpos = this.f_menuInitialPos.f_y + (float)(2) * bb_screenutil_ScreenUtil.g_Scale(800.0f);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2245>";
                    t_maxYpos = this.f_menuInitialPos.f_y + (float)(3) * bb_screenutil_ScreenUtil.g_Scale(800.0f);
                }
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2250>";
                if (this.f_menuSlidePos.f_y >= this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale(800.0f) && this.f_menuSlidePos.f_y <= t_maxYpos) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2251>";
                    this.m_GoToPosition(this.f_menuSlidePos);
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2253>";
                if (this.f_menuSlidePos.f_x == this.f_menuInitialPos.f_x + (float)(2) * bb_screenutil_ScreenUtil.g_Scale(1280.0f)) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2254>";
                    if (this.f_menuSlidePos.f_y == this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale(800.0f)) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2255>";
                        this.m_GoToPosition(this.f_menuSlidePos);
                    }
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2257>";
                    if (this.f_menuSlidePos.f_x == this.f_menuInitialPos.f_x + bb_screenutil_ScreenUtil.g_Scale(1280.0f)) {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2261>";
                        boolean t_ok = this.f_menuSlidePos.f_y >= this.f_menuInitialPos.f_y - bb_screenutil_ScreenUtil.g_Scale(800.0f);
                        t_ok = t_ok && this.f_menuSlidePos.f_y <= this.f_menuInitialPos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.0f);
                        if (t_ok) {
                            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2269>";
                            this.m_GoToPosition(this.f_menuSlidePos);
                        }
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2272>";
                        this.m_GoToPosition(this.f_menuSlidePos);
                    }
                }
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2277>";
        // The ad request is consumed on the first frame that sees it.
        if (this.f_mustShowAd) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2278>";
            this.f_mustShowAd = false;
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2279>";
            bb_sessiondata_SessionData.g_chartBoost.ShowInterstitial();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2280>";
            FlurryClass.OnEvent("POPUP_CHARTBOOST");
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2286>";
        // Back input on the central panel leaves: trial mode marks the demo exit, stops effects
        // and switches to scene 400, otherwise the game exits. On any other panel it returns to
        // the centre.
        if (bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6, 0) != 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2287>";
            if (this.f_menuInitialPos.f_x == this.f_menuCurrentPos.f_x && this.f_menuInitialPos.f_y == this.f_menuCurrentPos.f_y) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2288>";
                if (GameMain.m_isTrialMode()) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2289>";
                    bb_sessiondata_SessionData.g_isExitingDemo = true;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2290>";
                    bb_audioplayer_AudioPlayer.g_StopFxs();
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2291>";
                    bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(400);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2293>";
                    bb_ascenemanager_ASceneManager t_ = bb_ascenemanager_ASceneManager.g_GetInstance();
                    ((bb__JoeGame) t_).m_ExitGame();
                }
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2296>";
                this.m_GoToPosition(this.f_menuInitialPos);
            }
        }
        bb_std_lang.popErr();
    }

	/**
	 * Draws the base scene, then the full-screen overlay and Joe's shadow at a shared flickering
	 * alpha, then resets alpha to 1 so later drawing is unaffected. It draws nothing while a scene
	 * switch is pending.
	 */
	@Override
	public void m_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2333>";
		if(bb_sessiondata_SessionData.g_switchingToScene){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2335>";
		super.m_OnRender();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2337>";
		// The scale factors stretch the overlay to exactly the device size; a 640x400 image on a
		// 1280x800 device is drawn at 2x.
		float _scaleX=(float)(GameMain.m_deviceWidth())/f_shadowImage.m_Width();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2338>";
		float _scaleY=(float)(GameMain.m_deviceHeight())/f_shadowImage.m_Height();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2340>";
		int _timeElapsed=bb_app.bb_app_Millisecs()-f_timeInit;
		// Slow pulse of the shadow's alpha, with a faster wobble added on top
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2341>";
		// Alpha is a slow wave from 0.6 to 0.85 (period 2880 ms) plus a faster ±0.05 wave (period
		// 1080 ms), capped at 0.9. It therefore stays between 0.55 and 0.9.
		float _alpha=bb_math.bb_math_Min2(((float)Math.sin(_timeElapsed/8.0f*bb_std_lang.D2R)+1.0f)/8.0f+0.6f,1.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2342>";
		float _random=(float)Math.sin(_timeElapsed/3.0f*bb_std_lang.D2R)/20.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2344>";
		_alpha+=_random;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2346>";
		_alpha=bb_math.bb_math_Min2(_alpha,0.9f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2348>";
		bb_graphics.bb_graphics_SetAlpha(_alpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2349>";
		// The scale is applied between push and pop, so only the overlay is stretched.
		bb_graphics.bb_graphics_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2350>";
		bb_graphics.bb_graphics_Scale(_scaleX,_scaleY);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2351>";
		bb_graphics.bb_graphics_DrawImage(f_shadowImage,0.0f,0.0f,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2352>";
		bb_graphics.bb_graphics_PopMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2353>";
		// The shadow is centred on the head's position and drawn at the overlay's alpha.
		bb_graphics.bb_graphics_DrawImage(f_joeHeadShadow,f_joeHead.f_positionBox.f_x-f_joeHeadShadow.m_Width()/2.0f,f_joeHead.f_positionBox.f_y-f_joeHeadShadow.m_Height()/2,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2354>";
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_std_lang.popErr();
	}

	/**
	 * Returns the last constructed menu scene, or null before one has been created.
	 */
	public static bb_menuscene_MenuScene g_GetInstance(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<235>";
		bb_std_lang.popErr();
		return g_instance;
	}
	
}
