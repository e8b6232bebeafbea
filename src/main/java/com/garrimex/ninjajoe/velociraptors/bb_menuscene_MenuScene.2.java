package com.garrimex.ninjajoe.velociraptors;

// Story-mode stage buttons with their labels and gem icons, and the painting buttons.
class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager {
	int[] f_totalStages = new int[0];
	int[][] f_stageIDs = new int[0][];
	bb_alayer_ALayer f_layer = null;
	bb_alayer_ALayer f_paintingLayer = null;
	bb_newipadbutton_NewIpadButton f_tempButton = null;
	bb_aimage_AImage f_tempImage = null;

	public void m_AddNewStoryButton(int world, int stage, float x, float y) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1611>";
		// world and stage are 1-based, so both must be at least 1 and stage at most
		// f_totalStages[world - 1], or these lookups go out of bounds.
		int stageId = f_stageIDs[world - 1][stage - 1];
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1612>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1613>";
		int progress = bb_userdata_UserData.g_GetGameProgress();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1615>";
		// The stage before this one (-1 for the very first stage) decides whether it is unlocked
		int prevStageId;
		if (stage > 1) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1616>";
			prevStageId = f_stageIDs[world - 1][stage - 2];
		} else {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1617>";
			if (world > 1) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1618>";
				// The first stage of a later world depends on the last stage of the world before
				// it. For example, with 9 stages in world 1, world 2 stage 1 looks at
				// f_stageIDs[0][8].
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
		// A stage is open when its predecessor's id is at most the saved progress, when it is the
		// very first stage, or when the game has been finished. Locked stages get the "_off" art,
		// a disabled button and a grey label.
		if (prevStageId <= progress || prevStageId == -1 || bb_userdata_UserData.g_GetGameFinished()) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1626>";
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
		// Slots 1 and 3 share the normal image. f_tempImage must be assigned here before it is
		// replaced by the pressed image below.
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
		// Slot 2 gets the pressed image loaded above, not the normal one.
		f_tempButton.m_SetGraphics(2, f_tempImage);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1650>";
		tempLabel.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor() * 0.8F);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1651>";
		// World 1 starts with the tutorial, so its label is empty and the later stages are shown
		// one lower. For example, stage 2 shows "1". Other worlds show the stage number as is.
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
		// The label is added after the button, so it follows the button in the layer's list.
		f_layer.f_drawables.m_AddLast2(tempLabel);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1664>";
		// The last stage of each world gets no gem icons.
		if (stage < f_totalStages[world - 1]) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1665>";
			int gemsFlag = bb_userdata_UserData.g_GetGemsCollectedFlag(stageId);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1666>";
			// The first icon starts 32 scaled units left of the button centre. Each following icon
			// moves right by the full width of the previous one, and all icons sit 60 scaled units
			// below the button.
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
				// The mask takes the values 1, 2 and 4, testing bits 0 to 2 of the flag for gems 1
				// to 3.
				gemMask *= 2;
			}
		}
		bb_std_lang.popErr();
	}

	/**
	 * Lays out every stage button of one world in rows of at most four. For example, 9 stages give
	 * rows of 4, 4 and 1.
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
		// Each row adds a quarter of the height before placing its first button, so the first row
		// lands at centerY - DHeight/4. Worlds with fewer than 9 stages are pushed down a further
		// eighth.
		float y = centerY - bb_.bb__DHeight() / 2;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1695>";
		if (max < 9) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1695>";
			y += (float) (bb_.bb__DHeight() / 8);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1696>";
		// Rows of up to four buttons, each row centred on centerX
		for (int i = 1; i <= max; i++) {
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1697>";
			// pos and num both start at 0, so the first iteration always opens a row.
			if (pos >= num) {
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1699>";
				// num is the count of buttons left, capped at 4. The Max with 0 never takes
				// effect, because i never exceeds max.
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
						xsep = bb_.bb__DWidth() / 4;
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1705>";
						// Each x start is chosen so the row's buttons sit symmetrically about
						// centerX. For example, with 4 buttons and a width of 960, xsep is 160 and
						// the buttons sit at -240, -80, 80 and 240 from the centre.
						x = centerX - 0.5F * xsep;
					} else {
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1706>";
						if (num == 3) {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1707>";
							xsep = bb_.bb__DWidth() / 4;
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1708>";
							x = centerX - xsep;
						} else {
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1710>";
							xsep = bb_.bb__DWidth() / 6;
							bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1711>";
							x = centerX - 1.5F * xsep;
						}
					}
				}
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<1713>";
				y += (float) (bb_.bb__DHeight() / 4);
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
	 * cornerX and cornerY give the top-left corner. The position box holds the centre, so half the
	 * image size is added.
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
	 * Builds a painting that acts as a button with buttonId, placed on the painting layer rather
	 * than the story layer. The position is a top-left corner converted to the centre.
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
		// Slot 2 gets its own instance of the same file, while slots 1 and 3 share the first.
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
}
