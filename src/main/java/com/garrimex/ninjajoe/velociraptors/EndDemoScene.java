/*
 * Builds a static end-of-demo screen one piece per loading call: a random tiled background, three
 * tilted demo pictures, two labelled buttons, a title, a feature list and background music. g_new
 * only creates the empty layer, and m_GetLoadingProgress must then be called again and again. Each
 * call runs the step named by loadingStep, and later steps use the buttons that earlier steps
 * created. The scene passes itself to the buttons as their event manager, so m_HandleEvent
 * receives their hits. The escape key, joystick button 6 and the second button all leave through
 * exitScene.
 */
package com.garrimex.ninjajoe.velociraptors;

class EndDemoScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager
{
	//loading items
	int loadingStep = 0;
	
	//scene items
	bb_alayer_ALayer layer = null;

	/**
	 * Created in step 4, given their pressed image and text in step 5, and placed and added to the
	 * layer only in step 6; the ids 1 and 2 given at creation are what m_HandleEvent switches on.
	 */
	bb_alabelbutton_ALabelButton popupDemoButton = null;
	bb_alabelbutton_ALabelButton popupDemoNotTodayButton = null;

	//main init function
	@Override
	public EndDemoScene g_new()
	{
		//run super
		super.g_new();

		//init loading step
		loadingStep = 0;
		
		//create layer
		layer = new bb_alayer_ALayer().g_new();
		//force to be static
		layer.f_isStatic = true;
		
		//add layer
		f_layers.m_AddLast(layer);

		return this;
	}
	
