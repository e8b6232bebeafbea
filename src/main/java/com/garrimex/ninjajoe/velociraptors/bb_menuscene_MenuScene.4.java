package com.garrimex.ninjajoe.velociraptors;

class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager {

	int[] f_totalStages = new int[] {};
	int[][] f_stageIDs = new int[][]{};

	int f_loadingStep = 0;
	bb_avector2d_AVector2d f_menuInitialPos = null;
	bb_avector2d_AVector2d f_menuStoryPos = null;
	bb_avector2d_AVector2d f_menuEndlessPos = null;
	bb_avector2d_AVector2d f_menuAwardsPos = null;
	bb_avector2d_AVector2d f_menuStatsPos = null;
	bb_avector2d_AVector2d f_menuOptionsPos = null;
	bb_avector2d_AVector2d f_menuStorePos = null;
	boolean f_mustShowAd = false;

	bb_alayer_ALayer f_layer = null;
	bb_alayer_ALayer f_paintingLayer = null;
	bb_alayer_ALayer f_torchLayer = null;
	bb_aimage_AImage f_torchStick = null;
	bb_aparticleemitter_AParticleEmitter f_flameEmitter = null;
	bb_aparticleemitter_AParticleEmitter f_coreEmitter = null;
	bb_aparticleemitter_AParticleEmitter f_sparkEmitter = null;
	bb_aparticleemitter_AParticleEmitter f_smokeEmitter = null;

	bb_avector2d_AVector2d f_gravity = null;
	bb_avector2d_AVector2d f_speedVector = null;
	int f_sparkTime = 0;
	bb_avector2d_AVector2d f_torchTarget = null;

	bb_newipadbutton_NewIpadButton f_tempButton = null;
	bb_aimage_AImage f_tempImage = null;
	bb_avector2d_AVector2d f_stsBtnPos = null;
	bb_avector2d_AVector2d f_achBtnPos = null;
	float f_storyProgress = 0;
	float f_gemsProgress = 0;

	bb_newipadbutton_NewIpadButton f_musicButton = null;
	bb_aimage_AImage f_musicImageOn = null;
	bb_aimage_AImage f_musicImageOff = null;
	bb_newipadbutton_NewIpadButton f_fxButton = null;
	bb_aimage_AImage f_fxImageOn = null;
	bb_aimage_AImage f_fxImageOff = null;
	bb_newipadbutton_NewIpadButton f_vipButton = null;
	bb_aimage_AImage f_vipImageOn = null;
	bb_aimage_AImage f_vipImageOff = null;

	int f_totalAchievements = 0;
	int f_totalAchievementsAwarded = 0;

	bb_aimage_AImage f_joeHead = null;
	bb_graphics_Image f_joeHeadShadow = null;
	bb_aimage_AImage f_joeThankyouSign = null;
	bb_graphics_Image f_shadowImage = null;
	int f_timeInit = 0;

	bb_alabelbutton_ALabelButton f_nameField = null;
	bb_alabelbutton_ALabelButton f_emailField = null;
	bb_newipadbutton_NewIpadButton f_sendButton = null;
	bb_label_Label f_sendingLabel = null;

	@Override
	public int m_GetLoadingProgress() {
		int totalLoadSteps = 22;
		if (f_loadingStep == 0) {
			f_layer = new bb_alayer_ALayer().g_new();
			f_paintingLayer = new bb_alayer_ALayer().g_new();
			f_layer.f_isStatic = false;
			f_layers.m_AddLast(f_layer);
			f_layers.m_AddLast(f_paintingLayer);

			f_torchLayer = new bb_alayer_ALayer().g_new();
			f_torchLayer.f_isStatic = true;

			bb_aimage_AImage particleImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p1.png"));
			bb_aimage_AImage particleImage2 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p2.png"));
			bb_aimage_AImage particleImage3 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p3.png"));
			bb_aimage_AImage particleImage4 = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("p4.png"));
			f_torchStick = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("torch.png"));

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
			
