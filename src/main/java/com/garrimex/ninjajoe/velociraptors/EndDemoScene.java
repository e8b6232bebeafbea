package com.garrimex.ninjajoe.velociraptors;

/**
 * End-of-demo screen that offers the full version or lets the player leave; it is built piece by
 * piece across repeated getLoadingProgress calls.
 */
class EndDemoScene extends AScene implements AUIEventManager
{
	//loading items
	int loadingStep = 0;
	
	//scene items
	ALayer layer = null;

	ALabelButton popupDemoButton = null;
	ALabelButton popupDemoNotTodayButton = null;

	//main init function
	@Override
	public EndDemoScene init()
	{
		//run super
		super.init();

		//init loading step
		loadingStep = 0;
		
		//create layer
		layer = new ALayer().init();
		//force to be static
		layer.isStatic = true;
		
		//add layer
		layers.m_AddLast(layer);

		return this;
	}
	
	/**
	 * Each call runs one step, then advances loadingStep, so later steps may rely on objects made
	 * by earlier ones.
	 */
	@Override
	public int getLoadingProgress()
	{
		//check loading step
		if (loadingStep == 0)
		{
			ATextureAtlas tempAtlas = new ATextureAtlas().init(bb_screenutil_ScreenUtil.g_ImagePath("tiles_menu.png"), (int)bb_screenutil_ScreenUtil.g_Scale(256), (int)bb_screenutil_ScreenUtil.g_Scale(256), 0, 0);
			ATileMap tileMap = new ATileMap().init(tempAtlas, 6, 5, 0, 0);
			for (int idx = 0; idx < tileMap.cols(); idx++)
			{
				for (int jdx = 0; jdx < tileMap.rows(); jdx++)
				{
					// Each cell gets a random tile from the whole atlas, so the background differs
					// on every visit.
					tileMap.setTile(idx, jdx, (int)bb_random.bb_random_Rnd2(0, tempAtlas.totalTextures()-1));
				}
			}
			tileMap.positionBox.x = GameMain.m_deviceWidth()/2;
			tileMap.positionBox.y = GameMain.m_deviceHeight()/2;
			layer.drawables.m_AddLast2(tileMap);
			
		}
		else if (loadingStep == 1)
		{
			AImage tempImage = null;
			tempImage = new AImage().init(bb_screenutil_ScreenUtil.g_ImagePath("demo_joe.png"));
			// Offsetting by the half-size puts the image's corner at the screen's top-left.
			tempImage.positionBox.x = tempImage.positionBox.hwidth;
			tempImage.positionBox.y = tempImage.positionBox.hheight;
			layer.drawables.m_AddLast2(tempImage);
		}
		else if (loadingStep == 2)
		{
			AImage tempImage = null;
			tempImage = new AImage().init(bb_screenutil_ScreenUtil.g_ImagePath("demo_scene1.png"));
			tempImage.positionBox.x = GameMain.m_deviceWidth()*3/4;
			tempImage.positionBox.y = GameMain.m_deviceHeight()/5;
			tempImage.angle = 20.0f;
			layer.drawables.m_AddLast2(tempImage);
		}
		else if (loadingStep == 3)
		{
			AImage tempImage = null;
			tempImage = new AImage().init(bb_screenutil_ScreenUtil.g_ImagePath("demo_scene2.png"));
			tempImage.positionBox.x = GameMain.m_deviceWidth()*4/5;
			tempImage.positionBox.y = GameMain.m_deviceHeight()*2/5;
			// 340 degrees tilts this image 20 degrees the other way from the first one.
			tempImage.angle = 340.0f;
			layer.drawables.m_AddLast2(tempImage);
		}
		else if (loadingStep == 4)
		{
			//popup panel
			AImage tempImage = null;
			tempImage = new AImage().init(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_normal.png"));
			// Ids 1 and 2 passed here are the objIds that handleEvent switches on, so they must
			// stay in step with its cases.
			popupDemoButton = new ALabelButton().init(this, 1, bb_sessiondata_SessionData.g_standardFont, 0.8f*bb_screenutil_ScreenUtil.g_ScaleFactor(), tempImage.positionBox.hwidth*2);
			// Slots 1 and 3 share the normal image; slot 2 gets the pressed image in the next
			// step.
			popupDemoButton.setGraphics(1, tempImage);
			popupDemoButton.setGraphics(3, tempImage);
			popupDemoNotTodayButton = new ALabelButton().init(this, 2, bb_sessiondata_SessionData.g_standardFont, 0.8f*bb_screenutil_ScreenUtil.g_ScaleFactor(), tempImage.positionBox.hwidth*2);
			popupDemoNotTodayButton.setGraphics(1, tempImage);
			popupDemoNotTodayButton.setGraphics(3, tempImage);
		}
		else if (loadingStep == 5)
		{
			//popup panel
			AImage tempImage = null;
			tempImage = new AImage().init(bb_screenutil_ScreenUtil.g_ImagePath("btn_labellong_pressed.png"));
			// Buttons were created in step 4, so this step must not run before it.
			popupDemoButton.setGraphics(2, tempImage);
			popupDemoButton.setTextAndWidth(bb_locale.bb_locale_T("Buy Now"), -1.0f);
			popupDemoButton.setTextHorizontalAlign(0);
			popupDemoNotTodayButton.setGraphics(2, tempImage);
			popupDemoNotTodayButton.setTextAndWidth(bb_locale.bb_locale_T("No thanks"), -1.0f);
			popupDemoNotTodayButton.setTextHorizontalAlign(0);
		}
		else if (loadingStep == 6)
		{
			// Buttons sit 150 scaled units either side of centre, at four fifths of the screen
			// height.
			popupDemoButton.positionBox.x = GameMain.m_deviceWidth()/2 - bb_screenutil_ScreenUtil.g_Scale(150);
			popupDemoButton.positionBox.y = GameMain.m_deviceHeight()*4/5;

			popupDemoNotTodayButton.positionBox.x = GameMain.m_deviceWidth()/2 + bb_screenutil_ScreenUtil.g_Scale(150);
			popupDemoNotTodayButton.positionBox.y = GameMain.m_deviceHeight()*4/5;
			
			// Buttons are added after the background images so they are drawn above them.
			layer.drawables.m_AddLast2(popupDemoButton);
			layer.drawables.m_AddLast2(popupDemoNotTodayButton);
			
			bb_audioplayer_AudioPlayer.g_PlayBGMusicIfNot("credits", true);
		}
		else if (loadingStep == 7)
		{
			AMultilineLabel tempLabel = new AMultilineLabel().init(bb_sessiondata_SessionData.g_secondaryFont);
			tempLabel.setText(bb_locale.bb_locale_T("Get the Full Version"));
			tempLabel.setScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
			tempLabel.setHorizontalAlign(0);
			tempLabel.setFontColor(255, 255, 255);
			tempLabel.setMaxWidth(GameMain.m_deviceWidth());
			
			tempLabel.setFX(2);
			tempLabel.setEmbossDistance(2.0f, 3.0f);
			tempLabel.setEmbossColor(160, 150, 130);
			
			tempLabel.setPosition(GameMain.m_deviceWidth()/2, bb_sessiondata_SessionData.g_secondaryFont.fontHeight()/2);
			tempLabel.parseLines();
			
			layer.drawables.m_AddLast2(tempLabel);

		}
		else if (loadingStep == 8)
		{
			AMultilineLabel tempLabel = new AMultilineLabel().init(bb_sessiondata_SessionData.g_secondaryFont);
			tempLabel.setText(bb_locale.bb_locale_T("* 3 Challenging worlds with epic boss battles<br>* 28 levels of addicting action<br>* Stunning graphics and original soundtrack"));
			tempLabel.setScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor()*0.8f);
			tempLabel.setHorizontalAlign(0);
			tempLabel.setFontColor(255, 255, 255);			
			tempLabel.setMaxWidth((int)bb_screenutil_ScreenUtil.g_Scale(550f));
			
			tempLabel.setFX(2);
			tempLabel.setEmbossDistance(2.0f, 3.0f);
			tempLabel.setEmbossColor(160, 150, 130);
			
			tempLabel.setPosition(GameMain.m_deviceWidth()/2, (int)bb_screenutil_ScreenUtil.g_Scale((float)bb_sessiondata_SessionData.g_secondaryFont.fontHeight()*3));
			tempLabel.parseLines();
			
			layer.drawables.m_AddLast2(tempLabel);
		}
		
		//next loading step
		loadingStep++;
		
		//return loading progress
		return (int)((float)loadingStep/8.0f * 100.0f);
	}
	
	public void exitScene()
	{
		// Exits the whole game when the demo is being left; otherwise switches to scene 1.
		if (bb_sessiondata_SessionData.g_isExitingDemo)
		{
			ASceneManager amanager = ASceneManager.getInstance();
			bb__JoeGame amanager2 = null;
			if (amanager instanceof bb__JoeGame)
			{
				amanager2 = (bb__JoeGame)amanager;
			}
			amanager2.m_ExitGame();
		}
		else
		{
			ASceneManager.getInstance().switchToScene(1);
		}
	}
	
	@Override
	public void onUpdate(int delta)
	{
		//run super
		super.onUpdate(delta);
				
		//on escape key or joystick button 6, leave the scene
		if (Input.keyHit(27) != 0
				|| Input.joyHit(6, 0) != 0
				)
		{
			exitScene();
		}
	}
	
	//AUIEventManager function
	//when a button is hit, handle event
	@Override
	public void handleEvent(int objId, int eventId)
	{
		switch (objId)
		{
			case 1:
				//buy button: no action here
			break;
				
			// "No thanks" leaves the scene just as escape or joystick button 6 do.
			case 2:
				
				exitScene();

			break;
		}
	}
}