	/**
	 * Each call runs one step and then returns loadingStep/8 as a whole percent. For example, the
	 * first call runs step 0 and returns (int)(1/8*100) = 12.
	 */
	@Override
	public int m_GetLoadingProgress()
	{
		//check loading step
		if (loadingStep == 0)
		{
			bb_atextureatlas_ATextureAtlas tempAtlas = new bb_atextureatlas_ATextureAtlas().g_new(bb_screenutil_ScreenUtil.g_ImagePath("tiles_menu.png"), (int)bb_screenutil_ScreenUtil.g_Scale(256), (int)bb_screenutil_ScreenUtil.g_Scale(256), 0, 0);
			// Fills the 6-column, 5-row map with random texture indices from 0 up to the atlas's
			// texture count, so the background differs each time the scene loads.
			bb_atilemap_ATileMap tileMap = new bb_atilemap_ATileMap().g_new(tempAtlas, 6, 5, 0, 0);
			for (int idx = 0; idx < tileMap.m_Cols(); idx++)
			{
				for (int jdx = 0; jdx < tileMap.m_Rows(); jdx++)
				{
					tileMap.m_SetTile(idx, jdx, (int)bb_random.bb_random_Rnd2(0, tempAtlas.m_TotalTextures()));
				}
			}
			// Centres the map on the screen using integer halves of the device size.
			tileMap.f_positionBox.f_x = GameMain.m_deviceWidth()/2;
			tileMap.f_positionBox.f_y = GameMain.m_deviceHeight()/2;
			layer.f_drawables.m_AddLast2(tileMap);
			
		}
		else if (loadingStep == 1)
		{
			bb_aimage_AImage tempImage = null;
			tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("demo_joe.png"));
			// Offsets the image by its half-width and half-height, so with a centre-based position
			// box it sits flush in the top-left corner.
			tempImage.f_positionBox.f_x = tempImage.f_positionBox.f_hwidth;
			tempImage.f_positionBox.f_y = tempImage.f_positionBox.f_hheight;
			layer.f_drawables.m_AddLast2(tempImage);
		}
		else if (loadingStep == 2)
		{
			bb_aimage_AImage tempImage = null;
			tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("demo_scene1.png"));
			// Integer maths on the device size: on an 800x480 screen the picture lands at (600,
			// 96).
			tempImage.f_positionBox.f_x = GameMain.m_deviceWidth()*3/4;
			tempImage.f_positionBox.f_y = GameMain.m_deviceHeight()/5;
			// Tilted 20 degrees; the second picture uses 340, which is 20 degrees the other way.
			tempImage.angle = 20.0f;
			layer.f_drawables.m_AddLast2(tempImage);
		}
		else if (loadingStep == 3)
		{
			bb_aimage_AImage tempImage = null;
			tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("demo_scene2.png"));
			// On an 800x480 screen this picture lands at (640, 192).
			tempImage.f_positionBox.f_x = GameMain.m_deviceWidth()*4/5;
			tempImage.f_positionBox.f_y = GameMain.m_deviceHeight()*2/5;
			tempImage.angle = 340.0f;
			layer.f_drawables.m_AddLast2(tempImage);
		}
		else if (loadingStep == 4)
		{
			//popup panel
			bb_aimage_AImage tempImage = null;
			tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"));
			// Each button is as wide as the normal image (twice its half-width), with label text
			// at 0.8 of the screen scale factor.
			popupDemoButton = new bb_alabelbutton_ALabelButton().g_new(this, 1, bb_sessiondata_SessionData.g_standardFont, 0.8f*bb_screenutil_ScreenUtil.g_ScaleFactor(), tempImage.f_positionBox.f_hwidth*2);
			// Graphics states 1 and 3 share the normal image; state 2 gets the pressed image in
			// step 5.
			popupDemoButton.m_SetGraphics(1, tempImage);
			popupDemoButton.m_SetGraphics(3, tempImage);
			popupDemoNotTodayButton = new bb_alabelbutton_ALabelButton().g_new(this, 2, bb_sessiondata_SessionData.g_standardFont, 0.8f*bb_screenutil_ScreenUtil.g_ScaleFactor(), tempImage.f_positionBox.f_hwidth*2);
			popupDemoNotTodayButton.m_SetGraphics(1, tempImage);
			popupDemoNotTodayButton.m_SetGraphics(3, tempImage);
		}
		else if (loadingStep == 5)
		{
			//popup panel
			bb_aimage_AImage tempImage = null;
			tempImage = new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_pressed.png"));
			// Relies on both buttons from step 4; if this step ran first, these fields would still
			// be null.
			popupDemoButton.m_SetGraphics(2, tempImage);
			popupDemoButton.m_SetText2(bb_locale.bb_locale_T("Buy Now"), -1.0f);
			popupDemoButton.m_SetTextHorizontalAlign(0);
			popupDemoNotTodayButton.m_SetGraphics(2, tempImage);
			popupDemoNotTodayButton.m_SetText2(bb_locale.bb_locale_T("No thanks"), -1.0f);
			popupDemoNotTodayButton.m_SetTextHorizontalAlign(0);
		}
		else if (loadingStep == 6)
		{
			// The buttons stand Scale(150) either side of the centre at four fifths of the height;
			// at scale 1 on 800x480 they land at x 250 and 550, y 384.
			popupDemoButton.f_positionBox.f_x = GameMain.m_deviceWidth()/2 - bb_screenutil_ScreenUtil.g_Scale(150);
			popupDemoButton.f_positionBox.f_y = GameMain.m_deviceHeight()*4/5;

			popupDemoNotTodayButton.f_positionBox.f_x = GameMain.m_deviceWidth()/2 + bb_screenutil_ScreenUtil.g_Scale(150);
			popupDemoNotTodayButton.f_positionBox.f_y = GameMain.m_deviceHeight()*4/5;
			
			layer.f_drawables.m_AddLast2(popupDemoButton);
			layer.f_drawables.m_AddLast2(popupDemoNotTodayButton);
			
			// Starts the looping credits track only if it is not already playing.
			bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("credits", true);
		}
		else if (loadingStep == 7)
		{
			bb_amultilinelabel_AMultilineLabel tempLabel = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			tempLabel.m_SetText(bb_locale.bb_locale_T("Get the Full Version"));
			tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
			tempLabel.m_SetHorizontalAlign(0);
			tempLabel.m_SetFontColor(255, 255, 255);
			tempLabel.m_SetMaxWidth(GameMain.m_deviceWidth());
			
			// Effect 2, together with the emboss distance and colour, gives the title its embossed
			// look.
			tempLabel.m_SetFX(2);
			tempLabel.m_SetEmbossDistance(2.0f, 3.0f);
			tempLabel.m_SetEmbossColor(160, 150, 130);
			
			// Top-centre placement, half a font height down from the top edge.
			tempLabel.m_SetPosition2(GameMain.m_deviceWidth()/2, bb_sessiondata_SessionData.g_secondaryFont.m_FontHeight()/2);
			tempLabel.m_ParseLines();
			
			layer.f_drawables.m_AddLast2(tempLabel);

		}
		else if (loadingStep == 8)
		{
			bb_amultilinelabel_AMultilineLabel tempLabel = new bb_amultilinelabel_AMultilineLabel().g_new(bb_sessiondata_SessionData.g_secondaryFont);
			tempLabel.m_SetText(bb_locale.bb_locale_T("* 3 Challenging worlds with epic boss battles<br>* 28 levels of addicting action<br>* Stunning graphics and original soundtrack"));
			tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
			tempLabel.m_SetHorizontalAlign(0);
			tempLabel.m_SetFontColor(255, 255, 255);			
			tempLabel.m_SetMaxWidth((int)bb_screenutil_ScreenUtil.g_Scale(550f));
			
			tempLabel.m_SetFX(2);
			tempLabel.m_SetEmbossDistance(2.0f, 3.0f);
			tempLabel.m_SetEmbossColor(160, 150, 130);
			
			// Set three scaled font heights down, below the title.
			tempLabel.m_SetPosition2(GameMain.m_deviceWidth()/2, (int)bb_screenutil_ScreenUtil.g_Scale((float)bb_sessiondata_SessionData.g_secondaryFont.m_FontHeight()*3));
			tempLabel.m_ParseLines();
			
			layer.f_drawables.m_AddLast2(tempLabel);
		}
		
		//next loading step
		loadingStep++;
		
		//return loading progress
		return (int)((float)loadingStep/8.0f * 100.0f);
	}
	
	/**
	 * If the session is exiting the demo, ends the game through the scene manager, which is cast
	 * to bb__JoeGame; otherwise switches to scene 1.
	 */
	public void exitScene()
	{
		if (bb_sessiondata_SessionData.g_isExitingDemo)
		{
			bb_ascenemanager_ASceneManager amanager = bb_ascenemanager_ASceneManager.g_GetInstance();
			bb__JoeGame amanager2 = null;
			if (amanager instanceof bb__JoeGame)
			{
				amanager2 = (bb__JoeGame)amanager;
			}
			amanager2.m_ExitGame();
		}
		else
		{
			bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(1);
		}
	}
	
	@Override
	public void m_OnUpdate2(int delta)
	{
		//run super
		super.m_OnUpdate2(delta);
				
		//on escape key or joystick button 6, leave the scene
		if (bb_input.bb_input_KeyHit(27) != 0
				|| bb_input.bb_input_JoyHit(6, 0) != 0
				)
		{
			exitScene();
		}
	}
	
	//AUIEventManager function
	//when a button is hit, handle event
	@Override
	public void m_HandleEvent(int objId, int eventId)
	{
		// eventId is ignored; any id other than 1 or 2 does nothing.
		switch (objId)
		{
			case 1:
				//buy button: no action here
			break;
				
			case 2:
				
				exitScene();

			break;
		}
	}
}
