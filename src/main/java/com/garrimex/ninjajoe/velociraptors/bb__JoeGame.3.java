package com.garrimex.ninjajoe.velociraptors;

/**
 * Scene manager for the game that also acts as the UI event manager for its own popup buttons,
 * which receive this instance in m_OnCreate.
 */
class bb__JoeGame extends bb_ascenemanager_ASceneManager implements bb_auieventmanager_AUIEventManager
{

	int f_gamePause = 0;
		
	boolean f_popupShowing = false;
	boolean f_isPopupBlocking = false;
	
	
	bb_label_Label f_popupTitle = null;
	bb_aimage_AImage f_popupImage = null;
	bb_label_Label f_popupLabel = null;
	
	boolean f_popup2Lines = false;
	bb_label_Label f_popupLabel2 = null;
	
	boolean f_popupDelayQueued = false;
	
	bb_joe_Joe f_theJoe = null;
	boolean f_fromLogo = false;
	
	boolean f_inGame = false;
	
	boolean f_isLoaded = false;
	
	
	int f_cameraType = 0;
	bb_avector2d_AVector2d f_cameraPos = null;
	bb_avector2d_AVector2d f_cameraBottomLeftLimits = null;
	
	boolean f_firstRender = false;
	
	bb_label_Label f_loadingLabel = null;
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
	
	
	bb_alabelbutton_ALabelButton f_popupDemoButton = null;
	bb_alabelbutton_ALabelButton f_popupDemoNotTodayButton = null;
	
	boolean f_blockForKeyboard = false;
	

	boolean f_loadingDimShowing = false;
	bb_label_Label f_loadingDimLabel = null;
	
	bb_label_Label f_labelCountdown = null;
	
	bb_label_Label f_frozenText = null;
	
