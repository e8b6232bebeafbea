package com.garrimex.ninjajoe.velociraptors;

class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager {
	
	// Stats Labels
	
	bb_avector2d_AVector2d f_menuStatsPos = null;
	
	/**
	 * f_layer must be set before any Add method runs, or the add fails.
	 */
	bb_alayer_ALayer f_layer = null;
	
	/**
	 * These are overwritten by each Add call and keep only the last button and image made.
	 */
	bb_newipadbutton_NewIpadButton f_tempButton = null;
	bb_aimage_AImage f_tempImage = null;
	
	public void m_AddNewUpButton(float screenXCenter, float screenYCenter) {
		
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 23);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_up_normal.png"));
		
		// States 1 and 3 share the normal image; only state 2 gets the pressed one.
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_up_pressed.png"));
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		
		// Both offsets use the pressed image, since f_tempImage was reassigned just above. For
		// example, DWidth 1024, screenXCenter 100 and hwidth 40 give 512 + 100 - 40 = 572.
		this.f_tempButton.f_positionBox.f_x = (bb_.bb__DWidth()/2) + screenXCenter - this.f_tempImage.f_positionBox.f_hwidth;
		// The up button sits two half-heights (one full height of the pressed image) above
		// screenYCenter, while the left and right buttons sit at screenYCenter itself.
		this.f_tempButton.f_positionBox.f_y = screenYCenter - 2.0f*this.f_tempImage.f_positionBox.f_hheight;
		
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
	}
	
	/**
	 * f_menuStatsPos must be set first; dy moves both labels down together.
	 */
	public void m_AddNewStatsLabel(String label, String value, float dy) {
		bb_label_Label tmpLabel = new bb_label_Label().g_new(bb_sessiondata_SessionData.g_secondaryFont);
		tmpLabel.m_SetFontColor(255, 255, 255);
		tmpLabel.m_SetPosition(
				this.f_menuStatsPos.f_x - (bb_.bb__DWidth()/2) + bb_screenutil_ScreenUtil.g_Scale(100.0f),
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
	
	public void m_AddNewRightButton(float screenXCenter, float screenYCenter) {
		
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 21);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_avanzar_normal.png"));
		
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_avanzar_pressed.png"));
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		
		this.f_tempButton.f_positionBox.f_x = (bb_.bb__DWidth()/2) + screenXCenter - this.f_tempImage.f_positionBox.f_hwidth;
		this.f_tempButton.f_positionBox.f_y = screenYCenter;
		
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
	}
	
	public void m_AddNewLeftButton(float screenXCenter, float screenYCenter) {
		
		this.f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 22);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_volver_normal.png"));
		
		this.f_tempButton.m_SetGraphics(1, this.f_tempImage);
		this.f_tempButton.m_SetGraphics(3, this.f_tempImage);
		
		this.f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_volver_pressed.png"));
		this.f_tempButton.m_SetGraphics(2, this.f_tempImage);
		
		// This mirrors the right button: the half-width is added and half the display width
		// subtracted, so screenXCenter 100 gives 100 - 512 + 40 = -372.
		this.f_tempButton.f_positionBox.f_x = screenXCenter - bb_.bb__DWidth()/2 + this.f_tempImage.f_positionBox.f_hwidth;
		this.f_tempButton.f_positionBox.f_y = screenYCenter;
		
		this.f_layer.f_drawables.m_AddLast2(this.f_tempButton);
	}
	
}
