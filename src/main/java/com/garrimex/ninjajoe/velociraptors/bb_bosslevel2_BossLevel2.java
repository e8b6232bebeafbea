/*
 * Builds the second boss stage on top of BaseLevel. m_GetInitialChunk parses the boss_02.tmx map
 * into a chunk, then sets the camera limits, spawn point and HUD positions, and creates a
 * SecondBoss drawn on its own layer. f_theBoss stays null until m_GetInitialChunk has run, so
 * m_IsJoeAhead and m_Reset2 depend on that call coming first. Each method pairs
 * bb_std_lang.pushErr with a popErr before returning, and sets errInfo before its steps.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Second boss level.
 */
class bb_bosslevel2_BossLevel2 extends BaseLevel{

	/**
	 * Created in m_GetInitialChunk, then read by m_IsJoeAhead and reset by m_Reset2.
	 */
	bb_secondboss_SecondBoss f_theBoss = null;

	/**
	 * Hands the player and the fixed values 0, 1 and 10 to the BaseLevel constructor, and sets no
	 * state of its own.
	 */
	public bb_bosslevel2_BossLevel2 g_new(PlayerJoe PlayerJoe) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<19>";
		super.g_new(PlayerJoe, 0, 1, 10);
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public bb_bosslevel2_BossLevel2 g_new2() {
		// Only runs the base no-argument constructor, so no player or numbers are passed on.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<13>";
		super.g_new2();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<13>";
		bb_std_lang.popErr();
		return this;
	}

	//! Whether Joe is ahead of the boss
	public boolean m_IsJoeAhead() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<60>";
		boolean t_aheadOfJoe=f_theBoss.m_IsAheadOfJoe();
		bb_std_lang.popErr();
		// Inverts the boss's own test, so true means the boss reports that it is not ahead of Joe.
		return !t_aheadOfJoe;
	}
	/** 
	 * Load the second boss map to start the level.
	 * @return Chunk returned via XML file.
	 */
	@Override
	public bb_chunk_Chunk m_GetInitialChunk(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<24>";
		bb_xml_XMLParser parser=new bb_xml_XMLParser().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<25>";
		bb_xml_XMLDocument t_XMLDoc=null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<26>";
		bb_chunk_Chunk t_newChunk=null;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<28>";
		// The map file is loaded as text and parsed once, and both the chunk and its objects are
		// then built from the same document.
		t_XMLDoc=parser.m_ParseString(bb_app.bb_app_LoadString("boss_02.tmx"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<29>";
		t_newChunk=m_LoadChunkFromXML(t_XMLDoc,true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<30>";
		m_LoadObjectsFromXML(t_XMLDoc,t_newChunk,true,true,true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<32>";
		// Fixed id 210 is set after loading, so any id set while loading is replaced.
		t_newChunk.f_id=210;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<33>";
		// The limits passed are a scaled 80 margin, the negated m_HHeight, twice m_HWidth less the
		// same margin, and f_deathzone. For example, with m_HWidth 400 and Scale(80) returning 80,
		// the third value is 720.
		f_camera.m_SetCameraLimits(bb_screenutil_ScreenUtil.g_Scale(80.0f),-t_newChunk.m_HHeight(),t_newChunk.m_HWidth()*(float)(2)-bb_screenutil_ScreenUtil.g_Scale(80.0f),f_deathzone);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<38>";
		// The boss gets the player, this level and the win zone's x cast to int, which drops any
		// fraction. It must exist before the id 6 loop below adds boxes to it.
		f_theBoss=(new bb_secondboss_SecondBoss()).g_new(f_player,this,(int)(f_winzone.f_x));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<39>";
		bb_alayer_ALayer t_bossLayer=(new bb_alayer_ALayer()).g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<41>";
		// A new layer holding only the boss is appended last to f_layers.
		t_bossLayer.f_drawables.m_AddLast2(f_theBoss);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<42>";
		f_layers.m_AddLast(t_bossLayer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<45>";
		// Spawn x is twice the scaled 80 margin, for example 160 when Scale(80) returns 80.
		f_spawnpoint.f_x=bb_screenutil_ScreenUtil.g_Scale(80.0f)*(float)(2);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<49>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<49>";
		bb_stack_Enumerator3 t_=t_newChunk.f_levelObjects.m_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<49>";
		while(t_.m_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<49>";
			InteractiveObject t_obj=t_.m_NextObject();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<50>";
			// Only level objects with id 6 pass their collision boxes to the boss, and all others
			// are skipped.
			if(t_obj.id==6){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<50>";
				f_theBoss.m_AddSlideablePositionBox(t_obj.collisionBox);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<53>";
		// The stamina bar's y becomes Scale(10) on this level.
		f_player.staminaBar.f_positionBox.f_y=bb_screenutil_ScreenUtil.g_Scale(10.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<54>";
		// The music button's y is the music-on image's f_hheight plus Scale(10).
		f_musicButton.f_positionBox.f_y=(float)(f_musicImageOn.f_positionBox.f_hheight)+bb_screenutil_ScreenUtil.g_Scale(10.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<56>";
		bb_std_lang.popErr();
		return t_newChunk;
	}

	@Override
	public void m_ExtraStep(int t_elapsedTime) {
		// Adds no per-step behaviour to the base level.
		bb_std_lang.pushErr();
		bb_std_lang.popErr();

	}

	/** 
	 * Reset level.
	 * @param keepScore Ignored; the score is never kept on this level.
	 */
	@Override
	public void m_Reset2(boolean keepScore){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<68>";
		// Always resets the base with false, whatever keepScore holds. It then resets the boss,
		// which throws a NullPointerException if m_GetInitialChunk has not yet created it.
		super.m_Reset2(false);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<69>";
		f_theBoss.m_Reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<70>";
		// Both checkpoint flags end false after a reset, whatever the base reset left in them.
		f_newCheckpointCrossed=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<71>";
		f_showCheckpointButton=false;
		bb_std_lang.popErr();
	}
	/** 
	 * Returns the map skills level of this level.
	 * @return Skill level.
	 */
	@Override
	public int m_GetMapSkillsLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<76>";
		bb_std_lang.popErr();
		return 2;
	}
	@Override
	public int m_LevelType(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bosslevel2.monkey<81>";
		bb_std_lang.popErr();
		return 2;
	}
}
