package com.garrimex.ninjajoe.velociraptors;

/**
 * One comic page (scenes 20 to 29 are pages 1 to 10): the intro before the first stages (1, 2),
 * the comic before each boss (3, 5, 7), the one after each boss that opens the next world (4, 6)
 * and the ending (8, 9, 10). Its end, or Skip, goes on to the scene that follows the page.
 */
class IntroScene extends ComicsViewer{
	/** Panels of each page in reading order: left, top, width and height on a 1280x800 page. */
	static final int[] WIDE={20,20,1240,370}, LOW_LEFT={20,410,610,370}, LOW_RIGHT={650,410,610,370},
		UP_LEFT={20,20,610,370}, UP_RIGHT={650,20,610,370},
		THIRD_1={20,20,400,370}, THIRD_2={440,20,400,370}, THIRD_3={860,20,400,370},
		TALL_1={20,20,400,760}, TALL_2={440,20,400,760}, TALL_3={860,20,400,760};
	static final int[][] WIDE_TOP={WIDE,LOW_LEFT,LOW_RIGHT}, FOUR={UP_LEFT,UP_RIGHT,LOW_LEFT,LOW_RIGHT},
		COLUMNS={TALL_1,TALL_2,TALL_3}, FIVE={THIRD_1,THIRD_2,THIRD_3,LOW_LEFT,LOW_RIGHT};
	static final int[][][] PAGES={FIVE,FOUR,WIDE_TOP,FOUR,COLUMNS,FOUR,WIDE_TOP,FIVE,FOUR,WIDE_TOP};

	int page=0;

	/** Builds page n (1 to 10) with its panels comic<n>_<k>.png. */
	public IntroScene create(int n){
		g_new();
		page=n;
		// paper behind the panels
		bgColorR=236;
		bgColorG=228;
		bgColorB=208;
		int[][] panels=PAGES[n-1];
		for(int k=0;k<panels.length;k++){
			// The page is centred on (0,0), where reset() puts the camera, so it is first seen whole.
			addImageAt("comic"+n+"_"+(k+1)+".png",panels[k][0]-640,panels[k][1]-400);
		}
		reset();
		return this;
	}

	/**
	 * The scene after this page, in the order of bb__JoeGame.m_NextLevel and
	 * bb_menuscene_MenuScene.m_SwitchToStoryScene: the intro's second page and then stage 102, the
	 * boss after each boss comic, the next world's first stage after a won boss, and the ending's
	 * pages and then the credits.
	 */
	int nextSceneId(){
		switch(page){
		case 1: return 21;
		case 2: return 102;
		case 3: return 108;
		case 4: return 201;
		case 5: return 210;
		case 6: return 301;
		case 7: return 311;
		case 8: return 28;
		case 9: return 29;
		default: return 4;
		}
	}

	void leavePage(){
		int next=nextSceneId();
		if(page==2){
			bb_userdata_UserData.g_SetIntroStoryWatched();
		}
		if(next==4){
			// The credits after the ending are not the menu's: skippable only once watched.
			bb_sessiondata_SessionData.g_creditsFromMenu=false;
		}
		bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(next);
	}

	@Override
	public void onSkip(){
		leavePage();
	}

	@Override
	public void onEndOfPage(){
		leavePage();
	}

	/**
	 * Returns values[i] for the first locales[i] that matches the current locale, or defValue if
	 * none matches. Only the first min(length) pairs are checked, so extra entries in the longer
	 * array are ignored.
	 */
	public static float testLocaleReturnFloat( int[] locales, float[] values,  float defValue){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<12>";
		int length = bb_math.bb_math_Min(bb_std_lang.arrayLength(locales),bb_std_lang.arrayLength(values));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<13>";
		int lng = bb_locale_Locale.g_GetLocale();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<15>";
		int i = 0;
		while(i<length){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<16>";
			if(lng==locales[i]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<16>";
				float return_ = values[i];
				bb_std_lang.popErr();
				return return_;
			}
			i+=1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<19>";
		float return_2 = defValue;
		bb_std_lang.popErr();
		return return_2;
	}
}
