/*
 * Runs a step-by-step in-game dialog. Steps are added as DialogSpecs with m_AddDialog and then
 * shown one at a time, each in a box with up to three text lines and a speaker portrait. A step
 * can also show a pulsing next button, a bobbing arrow or a looping finger-swipe hint. The calls
 * must come in this order: g_new, which ends in m_Reset and leaves currentStep at -1; m_AddDialog
 * once per step; m_NextDialogStep to show step 0; then m_OnUpdate and m_Render every frame.
 * m_NextDialogStep lays out each step once, m_OnUpdate advances when the step's required gesture,
 * key or button press arrives, and m_Render draws and also times the finger loop. Callers poll
 * m_HasEnded to learn when currentStep has moved past the last step.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Implements the event-manager interface so that nextButton, created with this instance and ID -1,
 * has a receiver whose m_HandleEvent checks for that ID.
 */
class bb_ingamedialog_InGameDialog implements bb_auieventmanager_AUIEventManager
{

	/**
	 * Portrait for the second speaker. g_new accepts null here and every use checks for it, so
	 * with null a whoTalks 1 step simply shows no portrait.
	 */
	bb_aimage_AImage npcPic;
	/**
	 * Steps in play order. currentStep indexes into it, and every bounds check in this class
	 * compares against its current length.
	 */
	Stack7 dialog;
	bb_aimage_AImage joePic;
	bb_aimage_AImage dialogBox;
	bb_aimage_AImage glow;
	/**
	 * Top-left of the text area inside the box. m_NextDialogStep recomputes it for each step from
	 * the box position plus textBoxMargin.
	 */
	bb_avector2d_AVector2d topLeftCorner;
	/**
	 * Only f_x and f_y are used, as the horizontal and vertical inset of the text from the box
	 * edges. g_new sets both to a scaled 46.
	 */
	bb_aobject2d_AObject2d textBoxMargin;
	bb_ingamedialog_InGameDialog nextDialog;
	/**
	 * Runs linearly from 0 to 1 over 600 ms as a looping yo-yo, and its value is the glow's alpha
	 * in m_Render. It advances only in m_OnUpdate on requiredAction 1 steps, and each
	 * m_NextDialogStep restarts it.
	 */
	bb_tween_Tween glowTween;
	/**
	 * Looping eased yo-yo whose range m_NextDialogStep sets per step. m_OnUpdate copies its value
	 * into the arrow's y.
	 */
	bb_tween_Tween arrowTween;
	/**
	 * Width of the text area between the box's side margins, in unscaled units. It is passed to
	 * every DialogSpecs built in m_AddDialog.
	 */
	float unscaledBoxUsableWidth;
	/**
	 * Hint sprite whose position and frame (0 or 1) m_Render sets from animationState before
	 * drawing it.
	 */
	bb_asprite_ASprite finger;
	/**
	 * Start and end of the finger's path. Only animation codes 11 to 14 set them; any other finger
	 * step keeps the points the last such step left, or g_new's (0, 0).
	 */
	bb_avector2d_AVector2d startPoint;
	bb_avector2d_AVector2d endPoint;
	bb_newipadbutton_NewIpadButton nextButton;
	bb_label_Label line1Label;
	bb_label_Label line2Label;
	bb_label_Label line3Label;
	bb_aimage_AImage arrowImage;
	/**
	 * True while the current step shows the finger loop. m_NextDialogStep sets it per step and
	 * m_Reset clears it.
	 */
	boolean isPlayingAnimation;
	/**
	 * Holds -1 before the first step, 0 to length-1 while a step is shown, and length once the
	 * sequence has ended. m_NextDialogStep never moves it past length.
	 */
	int currentStep;
	/**
	 * Phase of the finger loop: 0 holds at the start, 1 moves, 2 holds at the end. Only m_Render
	 * advances it.
	 */
	int animationState;
	/**
	 * bb_app_Millisecs value when the current finger phase began. The phase timeouts in m_Render
	 * subtract it from the current time.
	 */
	int animationStartTime;
	/**
	 * All real setup happens in g_new; the constructor only zeroes the fields.
	 */
	bb_ingamedialog_InGameDialog()
	{
		this.npcPic = null;
		this.dialog = null;
		this.joePic = null;
		this.dialogBox = null;
		this.glow = null;
		this.topLeftCorner = null;
		this.textBoxMargin = null;
		this.nextDialog = null;
		this.glowTween = null;
		this.arrowTween = null;
		this.unscaledBoxUsableWidth = 0.0F;
		this.finger = null;
		this.startPoint = null;
		this.endPoint = null;
		this.nextButton = null;
		this.line1Label = null;
		this.line2Label = null;
		this.line3Label = null;
		this.arrowImage = null;
		this.isPlayingAnimation = false;
		this.currentStep = 0;
		this.animationState = 0;
		this.animationStartTime = 0;
	}
	/**
	 * Puts the sequence before its first step. currentStep -1 makes render draw nothing, and the
	 * first m_NextDialogStep moves to step 0.
	 */
	public void m_Reset()
	{
		// Every method brackets its body with pushErr and popErr, and every early return pops
		// first, so the two calls stay paired.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<346>";
		bb_std_lang.print("InGameDialog Reset");
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<348>";
		this.isPlayingAnimation = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<349>";
		// Puts gesture tracking back to its reset state, so the first step parses gestures from
		// that state.
		Gestures.reset();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<350>";
		this.currentStep = -1;
		bb_std_lang.popErr();
	}
	public bb_ingamedialog_InGameDialog g_new(bb_aimage_AImage image)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<128>";
		this.npcPic = image;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<129>";
		// A new sequence starts empty; steps come only from m_AddDialog.
		this.dialog = new Stack7().init();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<130>";
		this.joePic = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("joepic.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<131>";
		this.dialogBox = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("dialogbox.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<132>";
		this.glow = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("glowBtn.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<133>";
		this.topLeftCorner = new bb_avector2d_AVector2d().g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<135>";
		this.textBoxMargin = new bb_aobject2d_AObject2d().g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<136>";
		this.textBoxMargin.f_x = bb_screenutil_ScreenUtil.g_Scale(46.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<137>";
		this.textBoxMargin.f_y = bb_screenutil_ScreenUtil.g_Scale(46.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<138>";
		this.nextDialog = null;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<140>";
		this.glowTween = new bb_tween_Tween().g_new(bb_tween_Tween.g_Linear, 0.0F, 1.0F, 600);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<141>";
		// With yo-yo and looping both on, the value keeps running 0 to 1 to 0, so the glow keeps
		// pulsing instead of fading in once.
		this.glowTween.m_SetYoYo(true);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<142>";
		this.glowTween.m_SetLooping(true);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<144>";
		// Arrow bob tween. Its range is set per step in m_NextDialogStep, so 0..1 here is only a
		// placeholder until then.
		this.arrowTween = new bb_tween_Tween().g_new(bb_tween_Tween.g_Sine.easeInOut, 0.0F, 1.0F, 500);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<145>";
		this.arrowTween.m_SetYoYo(true);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<146>";
		this.arrowTween.m_SetLooping(true);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<149>";
		// Half the box width minus the margin, doubled, is the width between the two side margins;
		// dividing by the scale factor gives it in unscaled units. For example, a half-width of
		// 800 with a margin of 92 at scale factor 2 gives (800 - 92) * 2 / 2 = 708. It is read
		// from the box image as loaded.
		this.unscaledBoxUsableWidth = (this.dialogBox.f_positionBox.f_hwidth - this.textBoxMargin.f_x) * 2.0F / bb_screenutil_ScreenUtil.g_ScaleFactor();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<152>";
		// Positions here are centres, and this places Joe's right edge against the left edge of a
		// right-aligned box. For example, device width 1024, box half-width 300 and portrait
		// half-width 100 give x = 1024 - 600 - 100 = 324. The portrait then spans 224 to 424, and
		// 424 is the box's left edge once m_NextDialogStep right-aligns the box.
		this.joePic.f_positionBox.f_x = GameMain.m_deviceWidth() - this.dialogBox.f_positionBox.f_hwidth * 2.0F - this.joePic.f_positionBox.f_hwidth;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<153>";
		// Bottom-aligned: the centre sits half the portrait's height above the bottom edge.
		this.joePic.f_positionBox.f_y = GameMain.m_deviceHeight() - this.joePic.f_positionBox.f_hheight;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<155>";
		if (this.npcPic != null)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<156>";
			// Top-right corner, using the same centre-plus-half-size rule on both axes.
			this.npcPic.f_positionBox.f_x = GameMain.m_deviceWidth() - this.npcPic.f_positionBox.f_hwidth;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<157>";
			this.npcPic.f_positionBox.f_y = this.npcPic.f_positionBox.f_hheight;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<161>";
		// Frames are a scaled 256 by 256. m_Render switches between frames 0 and 1.
		this.finger = new bb_asprite_ASprite().g_new(bb_screenutil_ScreenUtil.g_ImagePath("finger.png"), (int)bb_screenutil_ScreenUtil.g_Scale(256.0F), (int)bb_screenutil_ScreenUtil.g_Scale(256.0F), 0, 0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<162>";
		this.startPoint = new bb_avector2d_AVector2d().g_new2(0.0F, 0.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<163>";
		this.endPoint = new bb_avector2d_AVector2d().g_new2(0.0F, 0.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<166>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<167>";
		// ID -1 is the value m_HandleEvent checks for, and passing this makes this instance the
		// button's event receiver.
		this.nextButton = new bb_newipadbutton_NewIpadButton().g_new(this, (-1));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<168>";
		bb_aimage_AImage image2 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("dialog_next.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<169>";
		// Slots 1 and 3 share one image and slot 2 gets a second one loaded below.
		this.nextButton.m_SetGraphics(1, image2);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<170>";
		this.nextButton.m_SetGraphics(3, image2);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<172>";
		image2 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("dialog_next_pressed.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<173>";
		this.nextButton.m_SetGraphics(2, image2);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<176>";
		this.line1Label = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<177>";
		this.line1Label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.8F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<178>";
		this.line1Label.m_SetHorizontalAlign(1);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<179>";
		this.line1Label.m_SetFontColor(255, 255, 255);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<180>";
		this.line1Label.m_SetFX(1);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<181>";
		this.line1Label.m_SetShadowDistance(2.0F, 3.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<182>";
		this.line1Label.m_SetShadowColor(0, 0, 0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<184>";
		this.line2Label = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<185>";
		this.line2Label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.8F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<186>";
		this.line2Label.m_SetHorizontalAlign(1);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<187>";
		this.line2Label.m_SetFontColor(255, 255, 255);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<188>";
		this.line2Label.m_SetFX(1);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<189>";
		this.line2Label.m_SetShadowDistance(2.0F, 3.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<190>";
		this.line2Label.m_SetShadowColor(0, 0, 0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<192>";
		this.line3Label = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_standardFont);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<193>";
		this.line3Label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<194>";
		this.line3Label.m_SetHorizontalAlign(0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<195>";
		this.line3Label.m_SetFontColor(255, 255, 255);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<196>";
		this.line3Label.m_SetFX(1);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<197>";
		this.line3Label.m_SetShadowDistance(2.0F, 3.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<198>";
		this.line3Label.m_SetShadowColor(0, 0, 0);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<200>";
		this.arrowImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("flechapiedra.png"));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<201>";
		// Default arrow position: centred horizontally, with its centre its half-height plus a
		// scaled 32 above mid-screen. The steps that show the arrow overwrite it.
		this.arrowImage.f_positionBox.f_x = GameMain.m_deviceWidth() / 2;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<202>";
		this.arrowImage.f_positionBox.f_y = GameMain.m_deviceHeight() / 2 - this.arrowImage.f_positionBox.f_hheight - bb_screenutil_ScreenUtil.g_Scale(32.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<205>";
		// Leaves currentStep at -1, so nothing is drawn until the first m_NextDialogStep.
		this.m_Reset();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Returns the instance with every field at its constructor default. Nothing that init creates
	 * exists, so render, update and m_AddDialog cannot be used on it.
	 */
	public bb_ingamedialog_InGameDialog g_new2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<91>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Appends one step, so the order of calls is the play order. The step is built with
	 * unscaledBoxUsableWidth, which needs g_new to have run. m_HasEnded compares against the
	 * current length, so adding a step after the end makes the sequence not ended again.
	 */
	public void m_AddDialog(int whoTalks, String lines, int aniID, int requiredAction)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<209>";
		this.dialog.push(new DialogSpecs().init(whoTalks, lines, this.unscaledBoxUsableWidth, aniID, requiredAction));
		bb_std_lang.popErr();
	}
	public void m_Render()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<261>";
		// Draws nothing before the first step (-1) or after the last (length), so callers can
		// render without checking the state.
		if (this.currentStep < 0 || this.currentStep >= this.dialog.length())
		{
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<263>";
		// The caller's alpha is saved and restored at the end, so the glow's changing alpha does
		// not carry over into later drawing. Everything else here draws at full alpha.
		float oldAlpha = bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<264>";
		bb_graphics.bb_graphics_SetAlpha(1.0F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<266>";
		// The guard above makes this index valid.
		DialogSpecs theDialogStep = this.dialog.get(this.currentStep);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<270>";
		// In special mode no portrait is drawn. Otherwise whoTalks 0 draws joePic, whoTalks 1
		// draws npcPic if there is one, and any other value draws no portrait.
		if (!GameMain.g_specialXloMode)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<271>";
			if (theDialogStep.whoTalks == 0) this.joePic.m_OnRender2(null);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<272>";
			if (this.npcPic != null)
				if (theDialogStep.whoTalks == 1) this.npcPic.m_OnRender2(null);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<278>";
		// Drawing order gives the layering: box, then the text, then button and glow, arrow and
		// finger on top.
		this.dialogBox.m_OnRender2(null);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<281>";
		this.line1Label.m_OnRender2(null);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<282>";
		this.line2Label.m_OnRender2(null);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<283>";
		this.line3Label.m_OnRender2(null);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<285>";
		// Only requiredAction 1 steps show the next button and the glow behind it. The glow's
		// alpha is the pulsing tween value, and it is restored right after so the button draws at
		// full alpha.
		if (theDialogStep.requiredAction == 1)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<286>";
			float oldAlpha2 = bb_graphics.bb_graphics_GetAlpha();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<287>";
			bb_graphics.bb_graphics_SetAlpha(this.glowTween.m_Value());
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<288>";
			this.glow.m_OnRender2(null);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<289>";
			bb_graphics.bb_graphics_SetAlpha(oldAlpha2);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<290>";
			this.nextButton.m_OnRender2(null);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<296>";
		// The arrow is drawn only for fingerAnimation 15 to 18, the same set whose arrow position
		// m_NextDialogStep sets up.
		if (theDialogStep.fingerAnimation == 15 || theDialogStep.fingerAnimation == 17 || theDialogStep.fingerAnimation == 16 || theDialogStep.fingerAnimation == 18)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<297>";
			this.arrowImage.m_OnRender2(null);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<301>";
		// Finger loop driven by bb_app_Millisecs, not by delta: hold 500 ms at the start, move 500
		// ms, hold 2500 ms at the end, then repeat. One cycle is about 3.5 s.
		if (this.isPlayingAnimation)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<302>";
			int state = this.animationState;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<303>";
			// State 0 holds the finger at startPoint in frame 0 for 500 ms; frame 1 is shown only
			// while the finger moves.
			if (state == 0)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<304>";
				this.finger.f_positionBox.f_x = this.startPoint.f_x;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<305>";
				this.finger.f_positionBox.f_y = this.startPoint.f_y;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<306>";
				this.finger.m_SetCurrentFrame(0);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<307>";
				// Phases advance only while render runs. After a long gap in rendering, the next
				// call simply moves on, and the new phase is timed from that call.
				if (bb_app.bb_app_Millisecs() - this.animationStartTime > 500)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<308>";
					this.animationStartTime = bb_app.bb_app_Millisecs();
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<309>";
					this.animationState = 1;
				}
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<311>";
				if (state == 1)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<312>";
					// Cubic ease-in on elapsed time. At 250 ms progress is 0.5, which cubed is
					// 0.125, so the finger is 12.5% of the way along: it starts slowly and speeds
					// up.
					float progress = (bb_app.bb_app_Millisecs() - this.animationStartTime) / 500.0F;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<313>";
					progress *= progress * progress;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<314>";
					this.finger.f_positionBox.f_x = (1.0F - progress) * this.startPoint.f_x + this.endPoint.f_x * progress;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<315>";
					this.finger.f_positionBox.f_y = (1.0F - progress) * this.startPoint.f_y + this.endPoint.f_y * progress;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<316>";
					this.finger.m_SetCurrentFrame(1);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<317>";
					// On the first call past 500 ms, progress can exceed 1 (520 ms gives 1.04,
					// cubed about 1.125), which would put the finger past endPoint. The snap to
					// endPoint in this block overwrites that before the draw.
					if (bb_app.bb_app_Millisecs() - this.animationStartTime > 500)
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<318>";
						this.animationStartTime = bb_app.bb_app_Millisecs();
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<319>";
						this.animationState = 2;
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<320>";
						this.finger.f_positionBox.f_x = this.endPoint.f_x;
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<321>";
						this.finger.f_positionBox.f_y = this.endPoint.f_y;
					}
				}
				else
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<323>";
					// State 2 holds the finger at endPoint in frame 0 for 2500 ms, then returns to
					// state 0, which jumps it back to startPoint.
					if (state == 2)
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<324>";
						this.finger.f_positionBox.f_x = this.endPoint.f_x;
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<325>";
						this.finger.f_positionBox.f_y = this.endPoint.f_y;
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<326>";
						this.finger.m_SetCurrentFrame(0);
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<327>";
						if (bb_app.bb_app_Millisecs() - this.animationStartTime > 2500)
						{
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<328>";
							this.animationStartTime = bb_app.bb_app_Millisecs();
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<329>";
							this.animationState = 0;
						}
					}
				}
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<336>";
			// Drawn after the phase logic, so the position and frame set in this call are the ones
			// shown.
			this.finger.m_OnRender2(null);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<339>";
		bb_graphics.bb_graphics_SetAlpha(oldAlpha);
		bb_std_lang.popErr();
	}
	public void m_NextDialogStep()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<356>";
		// Once past the last step, further calls do nothing, so repeated key or button presses at
		// the end have no effect.
		if (this.currentStep >= this.dialog.length())
		{
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<357>";
		// May step one past the last entry. m_HasEnded then becomes true and the layout below is
		// skipped.
		this.currentStep += 1;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<360>";
		// AdMob visibility is turned on for every call that advances, including the final one past
		// the end. Only the top-centred layout below turns it off again.
		AdMob.SetVisible(true);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<362>";
		if (this.currentStep < this.dialog.length())
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<363>";
			DialogSpecs theDialogStep = this.dialog.get(this.currentStep);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<364>";
			// Box placement is bottom-right for whoTalks 0 and for the no-finger codes 10 and 15
			// to 18. Other finger-hint steps get a top-centred box with AdMob hidden.
			if (theDialogStep.whoTalks == 0)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<365>";
				this.dialogBox.f_positionBox.f_x = GameMain.m_deviceWidth() - this.dialogBox.f_positionBox.f_hwidth;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<366>";
				this.dialogBox.f_positionBox.f_y = GameMain.m_deviceHeight() - this.dialogBox.f_positionBox.f_hheight;
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<372>";
				if (theDialogStep.fingerAnimation == 10 || theDialogStep.fingerAnimation == 15 || theDialogStep.fingerAnimation == 17 || theDialogStep.fingerAnimation == 16 || theDialogStep.fingerAnimation == 18)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<381>";
					this.dialogBox.f_positionBox.f_x = GameMain.m_deviceWidth() - this.dialogBox.f_positionBox.f_hwidth;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<382>";
					this.dialogBox.f_positionBox.f_y = GameMain.m_deviceHeight() - this.dialogBox.f_positionBox.f_hheight;
				}
				else
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<374>";
					this.dialogBox.f_positionBox.f_x = GameMain.m_deviceWidth() / 2;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<377>";
					AdMob.SetVisible(false);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<379>";
					this.dialogBox.f_positionBox.f_y = this.dialogBox.f_positionBox.f_hheight;
				}
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<396>";
			// The text origin is the box's left and top edges moved inward by the margin.
			this.topLeftCorner.f_x = this.dialogBox.f_positionBox.f_x - this.dialogBox.f_positionBox.f_hwidth + this.textBoxMargin.f_x;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<397>";
			this.topLeftCorner.f_y = this.dialogBox.f_positionBox.f_y - this.dialogBox.f_positionBox.f_hheight + this.textBoxMargin.f_y;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<400>";
			float lineHeight = this.line1Label.m_ScaleFactor() * bb_sessiondata_SessionData.g_standardFont.m_FontHeight();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<401>";
			float DXM = -lineHeight / 10.0F;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<402>";
			float DYM = -lineHeight / 12.0F;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<403>";
			this.line1Label.m_SetPosition(this.topLeftCorner.f_x + DXM, this.topLeftCorner.f_y + lineHeight / 2.0F + DYM);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<404>";
			this.line2Label.m_SetPosition(this.topLeftCorner.f_x + DXM, this.topLeftCorner.f_y + 1.5F * lineHeight + DYM);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<405>";
			this.line3Label.m_SetPosition(this.dialogBox.f_positionBox.f_x, this.topLeftCorner.f_y + 2.5F * lineHeight + DYM);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<406>";
			this.line1Label.m_SetText(theDialogStep.line1);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<407>";
			this.line2Label.m_SetText(theDialogStep.line2);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<412>";
			if (theDialogStep.fingerAnimation == 10 || theDialogStep.fingerAnimation == 15 || theDialogStep.fingerAnimation == 17 || theDialogStep.fingerAnimation == 16 || theDialogStep.fingerAnimation == 18)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<415>";
				this.line3Label.m_SetText("");
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<413>";
				this.line3Label.m_SetText(bb_locale.bb_locale_T("TRY IT NOW"));
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<419>";
			// The button's centre sits in the box's bottom-right corner, inset by half of a scaled
			// 128 by 80, and the glow is centred on it.
			this.nextButton.f_positionBox.f_x = this.dialogBox.f_positionBox.f_x + this.dialogBox.f_positionBox.f_hwidth - bb_screenutil_ScreenUtil.g_Scale(128.0F) / 2.0F;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<420>";
			this.nextButton.f_positionBox.f_y = this.dialogBox.f_positionBox.f_y + this.dialogBox.f_positionBox.f_hheight - bb_screenutil_ScreenUtil.g_Scale(80.0F) / 2.0F;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<421>";
			this.glow.f_positionBox.f_x = this.nextButton.f_positionBox.f_x;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<422>";
			this.glow.f_positionBox.f_y = this.nextButton.f_positionBox.f_y;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<423>";
			// Restarting the glow tween makes each step's pulse begin from its start value.
			this.glowTween.m_Start();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<430>";
			// Codes 10 and 15 to 18 turn the finger off and every other code turns it on. Only 11
			// to 14 choose a path.
			if (theDialogStep.fingerAnimation == 10 || theDialogStep.fingerAnimation == 15 || theDialogStep.fingerAnimation == 17 || theDialogStep.fingerAnimation == 16 || theDialogStep.fingerAnimation == 18)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<432>";
				bb_std_lang.print("No animation");
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<434>";
				this.isPlayingAnimation = false;
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<437>";
				bb_std_lang.print("Animation: " + String.valueOf(theDialogStep.fingerAnimation));
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<439>";
				this.isPlayingAnimation = true;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<440>";
				int animation = theDialogStep.fingerAnimation;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<441>";
				// Code 11 is a vertical path a scaled 48 right of centre. It runs from half a
				// finger height plus a scaled 10 past the bottom edge up to a scaled 120 plus half
				// the finger's height below the top. Code 13 is the same path reversed.
				if (animation == 11)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<442>";
					this.startPoint.f_x = GameMain.m_deviceWidth() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<443>";
					this.startPoint.f_y = GameMain.m_deviceHeight() - (this.finger.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(-10.0F));
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<444>";
					this.endPoint.f_x = GameMain.m_deviceWidth() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<445>";
					this.endPoint.f_y = this.finger.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(120.0F);
				}
				else
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<447>";
					// Code 12 is a horizontal path a scaled 48 below mid-height. It runs from a
					// scaled 100 plus half the finger's width in from the left to the same inset
					// from the right. Code 14 is the reverse.
					if (animation == 12)
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<448>";
						this.startPoint.f_x = this.finger.f_positionBox.f_hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0F);
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<449>";
						this.startPoint.f_y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<450>";
						this.endPoint.f_x = GameMain.m_deviceWidth() - (this.finger.f_positionBox.f_hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0F));
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<451>";
						this.endPoint.f_y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
					}
					else
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<453>";
						if (animation == 13)
						{
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<454>";
							this.startPoint.f_x = GameMain.m_deviceWidth() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<455>";
							this.startPoint.f_y = this.finger.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(120.0F);
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<456>";
							this.endPoint.f_x = GameMain.m_deviceWidth() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<457>";
							this.endPoint.f_y = GameMain.m_deviceHeight() - (this.finger.f_positionBox.f_hheight + bb_screenutil_ScreenUtil.g_Scale(-10.0F));
						}
						else
						{
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<459>";
							if (animation == 14)
							{
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<460>";
								this.startPoint.f_x = GameMain.m_deviceWidth() - (this.finger.f_positionBox.f_hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0F));
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<461>";
								this.startPoint.f_y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<462>";
								this.endPoint.f_x = this.finger.f_positionBox.f_hwidth + bb_screenutil_ScreenUtil.g_Scale(100.0F);
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<463>";
								this.endPoint.f_y = GameMain.m_deviceHeight() / 2 + bb_screenutil_ScreenUtil.g_Scale(48.0F);
							}
						}
					}
				}
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<465>";
				// Every finger step restarts the loop at its 500 ms start hold.
				this.animationState = 0;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<466>";
				this.animationStartTime = bb_app.bb_app_Millisecs();
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<471>";
			// Codes 15, 16 and 17 put an upright arrow at 1/3, 2/3 and 1/2 of the width, centred
			// half its height above mid-screen, bobbing down by a scaled 32. For example, with
			// height 768 and arrow half-height 40, the bob runs from y 344 to 344 plus a scaled
			// 32.
			if (theDialogStep.fingerAnimation == 16 || theDialogStep.fingerAnimation == 15 || theDialogStep.fingerAnimation == 17)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<473>";
				if (theDialogStep.fingerAnimation == 16)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<474>";
					this.arrowImage.f_positionBox.f_x = GameMain.m_deviceWidth() * 2 / 3;
				}
				else
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<475>";
					if (theDialogStep.fingerAnimation == 15)
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<476>";
						this.arrowImage.f_positionBox.f_x = GameMain.m_deviceWidth() / 3;
					}
					else
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<478>";
						this.arrowImage.f_positionBox.f_x = GameMain.m_deviceWidth() / 2;
					}
				}
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<480>";
				float arrowYBot = GameMain.m_deviceHeight() / 2 - this.arrowImage.f_positionBox.f_hheight;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<481>";
				this.arrowImage.f_positionBox.f_y = arrowYBot;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<482>";
				this.arrowImage.angle = 0.0F;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<483>";
				this.arrowTween.m_SetValue(arrowYBot, bb_screenutil_ScreenUtil.g_Scale(32.0F) + arrowYBot);
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<484>";
				this.arrowTween.m_Start();
			}
			else
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<485>";
				// Code 18 turns the arrow 180 degrees, places it a scaled 118 in from the right
				// edge at a quarter of the height, and bobs it down by a scaled 32 from there.
				if (theDialogStep.fingerAnimation == 18)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<487>";
					this.arrowImage.f_positionBox.f_x = GameMain.m_deviceWidth() - bb_screenutil_ScreenUtil.g_Scale(118.0F);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<488>";
					float arrowYTop = GameMain.m_deviceHeight() / 4;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<489>";
					this.arrowImage.f_positionBox.f_y = arrowYTop;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<490>";
					this.arrowImage.angle = 180.0F;
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<491>";
					this.arrowTween.m_SetValue(arrowYTop, bb_screenutil_ScreenUtil.g_Scale(32.0F) + arrowYTop);
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<492>";
					this.arrowTween.m_Start();
				}
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<496>";
			// Runs only when a new step is shown, so each step's gesture parsing starts from
			// Gestures' reset state.
			Gestures.reset();
		}
		bb_std_lang.popErr();
	}
	/**
	 * Checks input for the current step and advances when the step's required action is met. This
	 * expects currentStep to index an existing step, so m_NextDialogStep must have run since reset
	 * and the sequence must not have ended.
	 */
	public void m_OnUpdate(int delta)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<218>";
		DialogSpecs theDialogStep = this.dialog.get(this.currentStep);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<219>";
		// A gesture is parsed on every call, whatever the step's required action.
		int gesture = Gestures.parseGesture(false);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<220>";
		boolean nextStep = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<222>";
		// The finger sprite is updated on every step except code 10, including the arrow steps,
		// where it is not drawn.
		if (theDialogStep.fingerAnimation != 10)
			this.finger.m_OnUpdate3(delta, null, null);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<223>";
		// Each action code waits for one gesture: 0 for 1, 2 for 2, 3 for 3, 4 for 5 and 5 for 4,
		// so 4 and 5 pair crosswise. Code 1 waits for key code 32 or the next button. Any other
		// code never advances from this method.
		int action = theDialogStep.requiredAction;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<224>";
		if (action == 0)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<225>";
			if (gesture == 1)
				nextStep = true;
		}
		else
			if (action == 3)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<227>";
				if (gesture == 3)
					nextStep = true;
			}
			else
				if (action == 4)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<229>";
					if (gesture == 5)
						nextStep = true;
				}
				else
					if (action == 5)
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<231>";
						if (gesture == 4)
							nextStep = true;
					}
					else
						if (action == 2)
						{
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<233>";
							if (gesture == 2)
								nextStep = true;
						}
						else
							if (action == 1)
							{
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<235>";
								this.glowTween.m_Update2();
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<237>";
								// The key advances the step immediately, mid-update. The rest of
								// this call still uses the old theDialogStep, including for the
								// arrow block below.
								if (bb_input.bb_input_KeyHit(32) != 0) this.m_NextDialogStep();
								bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<238>";
								// Updated only on action 1 steps, which are also the only steps
								// where render draws the button.
								this.nextButton.m_OnUpdate3(delta, null, null);
							}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<244>";
		// The tween drives the arrow's y for 15 to 18, replacing the y that m_NextDialogStep set.
		if (theDialogStep.fingerAnimation == 15 || theDialogStep.fingerAnimation == 17 || theDialogStep.fingerAnimation == 16 || theDialogStep.fingerAnimation == 18)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<245>";
			this.arrowTween.m_Update2();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<246>";
			this.arrowImage.f_positionBox.f_y = this.arrowTween.m_Value();
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<247>";
			// The arrow's own update gets a fixed delta of 1 rather than this frame's delta.
			this.arrowImage.m_OnUpdate3(1, null, null);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<250>";
		// Gesture advances wait until here, so the arrow update above still runs for the step that
		// was current when this call began.
		if (nextStep) this.m_NextDialogStep();
		bb_std_lang.popErr();
	}
	/**
	 * True once currentStep has passed the last step. It is false while currentStep is -1, even
	 * with no steps added; with no steps, one m_NextDialogStep call ends the sequence.
	 */
	public boolean m_HasEnded()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<502>";
		boolean ended;
		// Only currentStep == length reaches the true branch, since m_NextDialogStep stops there.
		// Both branches pop the error frame before the shared return.
		if (this.currentStep >= this.dialog.length())
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<502>";
			bb_std_lang.popErr();
			ended = true;
		}
		else
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<503>";
			bb_std_lang.popErr();
			ended = false;
		}
		return ended;
	}
	@Override
	public void m_HandleEvent(int objectID, int eventType)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<213>";
		// The step is fetched before the ID check, so, like m_OnUpdate, this needs currentStep to
		// index an existing step.
		DialogSpecs theDialogStep = this.dialog.get(this.currentStep);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/ingamedialog.monkey<214>";
		// Advances only for the button's ID -1 and only on requiredAction 1 steps. eventType is
		// not checked, so any event from that ID counts.
		if (objectID == (-1) && theDialogStep.requiredAction == 1) this.m_NextDialogStep();
		bb_std_lang.popErr();
	}
}
