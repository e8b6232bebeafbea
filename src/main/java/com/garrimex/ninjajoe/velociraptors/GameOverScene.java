/*
 * Builds and runs the end-of-run results screen. g_new lays out a background, a title, score,
 * best-distance and stat labels and two buttons on one static layer; it also saves a new best
 * distance and credits collected rewinds. m_OnUpdate2 and m_OnRender start a fade-in lazily
 * through m_Init2, keyed on the f_timeStarted sentinel of -1. Button ids come back through
 * m_HandleEvent: one switches straight to scene 1, and the other sets f_inFadeOut. m_OnUpdate2
 * then fades f_alpha to zero before choosing the next scene from the unlocked worlds and the
 * current world style.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * The scene passes itself, with an id, to each button it creates, and m_HandleEvent branches on
 * those same ids (100 and 200), so the ids must match in both places.
 */
class GameOverScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager
{
	/**
	 * Title label, kept as a field because its position and height are read later to place every
	 * other element below it.
	 */
	bb_label_Label f_gameOverText;
	/**
	 * Distance passed in as score; it is compared with the stored best and shown in the score
	 * label.
	 */
	int f_playerDistance;
	/**
	 * True from m_Init2 until f_alpha reaches 1; while set, it takes priority over f_inFadeOut in
	 * m_OnUpdate2.
	 */
	boolean f_inFadeIn;
	/**
	 * Set by button 100; once the fade-in has ended, m_OnUpdate2 lowers f_alpha and switches scene
	 * when it hits 0.
	 */
	boolean f_inFadeOut;
	/**
	 * A value of -1 means m_Init2 has not run yet; m_Init2 replaces it with the current Millisecs
	 * value, so the lazy start happens once.
	 */
	int f_timeStarted;
	/**
	 * Global draw alpha in the range 0 to 1, clamped by Min2/Max2 in m_OnUpdate2 and applied in
	 * m_OnRender.
	 */
	float f_alpha;
	/**
	 * Only zeroes the fields; the real setup is in g_new or g_new2, which return this so they can
	 * be chained after new.
	 */
	public GameOverScene(){
		super();
		f_gameOverText = null;
		f_playerDistance = 0;
		f_inFadeIn = false;
		f_inFadeOut = false;
		f_timeStarted = 0;
		f_alpha = .0f;
	}
	/**
	 * Builds the whole screen in one pass and sets f_timeStarted to -1 at the end so the fade-in
	 * starts on the first update or render. Side effects happen here, not on display: the best
	 * score may be written, and collected rewinds are added to the stored lives.
	 */
	public GameOverScene g_new(int score, String randomStatDescription){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<22>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<24>";
		bb_aimage_AImage background = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("screen_nextgame.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<25>";
		// Centres the background on the device, using integer division of the device size.
		background.f_positionBox.f_x=GameMain.m_deviceWidth()/2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<26>";
		background.f_positionBox.f_y=GameMain.m_deviceHeight()/2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<28>";
		this.f_gameOverText=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<29>";
		this.f_gameOverText.m_SetFontColor(255, 255, 255);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<30>";
		// The title sits 200 scaled units above the vertical centre, and everything else is
		// stacked relative to it through baseY.
		this.f_gameOverText.m_SetPosition(GameMain.m_deviceWidth()/2,GameMain.m_deviceHeight()/2-bb_screenutil_ScreenUtil.g_Scale(200.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<31>";
		this.f_gameOverText.m_SetHorizontalAlign(0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<32>";
		this.f_gameOverText.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<33>";
		this.f_gameOverText.m_SetText(bb_locale.bb_locale_T("RESULTS"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<34>";
		this.f_gameOverText.m_SetFX(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<35>";
		this.f_gameOverText.m_SetShadowColor(47, 28, 26);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<37>";
		this.f_playerDistance=score;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<39>";
		// When the distance is greater than the stored best, the stored best is replaced and the
		// local copy updated, so the best-distance label already shows the new record. For
		// example, stored 300 and score 450 saves 450 and shows 450 twice. An equal score leaves
		// storage untouched.
		int highscore = bb_userdata_UserData.g_GetEndlessHiScore();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<41>";
		if(this.f_playerDistance>highscore){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<42>";
			bb_userdata_UserData.g_SetEndlessHiScore(this.f_playerDistance);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<43>";
			highscore=this.f_playerDistance;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<49>";
		bb_alayer_ALayer layer = new bb_alayer_ALayer().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<50>";
		layer.f_isStatic=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<51>";
		layer.f_drawables.m_AddLast2(background);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<52>";
		layer.f_drawables.m_AddLast2(this.f_gameOverText);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<55>";
		// baseY is the bottom edge of the title (centre y plus half its height) plus half a
		// standard-font line plus 5 scaled units of gap. The following rows sit at offsets of 0,
		// 50, 120, 160 and 270 scaled units from it.
		float baseY = (this.f_gameOverText.f_positionBox.f_y+this.f_gameOverText.m_Height()/2+bb_sessiondata_SessionData.g_standardFont.m_FontHeight()/2+bb_screenutil_ScreenUtil.g_Scale(5.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<56>";
		float centerX = GameMain.m_deviceWidth()/2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<58>";
		bb_label_Label scoreLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<59>";
		scoreLabel.m_SetPosition(centerX,baseY);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<60>";
		scoreLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<61>";
		// The localized pattern is filled with the distance as a string; for a score of 450 the
		// label is built from "You ran %d mts" and "450".
		scoreLabel.m_SetText(bb_locale.bb_locale_T2("You ran %d mts",String.valueOf(this.f_playerDistance)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<62>";
		scoreLabel.m_SetFX(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<63>";
		scoreLabel.m_SetShadowColor(47, 28, 26);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<64>";
		layer.f_drawables.m_AddLast2(scoreLabel);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<66>";
		bb_label_Label hiscoreLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<67>";
		hiscoreLabel.m_SetPosition(centerX, baseY+bb_screenutil_ScreenUtil.g_Scale(50.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<68>";
		hiscoreLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<69>";
		hiscoreLabel.m_SetText(bb_locale.bb_locale_T2("Best distance: %d mts",String.valueOf(highscore)));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<70>";
		hiscoreLabel.m_SetFX(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<71>";
		hiscoreLabel.m_SetShadowColor(47, 28, 26);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<73>";
		layer.f_drawables.m_AddLast2(hiscoreLabel);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<76>";
		bb_label_Label randomStatsTitleLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<77>";
		randomStatsTitleLabel.m_SetPosition(centerX, baseY+bb_screenutil_ScreenUtil.g_Scale(120.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<78>";
		// The two stat rows use 0.8 of the screen scale factor, so they draw smaller than the
		// score rows.
		randomStatsTitleLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<79>";
		randomStatsTitleLabel.m_SetFX(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<80>";
		randomStatsTitleLabel.m_SetText(bb_locale.bb_locale_T("On a random note..."));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<81>";
		randomStatsTitleLabel.m_SetShadowColor(47, 28, 26);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<82>";
		layer.f_drawables.m_AddLast2(randomStatsTitleLabel);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<84>";
		bb_label_Label randomStatsLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<85>";
		randomStatsLabel.m_SetPosition(centerX, baseY+bb_screenutil_ScreenUtil.g_Scale(160.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<86>";
		randomStatsLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<87>";
		randomStatsLabel.m_SetFX(1);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<88>";
		// randomStatDescription is shown as given, with no localization call, unlike the other
		// texts; the rewind branch below may overwrite it.
		randomStatsLabel.m_SetText(randomStatDescription);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<89>";
		randomStatsLabel.m_SetShadowColor(47, 28, 26);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<90>";
		layer.f_drawables.m_AddLast2(randomStatsLabel);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<92>";
		// Collected rewinds replace the random stat and are credited to the player
		if(bb_sessiondata_SessionData.g_lifesEndlessCollected>0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<93>";
			// Both stat labels are reused, so the rewind message takes the place of the random
			// stat instead of adding rows.
			randomStatsTitleLabel.m_SetText(bb_locale.bb_locale_T("Also you collected"));
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<94>";
			// The count chooses singular or plural text: 1 gives "1 rewind!", while 3 fills "%d
			// rewinds!" with "3".
			if(bb_sessiondata_SessionData.g_lifesEndlessCollected==1){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<95>";
				randomStatsLabel.m_SetText(bb_locale.bb_locale_T("1 rewind!"));
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<97>";
				randomStatsLabel.m_SetText(bb_locale.bb_locale_T2("%d rewinds!",String.valueOf(bb_sessiondata_SessionData.g_lifesEndlessCollected)));
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<99>";
			// The collected count is credited to the stored lives each time this constructor runs
			// with a positive count, and an ENDLESSLIVES event is reported with the same count
			// under "lives".
			bb_userdata_UserData.g_AddIapLives(bb_sessiondata_SessionData.g_lifesEndlessCollected);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<100>";
			FlurryClass.OnEvent("ENDLESSLIVES",new String[]{"lives"},new String[]{String.valueOf(bb_sessiondata_SessionData.g_lifesEndlessCollected)});
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<109>";
		// Id 100 is the value m_HandleEvent treats as the fade-out trigger.
		bb_newipadbutton_NewIpadButton retryButton = new bb_newipadbutton_NewIpadButton().g_new(this,100);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<110>";
		// One image object serves graphics states 1 and 3; a separate pressed image is loaded for
		// state 2.
		bb_aimage_AImage tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_retry_normal.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<111>";
		// The retry button sits 100 scaled units right of centre and the home button 100 left,
		// both on the row 270 units below baseY.
		retryButton.f_positionBox.f_x=GameMain.m_deviceWidth()/2+bb_screenutil_ScreenUtil.g_Scale(100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<112>";
		retryButton.f_positionBox.f_y=baseY+bb_screenutil_ScreenUtil.g_Scale(270.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<113>";
		retryButton.m_SetGraphics(1,tempImage);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<114>";
		retryButton.m_SetGraphics(3,tempImage);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<115>";
		tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_retry_pressed.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<116>";
		retryButton.m_SetGraphics(2,tempImage);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<117>";
		layer.f_drawables.m_AddLast2(retryButton);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<119>";
		// Id 200 makes m_HandleEvent switch to scene 1 at once, with no fade.
		bb_newipadbutton_NewIpadButton homeButton = new bb_newipadbutton_NewIpadButton().g_new(this,200);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<120>";
		tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_closepause_normal.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<121>";
		homeButton.f_positionBox.f_x=GameMain.m_deviceWidth()/2-bb_screenutil_ScreenUtil.g_Scale(100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<122>";
		homeButton.f_positionBox.f_y=baseY+bb_screenutil_ScreenUtil.g_Scale(270.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<123>";
		homeButton.m_SetGraphics(1,tempImage);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<124>";
		homeButton.m_SetGraphics(3,tempImage);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<125>";
		tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_closepause_pressed.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<126>";
		homeButton.m_SetGraphics(2,tempImage);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<127>";
		layer.f_drawables.m_AddLast2(homeButton);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<130>";
		// All elements live on a single static layer added to the inherited f_layers list, so the
		// base scene's update and render reach them; draw order follows insertion order.
		this.f_layers.m_AddLast(layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<131>";
		this.f_inFadeIn=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<132>";
		this.f_inFadeOut=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<133>";
		// The -1 sentinel makes the first m_OnUpdate2 or m_OnRender call m_Init2.
		this.f_timeStarted=-1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<134>";
		this.f_alpha=0.0f;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base initialisation: no layer is built and f_timeStarted stays at the
	 * constructor's 0. Because of that, the lazy m_Init2 never fires and f_alpha stays at 0 unless
	 * something else changes it.
	 */
	public GameOverScene g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<11>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<11>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Starts the fade-in and stamps the start time; because f_timeStarted stops being -1 here,
	 * repeated update and render calls do not restart it.
	 */
	public void m_Init2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<138>";
		this.f_inFadeIn=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<139>";
		this.f_timeStarted=bb_app.bb_app_Millisecs();
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnUpdate2(int updateTimeMS){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<143>";
		// The init check comes before the base update so the fade flags are set on the very first
		// frame.
		if(this.f_timeStarted==-1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<143>";
			m_Init2();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<144>";
		super.m_OnUpdate2(updateTimeMS);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<146>";
		// The else chain means a fade-out requested during the fade-in waits until the alpha
		// reaches 1 and f_inFadeIn clears.
		if(this.f_inFadeIn){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<147>";
			this.f_alpha+=updateTimeMS/400.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<148>";
			// The clamp keeps a large time step, such as 1000 ms, from pushing the alpha above 1;
			// that step gives 2.5 before clamping.
			this.f_alpha=bb_math.bb_math_Min2(this.f_alpha,1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<149>";
			if(this.f_alpha>=1.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<149>";
				this.f_inFadeIn=false;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<150>";
			if(this.f_inFadeOut){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<151>";
				this.f_alpha-=updateTimeMS/400.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<152>";
				this.f_alpha=bb_math.bb_math_Max2(this.f_alpha,0.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<153>";
				// Fade-out finished: pick the next scene from the unlocked worlds and the current one
				if(this.f_alpha<=0.0f){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<154>";
					// Icecap unlocked: world style 2 goes to scene 10, style 0 to 11 and any other
					// style to 12. For example, style 0 leads to scene 11.
					if(bb_userdata_UserData.g_IsSurvivalIcecapUnlocked()){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<155>";
						if(bb_sessiondata_SessionData.g_currentWorldStyle==2){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<156>";
							bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(10);
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<157>";
							if(bb_sessiondata_SessionData.g_currentWorldStyle==0){
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<158>";
								bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(11);
							}else{
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<160>";
								bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(12);
							}
						}
					}else{
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<162>";
						// Only jungle unlocked: style 1 goes to scene 10 and any other style to
						// 11; with neither unlocked, scene 10 is used.
						if(bb_userdata_UserData.g_IsSurvivalJungleUnlocked()){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<163>";
							if(bb_sessiondata_SessionData.g_currentWorldStyle==1){
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<164>";
								bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(10);
							}else{
								bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<166>";
								bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(11);
							}
						}else{
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<169>";
							bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(10);
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<186>";
		if(this.f_timeStarted==-1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<186>";
			m_Init2();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<187>";
		bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<188>";
		bb_graphics.bb_graphics_SetAlpha(this.f_alpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<189>";
		super.m_OnRender();
		bb_std_lang.popErr();
	}
	@Override
	public void m_HandleEvent(int objId,int eventId){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<193>";
		int id = objId;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<194>";
		if(id==100){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<195>";
			// Only sets the flag; the scene switch happens later in m_OnUpdate2 once the fade-out
			// reaches 0.
			this.f_inFadeOut=true;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<196>";
			if(id==200){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/gameoverscene.monkey<198>";
				bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(1);
			}
		}
		bb_std_lang.popErr();
	}
}
