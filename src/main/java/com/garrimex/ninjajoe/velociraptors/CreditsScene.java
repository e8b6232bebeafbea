/*
 * Plays a credits sequence. An ordered stack of credit entries is shown one at a time, and each
 * entry is updated until it reports finished, with a 1500 ms pause before the next one starts.
 * After the last entry, a "thank you" screen fades in and waits for a touch before switching to
 * scene 1. Throughout, a linear 30-second tween scrolls a long localized donation message across
 * the screen and restarts whenever it stops. A skip button with id 1000 is updated and drawn only
 * while allowSkip is set, and its events reach m_HandleEvent. g_new must run before any update or
 * render, because those read credits, tween and buttonSkip, which the constructor leaves null.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Implements the event manager interface so the skip button, which is built with this scene as its
 * owner, can report its events back here.
 */
class CreditsScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager{
	CreditsStack credits;
	/**
	 * Index of the entry being shown. When it equals the number of entries, update and render
	 * switch to the thank-you screen. nextEntry keeps it from going past that point.
	 */
	int currentEntry;
	/**
	 * Fade level of the thank-you text, from 0 to 1. It grows by the elapsed seconds each update,
	 * so the fade takes about one second.
	 */
	float thanksAlpha;
	float continueAlpha;
	/**
	 * Milliseconds accumulated since the thank-you text became fully opaque. It drives the pulsing
	 * of the continue prompt.
	 */
	int continueAlphaCounter;
	bb_alabelbutton_ALabelButton buttonSkip;
	/**
	 * Decides whether the skip button is updated and drawn. It is fixed once in g_new.
	 */
	boolean allowSkip;
	String donators;
	bb_tween_Tween tween;
	/**
	 * Milliseconds left in the pause between entries. While it is above zero, no entry is updated.
	 */
	int waitingCounter;
	/**
	 * Sets only default values. Real setup, including the entries, the button and the tween,
	 * happens in g_new.
	 */
	public CreditsScene () {
		super();
		this.credits = null;
		this.currentEntry = 0;
		this.thanksAlpha = (float)0;
		this.continueAlpha = (float)0;
		this.continueAlphaCounter = 0;
		this.buttonSkip = null;
		this.allowSkip = false;
		this.donators = "";
		this.tween = null;
		this.waitingCounter = 0;
	}
	@Override
	public CreditsScene g_new () {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<482>");
		super.g_new();
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<483>");
		this.credits = new CreditsStack().g_new();
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<484>");
		this.currentEntry = 0;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<486>");
		this.thanksAlpha = (float)0;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<487>");
		this.continueAlpha = (float)0;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<488>");
		this.continueAlphaCounter = 0;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<489>");
		// Entries are pushed in display order. Each receives a localized heading, a name string
		// and half the device height as its third argument.
		this.credits.m_Push7(new CreditsA().g_new(bb_locale.bb_locale_T("Development"), "Alex Sample", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<490>");
		this.credits.m_Push7(new CreditsB().g_new(bb_locale.bb_locale_T("Development"), "Jordan Example", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<491>");
		this.credits.m_Push7(new CreditsScroll().g_new(bb_locale.bb_locale_T("Lead Artist"), "Casey Placeholder", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<492>");
		this.credits.m_Push7(new CreditsA().g_new(bb_locale.bb_locale_T("Story Illustrations"), "Robin Demo", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<493>");
		this.credits.m_Push7(new CreditsB().g_new(bb_locale.bb_locale_T("Executive Producer"), "Morgan Fictional", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<494>");
		this.credits.m_Push7(new CreditsScroll().g_new(bb_locale.bb_locale_T("Music & Sound Fx"), "Example Sound Studio", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<496>");
		// Adds one extra entry only for a VIP user with a non-empty nickname. The entry count
		// therefore varies, which is why update and render compare against m_Length each time
		// instead of a fixed number.
		if (bb_userdata_UserData.g_IsVIP() && (bb_userdata_UserData.g_GetUserNickname().compareTo("") != 0)) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<497>");
			this.credits.m_Push7(new CreditsScroll().g_new(bb_locale.bb_locale_T("World Best Player"), bb_userdata_UserData.g_GetUserNickname(), GameMain.m_deviceHeight()/2));
		}
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<500>");
		// Several names are passed together as one string, separated by '|' characters.
		this.credits.m_Push7(new bb_creditsscene_CreditsD().g_new(bb_locale.bb_locale_T("Testing"), "Tester One|Tester Two|Tester Three|Tester Four|Tester Five", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<501>");
		this.credits.m_Push7(new bb_creditsscene_CreditsD().g_new(bb_locale.bb_locale_T("Testing"), "Tester Six|Tester Seven|Tester Eight|Tester Nine|Tester Ten|Tester Eleven|Tester Twelve|Tester Thirteen", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<502>");
		this.credits.m_Push7(new CreditsScroll().g_new(bb_locale.bb_locale_T("Developed with"), "APE Engine", GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<503>");
		this.credits.m_Push7(new CreditsA().g_new("ExampleStudio 2012", bb_locale.bb_locale_T("All rights reserved"), GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<505>");
		bb_aimage_AImage tempImage;
		// One image serves for all three graphic states set below, so the button looks the same in
		// each state.
		tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_skip_normal.png"));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<506>");
		// The width argument is twice the image's half-width, which is the full image width. The
		// id 1000 is the value m_HandleEvent checks for.
		this.buttonSkip = new bb_alabelbutton_ALabelButton().g_new(this, 1000, bb_sessiondata_SessionData.g_standardFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), (float)2*tempImage.f_positionBox.f_hwidth);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<507>");
		this.buttonSkip.m_SetGraphics(1, tempImage);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<508>");
		this.buttonSkip.m_SetGraphics(3, tempImage);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<509>");
		this.buttonSkip.m_SetGraphics(2, tempImage);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<510>");
		// Places the button one image half-width in from the right edge and one half-height up
		// from the bottom edge.
		this.buttonSkip.f_positionBox.f_x = (GameMain.m_deviceWidth() - tempImage.f_positionBox.f_hwidth);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<511>");
		this.buttonSkip.f_positionBox.f_y = (GameMain.m_deviceHeight() - tempImage.f_positionBox.f_hheight);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<512>");
		this.buttonSkip.m_SetTextHorizontalAlign(0);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<514>");
		// Fits the localized "Skip" label into 100 units of width. If the text is wider, the scale
		// is reduced in proportion. For example, a text width of 125 gives ScaleFactor × 100/125,
		// which is 0.8 × ScaleFactor.
		float availableSpace = (float)100;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<515>");
		float realWidth = bb_sessiondata_SessionData.g_standardFont.m_TextWidth(bb_locale.bb_locale_T("Skip"));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<516>");
		if (realWidth <= availableSpace) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<517>");
			this.buttonSkip.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		} else {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<519>");
			this.buttonSkip.f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*availableSpace/realWidth);
		}
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<521>");
		this.buttonSkip.m_SetText2(bb_locale.bb_locale_T("Skip"), -1);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<523>");
		// Skipping is allowed only when the credits have been watched before or were opened from
		// the menu. Otherwise the viewer must sit through every entry.
		this.allowSkip = (bb_userdata_UserData.g_GetCreditsWatched() || bb_sessiondata_SessionData.g_creditsFromMenu);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<525>");
		this.donators = bb_locale.bb_locale_T("Your name could be here... This space is reserved for those who generously made a donation to the hard working developers of this awesome game... so what are you waiting for, you are just one donation away! :)");
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<526>");
		// This is the end position of the scroll, the negative of the scaled text width. Measuring
		// without bb_screenutil_ScreenUtil.g_Scale would end the scroll early on scaled screens, with part of
		// the text still visible.
		float value = -bb_screenutil_ScreenUtil.g_Scale(bb_sessiondata_SessionData.g_standardFont.m_TextWidth(this.donators));
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<528>");
		// Scrolls the donators text from the right edge until it has fully left the screen
		this.tween = new bb_tween_Tween().g_new(bb_tween_Tween.g_Linear, GameMain.m_deviceWidth(), value, 30000);
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public void m_HandleEvent (int objId, int eventId) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<541>");
		int id;
		id = objId;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<542>");
		if (id == 1000) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<543>");
			bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(1);
		}
		bb_std_lang.popErr();
	}
	/**
	 * Moves to the next entry and calls m_Reset on it, so it starts from its beginning. On the
	 * last entry, the index becomes equal to the length and no reset happens. For example, with 10
	 * entries, index 9 becomes 10, which starts the thank-you screen. If the index is already at
	 * or past the end, the method returns unchanged.
	 */
	public void nextEntry  () {
		bb_std_lang.pushErr();
		bb_creditsscene_CreditsEntry entry;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<533>");
		int totalEntries;
		totalEntries = this.credits.m_Length();
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<534>");
		if(this.currentEntry>=totalEntries) {
			// The early return pops before leaving, which keeps pushErr and popErr paired.
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<536>");
		this.currentEntry ++;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<537>");
		if(this.currentEntry<totalEntries) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<537>");
			entry = this.credits.m_Get2(this.currentEntry);
			entry.m_Reset();
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnUpdate2 (int delta) {
		bb_std_lang.pushErr();
		bb_creditsscene_CreditsEntry entry;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<549>");
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<550>");
		float dSecs;
		// Converts the frame time from milliseconds to seconds for the fade. For example, 16 ms
		// becomes 0.016.
		dSecs = ((float)delta)/(float)1000;
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<552>");
		// Restarts the tween whenever it is inactive, so the donation text scrolls again after
		// each 30-second pass.
		if(!this.tween.f_isActive) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<552>");
			this.tween.m_Start();
		}
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<553>");
		this.tween.m_Update2();
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<554>");
		if(this.allowSkip) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<554>");
			this.buttonSkip.m_OnUpdate3(delta, null, null);
		}
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<563>");
		// While the pause counter is positive, the else branch only counts it down, and neither
		// entries nor the thank-you screen advance.
		if(this.waitingCounter<=0) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<564>");
			if(this.currentEntry<this.credits.m_Length()) {
				bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<565>");
				entry = this.credits.m_Get2(this.currentEntry);
				bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<566>");
				entry.m_Update(delta);
				bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<568>");
				// Once an entry reports finished, the scene advances and then waits 1500 ms. The
				// counter may drop below zero on the last decrement, and the check against zero
				// covers that overshoot.
				if(entry.m_Finished()) {
					bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<569>");
					this.nextEntry();
					bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<570>");
					this.waitingCounter = 1500;
				}
			} else {
				bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<573>");
				// Min caps the fade at 1, so thanksAlpha stops growing once fully opaque.
				this.thanksAlpha = bb_math.bb_math_Min2(this.thanksAlpha+dSecs, (float)1);
				bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<574>");
				if(this.thanksAlpha>=(float)1) {
					bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<575>");
					this.continueAlphaCounter += delta;
					bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<576>");
					// The counter is divided by 6 using integer division and used as an angle in
					// degrees, so one full pulse takes 2160 ms. Adding 1 to the sine gives a range
					// of 0 to 2, and clamping to 1 keeps the prompt opaque for half the cycle. For
					// example, 540 ms gives 90°, which clamps to 1; 1620 ms gives 270°, which
					// yields 0.
					this.continueAlpha = bb_math.bb_math_Clamp2((((float)Math.sin((float)(this.continueAlphaCounter/6)*bb_std_lang.D2R))+(float)1), (float)0, (float)1);
					bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<578>");
					// A touch is accepted only after the thank-you text is fully opaque. Earlier
					// touches are ignored.
					if(bb_input.bb_input_MouseHit(0) != 0) {
						bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<579>");
						// Menu position 4 is set only for a viewer who is neither VIP nor allowed
						// to skip, before the scene switch.
						if(!bb_userdata_UserData.g_IsVIP() && !this.allowSkip) {
							bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<580>");
							bb_sessiondata_SessionData.g_SetMenuPos(4);
						}
						bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<582>");
						bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(1);
						bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<583>");
						// Records that the credits were watched, so the next visit sets allowSkip
						// to true.
						bb_userdata_UserData.g_SetCreditsWatched();
					}
				}
			}
		} else {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<588>");
			this.waitingCounter -= delta;
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnRender () {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<594>");
		// Clears to black each frame, then draws either the current entry or the thank-you screen,
		// matching the branch taken in update.
		bb_graphics.bb_graphics_Cls((float)0, (float)0, (float)0);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<595>");
		if(this.currentEntry<this.credits.m_Length()) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<596>");
			this.credits.m_Get2(this.currentEntry).m_Render();
		} else {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<598>");
			// The thank-you text is drawn with the fade alpha, at the center of the screen.
			bb_graphics.bb_graphics_SetAlpha(this.thanksAlpha);
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<599>");
			bb_graphics.bb_graphics_SetColor((float)255, (float)39, (float)100);
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<600>");
			bb_sessiondata_SessionData.g_standardFont.m_DrawString(bb_locale.bb_locale_T("THANK YOU FOR PLAYING!"), GameMain.m_deviceWidth()/2, GameMain.m_deviceHeight()/2, 0, bb_screenutil_ScreenUtil.g_ScaleFactor(), (float)0);
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<601>");
			// Until the fade finishes, the continue prompt shares thanksAlpha. After that, it
			// switches to the pulsing continueAlpha.
			if(this.thanksAlpha>=(float)1) {
				bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<601>");
				bb_graphics.bb_graphics_SetAlpha(this.continueAlpha);
			}
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<602>");
			bb_graphics.bb_graphics_SetColor((float)255, (float)255, (float)255);
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<603>");
			// The continue prompt is drawn at three quarters of the normal text scale, 20 scaled
			// units above the bottom edge.
			bb_sessiondata_SessionData.g_standardFont.m_DrawString(bb_locale.bb_locale_T("Touch screen to continue"), GameMain.m_deviceWidth()/2, GameMain.m_deviceHeight()-bb_screenutil_ScreenUtil.g_Scale((float)20), 0, bb_screenutil_ScreenUtil.g_ScaleFactor()*(float).75, (float)0);
		}
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<605>");
		if(this.allowSkip) {
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<606>");
			// The skip button is drawn at full alpha, so it is never hidden by the thank-you fade
			// or pulse.
			bb_graphics.bb_graphics_SetAlpha((float)1);
			bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<607>");
			this.buttonSkip.m_OnRender2(null);
		}
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<609>");
		// Resets color and alpha so the donation text is always drawn in opaque white, whichever
		// branch ran above.
		bb_graphics.bb_graphics_SetColor((float)255, (float)255, (float)255);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<611>");
		bb_graphics.bb_graphics_SetAlpha((float)1);
		bb_std_lang.errInfo = ("C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey" +"<613>");
		// The x position is the current tween value. It moves from the device width down to minus
		// the scaled text width, so the text enters from the right and leaves fully off the left.
		bb_sessiondata_SessionData.g_standardFont.m_DrawString(this.donators, this.tween.m_Value(), bb_screenutil_ScreenUtil.g_Scale((float)20), 1, bb_screenutil_ScreenUtil.g_ScaleFactor()*(float).75, (float)0);
		bb_std_lang.popErr();
	}
}