			f_torchLayer.f_drawables.m_AddLast2(f_sparkEmitter);
			f_torchLayer.f_drawables.m_AddLast2(f_smokeEmitter);
			f_torchLayer.f_drawables.m_AddLast2(f_flameEmitter);
			f_torchLayer.f_drawables.m_AddLast2(f_torchStick);
			f_torchLayer.f_drawables.m_AddLast2(f_coreEmitter);
			
			f_gravity = new bb_avector2d_AVector2d().g_new2(0, -bb_screenutil_ScreenUtil.g_Scale(100.f));
			f_speedVector = new bb_avector2d_AVector2d().g_new2(0, 0);
			f_sparkTime = 0;

			m_SetTorchPosition(bb_.bb__DWidth(),bb_.bb__DHeight());
			f_torchTarget = new bb_avector2d_AVector2d().g_new2(bb_.bb__DWidth(),bb_.bb__DHeight());

		} else if (f_loadingStep == 1) {
			bb_atextureatlas_ATextureAtlas tempAtlas = new bb_atextureatlas_ATextureAtlas().g_new(bb_screenutil_ScreenUtil.g_ImagePath("tiles_menu.png"), (int)bb_screenutil_ScreenUtil.g_Scale(256f), (int)bb_screenutil_ScreenUtil.g_Scale(256f), 0, 0);
			bb_atilemap_ATileMap tilemap = new bb_atilemap_ATileMap().g_new(tempAtlas,21, 26, 0, 0);
			
			for (int idx = 0; idx < tilemap.m_Cols(); idx++) {
				for (int jdx = 0; jdx < tilemap.m_Rows(); jdx++) {
					tilemap.m_SetTile(idx, jdx, (int)bb_random.bb_random_Rnd2(0, tempAtlas.m_TotalTextures()-1));
				}
			}
			
			tilemap.f_positionBox.f_x = (bb_screenutil_ScreenUtil.g_Scale(256f))*2;
			tilemap.f_positionBox.f_y = - (1.5f*bb_screenutil_ScreenUtil.g_Scale(800.f) - tilemap.m_Rows()*tilemap.m_TileHeight()/2.f);
			
			f_layer.f_drawables.m_AddLast2(tilemap);

		} else if (f_loadingStep == 2) {
			f_layer = new bb_alayer_ALayer().g_new();
			f_layer.f_isStatic = false;
			f_layers.m_AddLast(f_layer);

		} else if (f_loadingStep == 3) {
			//Store button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 4);

		} else if (f_loadingStep == 4) {
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_store_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);

		} else if (f_loadingStep == 5) {
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_store_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x - bb_.bb__DWidth()/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - bb_.bb__DHeight()/3;
			
			f_layer.f_drawables.m_AddLast2(f_tempButton);

		} else if (f_loadingStep == 6) {
			//Stats button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 5);

		} else if (f_loadingStep == 7) {
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_stats_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);

		} else if (f_loadingStep == 8) {
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_stats_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x + bb_.bb__DWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - bb_.bb__DHeight()/4;
			
			f_stsBtnPos = new bb_avector2d_AVector2d().g_new2(f_tempButton.f_positionBox.f_x, f_tempButton.f_positionBox.f_y);
			
			f_layer.f_drawables.m_AddLast2(f_tempButton);

		} else if (f_loadingStep == 9) {
			//options
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 2);

		} else if (f_loadingStep == 10) {
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_options_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);

		} else if (f_loadingStep == 11) {
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_options_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x + bb_.bb__DWidth()/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - bb_.bb__DHeight()/3;
			f_layer.f_drawables.m_AddLast2(f_tempButton);

			//Logo button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 6);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("f_logo.png"));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("f_logo_pressed.png"));
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x - bb_.bb__DWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y + bb_screenutil_ScreenUtil.g_Scale(60f);
			f_layer.f_drawables.m_AddLast2(f_tempButton);

			//Logo button
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 7);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("t_logo.png"));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("t_logo_pressed.png"));
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x + bb_.bb__DWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y + bb_screenutil_ScreenUtil.g_Scale(60f);
			f_layer.f_drawables.m_AddLast2(f_tempButton);

		} else if (f_loadingStep == 12) {
			//awards
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 3);
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_achivements_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_achivements_pressed.png")));
			f_tempButton.m_SetGraphics(2, f_tempImage);
			
			f_tempButton.f_positionBox.f_x = f_menuInitialPos.f_x - bb_.bb__DWidth()*3/10;
			f_tempButton.f_positionBox.f_y = f_menuInitialPos.f_y - bb_.bb__DHeight()/4;
			f_achBtnPos = new bb_avector2d_AVector2d().g_new2(f_tempButton.f_positionBox.f_x, f_tempButton.f_positionBox.f_y);
			f_layer.f_drawables.m_AddLast2(f_tempButton);

			//play
			f_tempButton = new bb_newipadbutton_NewIpadButton().g_new(this, 1);
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_play_normal.png")));
			f_tempButton.m_SetGraphics(1, f_tempImage);
			f_tempButton.m_SetGraphics(3, f_tempImage);
			f_tempImage = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("btn_play_pressed.png")));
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

			f_storyProgress = (float)indexIdx2/stageCount;
			f_gemsProgress = (float)gems/gemsCount;
			
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Levels Completed"), String.valueOf(indexIdx2) + " " + bb_locale.bb_locale_T("of") + " " + String.valueOf(stageCount), -bb_screenutil_ScreenUtil.g_Scale(180f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Gems Found"), String.valueOf(gems) + " " + bb_locale.bb_locale_T("of") + " " + String.valueOf(gemsCount), -bb_screenutil_ScreenUtil.g_Scale(130f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Total Completion"), String.valueOf((int)((f_storyProgress*0.5f + f_gemsProgress*0.5f) * 100)) + "%", -bb_screenutil_ScreenUtil.g_Scale(80f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Total Distance"), String.valueOf(bb_userdata_UserData.g_GetTotalDistance()) + " " + bb_locale.bb_locale_T("mts"), bb_screenutil_ScreenUtil.g_Scale(20f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Destroyed Objects"), String.valueOf(bb_userdata_UserData.g_GetDestroyedObjects()), bb_screenutil_ScreenUtil.g_Scale(70f));
			m_AddNewStatsLabel(bb_locale.bb_locale_T("Deaths"), String.valueOf(bb_userdata_UserData.g_GetDeaths()), bb_screenutil_ScreenUtil.g_Scale(120f));

		} else if (f_loadingStep == 14) {
			
			//Story mode menu
			String worldNames[] = new String[]{"Desert Cliffs", "Dark Forest", "White Peaks"};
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

			m_AddNewPainting("deco3", -bb_screenutil_ScreenUtil.g_Scale(1280.f) + bb_.bb__DWidth()/4, -bb_screenutil_ScreenUtil.g_Scale(800.f));
			m_AddNewPainting("deco4", bb_.bb__DWidth()/8 + bb_screenutil_ScreenUtil.g_Scale(1280.f), bb_.bb__DHeight()/5);

			m_AddNewPainting("deco5", -bb_.bb__DWidth()/2 + bb_screenutil_ScreenUtil.g_Scale(40f), -bb_screenutil_ScreenUtil.g_Scale(800.f) + bb_.bb__DHeight()/4);
			m_AddNewPainting("deco6", bb_.bb__DWidth()/6, -bb_screenutil_ScreenUtil.g_Scale(800f) + bb_.bb__DHeight()/5);
			m_AddNewPainting("deco7", bb_screenutil_ScreenUtil.g_Scale(1280.f) + bb_.bb__DWidth()/4 - bb_screenutil_ScreenUtil.g_Scale(160f), -bb_screenutil_ScreenUtil.g_Scale(800.f) + bb_.bb__DHeight()/6);

			m_AddNewPainting("deco8", bb_screenutil_ScreenUtil.g_Scale(1280.f) + bb_.bb__DWidth()/3, -bb_screenutil_ScreenUtil.g_Scale(800.f) - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(100f));

			m_AddNewPainting("deco9", f_menuEndlessPos.f_x-bb_screenutil_ScreenUtil.g_Scale(200f), f_menuEndlessPos.f_y+bb_.bb__DHeight()/2-bb_screenutil_ScreenUtil.g_Scale(94f));
			m_AddNewPainting("deco10", f_menuEndlessPos.f_x+bb_screenutil_ScreenUtil.g_Scale(240f), f_menuEndlessPos.f_y-bb_.bb__DHeight()/2+bb_screenutil_ScreenUtil.g_Scale(10f));


			m_AddNewPainting("screenSel", f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(118f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			m_AddNewButtonPainting("screen", f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(59f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 41);
			m_AddNewButtonPainting("screen", f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(6f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 42);
			m_AddNewButtonPainting("screen", f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 43);
			
			//Survival mode notification
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited()) {
				m_AddNewButtonPainting("alerticontiny", f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f) + bb_screenutil_ScreenUtil.g_Scale(32f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f) - bb_screenutil_ScreenUtil.g_Scale(0f), 43);
			}
			
			//Add World II buttons 
			m_AddNewButtonPainting("screen", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(118f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 40);
			m_AddNewPainting("screenSel", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(54f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			m_AddNewButtonPainting("screen", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(6f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 42);
			m_AddNewButtonPainting("screen", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 43);
			
			//Survival mode notification
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited()) {
				m_AddNewButtonPainting("alerticontiny", bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(71f) + bb_screenutil_ScreenUtil.g_Scale(32f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f) - bb_screenutil_ScreenUtil.g_Scale(0f), 43);
			}
			
			//Add World III buttons 
			m_AddNewButtonPainting("screen", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(118f+6f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 40);
			m_AddNewButtonPainting("screen", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(59f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 41);
			m_AddNewPainting("screenSel", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(1f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			m_AddNewButtonPainting("screen", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(65f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 43);
			
			//Survival mode notification
			if (bb_userdata_UserData.g_IsSurvivalUnlocked() && !bb_userdata_UserData.g_IsSurvivalVisited()) {
				m_AddNewButtonPainting("alerticontiny", 2*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(65f) + bb_screenutil_ScreenUtil.g_Scale(32f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f) - bb_screenutil_ScreenUtil.g_Scale(0f), 43);
			}
			
			//Page 4 buttons
			m_AddNewButtonPainting("screen", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(124f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 40);
			m_AddNewButtonPainting("screen", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x - bb_screenutil_ScreenUtil.g_Scale(59f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 41);
			m_AddNewButtonPainting("screen", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(6f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f), 42);
			m_AddNewPainting("screenSel", 3*bb_screenutil_ScreenUtil.g_Scale(1280.f) + f_menuStoryPos.f_x + bb_screenutil_ScreenUtil.g_Scale(65f), f_menuStoryPos.f_y - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(74f));
			
			m_AddNewLabelPainting(bb_locale.bb_locale_T("Tutorial"), 0, (int)bb_screenutil_ScreenUtil.g_Scale(2*100), (int)(f_menuStoryPos.f_x-bb_.bb__DWidth()/4), (int)(f_menuStoryPos.f_y-bb_.bb__DHeight()/8-bb_screenutil_ScreenUtil.g_Scale(74f)), bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f, false);
		
			m_AddNewPainting("lbl_life", f_menuInitialPos.f_x - bb_.bb__DWidth()/10 - bb_screenutil_ScreenUtil.g_Scale(45f), f_menuInitialPos.f_y - bb_.bb__DHeight()/3 + bb_screenutil_ScreenUtil.g_Scale(65f));
			m_AddNewLabelPainting("x" + String.valueOf(bb_userdata_UserData.g_GetIapLives()), 1, (int)bb_screenutil_ScreenUtil.g_Scale(2*100), (int)(f_menuInitialPos.f_x - bb_.bb__DWidth()/10), (int)(f_menuInitialPos.f_y - bb_.bb__DHeight()/3 + bb_screenutil_ScreenUtil.g_Scale(80f)), bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f, true);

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

				float labelScale = 200f/bb_sessiondata_SessionData.g_standardFont.m_TextWidth(bb_locale.bb_locale_T("Restore"));
				if (labelScale < 1) {
					((bb_alabelbutton_ALabelButton)f_tempButton).f_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*labelScale);
				}

				f_layer.f_drawables.m_AddLast2(f_tempButton);


				m_AddNewTitleLabel(f_menuStorePos.f_x, f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800f)*2, bb_locale.bb_locale_T("Restore VIP mode"));

				bb_amultilinelabel_AMultilineLabel tempLabel3 = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
				tempLabel3.m_SetText(bb_locale.bb_locale_T("Have you already made a donation and want to restore the VIP mode? Just click the restore button"));
				tempLabel3.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
				tempLabel3.m_SetHorizontalAlign(0);
				tempLabel3.m_SetFontColor(47, 28, 26);
				tempLabel3.m_SetMaxWidth(bb_.bb__DWidth()*3/4);

				tempLabel3.m_SetPosition2((int)f_menuStorePos.f_x, (int)(f_menuStorePos.f_y + (bb_screenutil_ScreenUtil.g_Scale(800f))*2 - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(100f)));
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

			if (bb_userdata_UserData.g_IsVIP()) {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x + bb_.bb__DWidth()/4;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y - (bb_screenutil_ScreenUtil.g_Scale(100f));
			} else {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y + (bb_screenutil_ScreenUtil.g_Scale(100f));
			}

			f_layer.f_drawables.m_AddLast2(f_tempButton);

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

			if (bb_userdata_UserData.g_IsVIP()) {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x + bb_.bb__DWidth()/4;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y + (bb_screenutil_ScreenUtil.g_Scale(10f));
			} else {
				f_tempButton.f_positionBox.f_x = f_menuOptionsPos.f_x + bb_.bb__DWidth()/4;
				f_tempButton.f_positionBox.f_y = f_menuOptionsPos.f_y - bb_.bb__DHeight()/6;
			}

		} else if (f_loadingStep == 20) {

			//Achievements
			float baseY = f_menuAwardsPos.f_y - bb_.bb__DHeight()/2;
			float y = 0;
			int maxAchievementsPerPage = 0;
			float x = f_menuAwardsPos.f_x - bb_.bb__DWidth()/2 + bb_screenutil_ScreenUtil.g_Scale(120f);
			int screenCount = -1;
			int achCount = 0;
			
			boolean weirdScreen = false;
			if (bb_screenutil_ScreenUtil.g_ResourcePrefix().compareTo("") == 0) {
				if (bb_.bb__DHeight() <= 600) {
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
			f_joeHead = new bb_aimage_AImage().g_new(bb_.bb__VIPify(bb_screenutil_ScreenUtil.g_ImagePath("joeHead.png")));
			f_joeHeadShadow = bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath("shadowJoe.png"), 1, bb_graphics_Image.g_DefaultFlags);
			f_joeHead.f_positionBox.f_x = bb_.bb__DWidth()/2f;
			f_joeHead.f_positionBox.f_y = bb_.bb__DHeight() - f_joeHead.f_positionBox.f_hheight;
			f_torchLayer.f_drawables.m_AddFirst2(f_joeHead);

			if (bb_userdata_UserData.g_IsVIP() && bb_userdata_UserData.g_IsSkinVIP()) {
				f_joeThankyouSign = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("thankyousign.png"));
				f_joeThankyouSign.f_positionBox.f_x = bb_.bb__DWidth()/8f;
				f_joeThankyouSign.f_positionBox.f_y = bb_.bb__DHeight() - f_joeThankyouSign.f_positionBox.f_hheight;
				f_joeThankyouSign.f_angle = 20;
				f_torchLayer.f_drawables.m_AddFirst2(f_joeThankyouSign);
			}

			f_shadowImage = bb_aimagelibrary_AImageLibrary.g_GetImage("caveshading.png", 1, bb_graphics_Image.g_DefaultFlags);

			//Add torch at the end after all fixture images have been placed
			f_layers.m_AddLast(f_torchLayer);
			
			f_timeInit = bb_app.bb_app_Millisecs();
			
			//torch loop
			bb_audioplayer_AudioPlayer.g_PlayFx("torch", 0, true);
			
		} else if (f_loadingStep == 21) {
			m_AddNewTitleLabel(f_menuStorePos.f_x, f_menuStorePos.f_y, bb_locale.bb_locale_T("STORE"));

			m_AddNewBackButton(f_menuStorePos.f_x, f_menuStorePos.f_y);

			//Store menu
			m_AddNewBuyButton(60, bb_locale.bb_locale_T2("%d rewinds bundle", "20"), bb_.bb__DHeight()*-3/10, true);
			m_AddNewBuyButton(61, bb_locale.bb_locale_T2("%d rewinds bundle", "50"), (int)(-1.5f*bb_.bb__DHeight()/10f), true);
			m_AddNewBuyButton(62, bb_locale.bb_locale_T2("%d rewinds bundle", "100"), 0, true);
			m_AddNewBuyButton(63, bb_locale.bb_locale_T2("%d rewinds bundle", "1000"), (int)(1.5f*bb_.bb__DHeight()/10f), true);
			m_AddNewUpButton(f_menuStorePos.f_x, f_menuStorePos.f_y+ bb_screenutil_ScreenUtil.g_Scale(800.f));

			//VIP mode
			m_AddNewBackButton(f_menuStorePos.f_x, f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.f));
			m_AddNewTitleLabel(f_menuStorePos.f_x, f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.f), bb_locale.bb_locale_T("VIP Mode"));
			m_AddNewDownButton(f_menuStorePos.f_x, f_menuStorePos.f_y);

			bb_amultilinelabel_AMultilineLabel disclaimer = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			disclaimer.m_SetText(bb_locale.bb_locale_T("Pay any amount you want and get the VIP mode, which give you access to unlimited rewinds, no ads and your name will appear in the credits"));
			disclaimer.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.6f);
			disclaimer.m_SetHorizontalAlign(0);
			disclaimer.m_SetFontColor(47, 28, 26);
			disclaimer.m_SetMaxWidth(bb_.bb__DWidth()*5/6);

			disclaimer.m_SetPosition2((int)f_menuStorePos.f_x, (int)(f_menuStorePos.f_y + bb_screenutil_ScreenUtil.g_Scale(800.f) - bb_.bb__DHeight()/2 + bb_screenutil_ScreenUtil.g_Scale(80f)));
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
				contactName.m_SetMaxWidth(bb_.bb__DWidth()*3/4);

				contactName.m_SetPosition2((int)f_menuStorePos.f_x, (int)disclaimer.m_Bottom());
				contactName.m_ParseLines();
				f_layer.f_drawables.m_AddLast2(contactName);

				bb_aimage_AImage inputImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("inputfield.png"));

				f_nameField = new bb_alabelbutton_ALabelButton().g_new(this, 80, bb_sessiondata_SessionData.g_inputtextFont, bb_screenutil_ScreenUtil.g_ScaleFactor(), inputImage.f_positionBox.f_hwidth*2);			
				f_nameField.f_positionBox.f_x = f_menuStorePos.f_x;
				f_nameField.f_positionBox.f_y = contactName.m_Bottom();
				f_nameField.m_SetTextHorizontalAlign(0);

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
				contactEmail.m_SetMaxWidth(bb_.bb__DWidth()*3/4);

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

				bb_.bb__keyboardInput = new bb_auikeyboardinput_AUIKeyboardInput().g_new(this, 90, bb_sessiondata_SessionData.g_inputtextFont);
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

		f_loadingStep++;

		return (int) (100.0f * (float) f_loadingStep / (float) totalLoadSteps);

	}
}