	@Override
	public int m_OnCreate(){
// Must stay paired with popErr() just before the return. An exception thrown in between skips
// popErr().
bb_std_lang.pushErr();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<506>";
		f_cameraType=0;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<507>";
		f_isLoaded=false;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<508>";
		f_cameraPos=new bb_avector2d_AVector2d().g_new2(0.0F,0.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<509>";
		f_cameraBottomLeftLimits=new bb_avector2d_AVector2d().g_new2(0.0F,0.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<510>";
		f_theJoe=new bb_joe_Joe().g_new();
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<511>";
		f_inGame=false;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<512>";
		bb_sessiondata_SessionData.g_chartboostFromLogo=true;
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<514>";
		f_firstRender=true;
		

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<517>";
		f_gamePause=0;
		
	
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<522>";
		// The language code is lowercased before comparing, so "ES" also selects locale 2. Every
		// other language, including an empty code, falls back to locale 1.
		if(extraAndroid.GetLanguageCode().toLowerCase().compareTo("es")==0){
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<523>";
			// The locale is chosen before any bb_locale_T() call below, so "Loading", "Buy Now",
			// "No thanks" and the resume text are looked up after it is set.
			bb_locale_Locale.g_SetLocale(2);
		}else{
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<525>";
			bb_locale_Locale.g_SetLocale(1);
		}
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<529>";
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
		// x uses the unscaled font height, while y uses the scaled one. With a font height of 40
		// and a scale giving 80, y is DHeight - 40.
		f_loadingLabel.m_SetPosition(bb_sessiondata_SessionData.g_standardFont.m_FontHeight()/2, bb_.bb__DHeight()-bb_screenutil_ScreenUtil.g_Scale(bb_sessiondata_SessionData.g_standardFont.m_FontHeight())/2.0F);

		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<545>";
		// These four images must be loaded before the position block below, which reads their
		// width and height. A load that yields null would fail there.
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
		f_popupInstructionsImage.f_positionBox.f_x=bb_.bb__DWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<553>";
		f_popupInstructionsImage.f_positionBox.f_y=bb_.bb__DHeight()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<554>";
		bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("screen_nextgame.png"),true);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<556>";
		f_rewindIcon=bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("rewind.png"),1,bb_graphics_Image.g_DefaultFlags);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<557>";
		f_rewindNoise=bb_graphics.bb_graphics_LoadImage(bb_screenutil_ScreenUtil.g_ImagePath("rewind_noise.png"),1,bb_graphics_Image.g_DefaultFlags);
		
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<559>";
		f_loadingJumpPos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<560>";
		f_loadingJumpPos.f_x=bb_.bb__DWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<561>";
		// Jump sits above centre by its own height plus a scaled gap. With DHeight 480, a height
		// of 100 and Scale(20) = 20, y = 240 - 100 - 20 = 120.
		f_loadingJumpPos.f_y=bb_.bb__DHeight()/2-f_loadingJump.m_Height()-bb_screenutil_ScreenUtil.g_Scale(20.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<563>";
		f_loadingDashPos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<564>";
		// Dash is shifted left of centre by its width plus a scaled 10, and its y is centre minus
		// its height plus a scaled 20.
		f_loadingDashPos.f_x=bb_.bb__DWidth()/2-f_loadingDash.m_Width()-bb_screenutil_ScreenUtil.g_Scale(10.0F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<565>";
		f_loadingDashPos.f_y=bb_.bb__DHeight()/2-f_loadingDash.m_Height()+bb_screenutil_ScreenUtil.g_Scale(20.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<567>";
		f_loadingSlidePos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<568>";
		f_loadingSlidePos.f_x=bb_.bb__DWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<569>";
		f_loadingSlidePos.f_y=bb_.bb__DHeight()/2+bb_screenutil_ScreenUtil.g_Scale(20.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<571>";
		f_loadingKickPos=new bb_aobject2d_AObject2d().g_new();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<572>";
		// Kick is shifted left by its full width and placed a scaled 50 below centre, lower than
		// slide at a scaled 20.
		f_loadingKickPos.f_x=bb_.bb__DWidth()/2-f_loadingKick.m_Width();
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<573>";
		f_loadingKickPos.f_y=bb_.bb__DHeight()/2+bb_screenutil_ScreenUtil.g_Scale(50.0F);
		
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<584>";
			// 30 updates per second.
			bb_app.bb_app_SetUpdateRate(30);
			
			// Reset
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<588>";
			m_Reset();
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<589>";
			// Seeding happens after m_Reset(), so nothing inside m_Reset() sees this timestamp
			// seed.
			bb_random.bb_random_Seed=extraAndroid.Timestamp();
			
			// Achievement setup
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<592>";
			m_InitAchievements();
			
			// Setup notifications
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<593>";
			bb_sessiondata_SessionData.g_notifications=new bb_notificationsmanager_NotificationsManager().g_new();

			// Popup
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<602>";
			// Set together with g_chartboostFromLogo above. Both start true on creation.
			f_fromLogo=true;
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<604>";
			// f_popupImage has to exist before f_popupTitle is positioned, because the title's y
			// reads its half-height.
			f_popupImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("popup.png"));
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<605>";
			f_popupImage.f_positionBox.f_x=bb_.bb__DWidth()/2;
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<606>";
			f_popupImage.f_positionBox.f_y=bb_.bb__DHeight()/2;
			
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
			// With DHeight 480, a popup half-height of 150 and a title half-height of 10, y = 240
			// - 150 + 30 = 120. The title's half-height is read before any text is set on it.
			f_popupTitle.m_SetPosition(bb_.bb__DWidth()/2,bb_.bb__DHeight()/2-f_popupImage.f_positionBox.f_hheight+3.0F*f_popupTitle.f_positionBox.f_hheight);

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<617>";
			f_popupLabel=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<618>";
			// Both popup body labels use 0.7 of the screen scale factor and share one colour and
			// one centre position. f_popup2Lines starts false.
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
			f_popupLabel.m_SetPosition(bb_.bb__DWidth()/2,bb_.bb__DHeight()/2);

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
			f_popupLabel2.m_SetPosition(bb_.bb__DWidth()/2,bb_.bb__DHeight()/2);
			
			// Init DemoButton
			
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<633>";
			// The normal image sets both buttons' width (2 × half-width) and is assigned to
			// graphics slots 1 and 3. All of this must happen before t_tempImage is reassigned
			// below.
			bb_aimage_AImage t_tempImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"));
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<634>";
			bb_aimagelibrary_AImageLibrary.g_SetPermanent(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"),true);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<635>";
			// The two buttons differ only in id (12345 vs 54321) and text. Font, scale of 0.8,
			// width and images are shared.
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
			// Reassigning t_tempImage does not change the references already passed for slots 1
			// and 3. This pressed image goes only into slot 2 of each button.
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
			// This text is set directly, not through bb_locale_T, so it shows the same in every
			// locale.
			f_loadingDimLabel.m_SetText("Loading...");
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<668>";
			f_loadingDimLabel.m_SetFX(1);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<669>";
			f_loadingDimLabel.m_SetShadowColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<670>";
			f_loadingDimLabel.m_SetPosition(bb_.bb__DWidth()/2,bb_.bb__DHeight()/2);
			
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
			// Starts at "3".
			f_labelCountdown.m_SetText("3");
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<677>";
			f_labelCountdown.m_SetPosition(bb_.bb__DWidth()/2,bb_.bb__DHeight()/2);

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<688>";
			f_frozenText=new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<689>";
			// The scale factor set here is read back by m_ScaleFactor() when positioning, so this
			// line must stay first. With a font height of 40 and a scale factor of 2 × 0.8 = 1.6,
			// y = DHeight/2 - 32.
			f_frozenText.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8F);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<690>";
			f_frozenText.m_SetHorizontalAlign(0);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<691>";
			f_frozenText.m_SetFontColor(255,255,255);
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<692>";
			f_frozenText.m_SetText(bb_locale.bb_locale_T("Touch the Screen to Resume"));
bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<693>";
			f_frozenText.m_SetPosition(bb_.bb__DWidth()/2,bb_.bb__DHeight()/2-bb_sessiondata_SessionData.g_secondaryFont.m_FontHeight()*f_frozenText.m_ScaleFactor()/2.0F);
	

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<695>";
		// These session flags are reset on every creation, regardless of earlier state.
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
			// Uses the physical device height, not DHeight, as used for layout above. Below 580
			// the small banner size code is used, otherwise the large one.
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
			// Ads are set up hidden, so the banner does not appear until it is made visible.
			AdMob.SetVisible(false);

bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/joemain.monkey<792>";
bb_std_lang.popErr();
return 0;
	}
	
}
