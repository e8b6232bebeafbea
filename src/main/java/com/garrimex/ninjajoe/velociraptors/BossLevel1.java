package com.garrimex.ninjajoe.velociraptors;

/**
 * First boss level (scene 108, desert): a long run on boss_01.tmx with the flying boss ahead of
 * Joe. The boss throws the rocks laid along the way as it passes over them, and runs out of fuel
 * after about 30 seconds; once it has fallen off the screen it makes Joe win (FirstBoss). The rocks
 * land on the way, to be jumped: one that falls on Joe kills him, and one that holds him up leaves
 * him behind the camera.
 */
class BossLevel1 extends BaseLevel{
	/** Distance between two of the boss's rocks along the map, unscaled. */
	static final float ROCK_SPACING=800.0f;

	bb_firstboss_FirstBoss f_theBoss=null;

	public BossLevel1 create(PlayerJoe t_player){
		bb_std_lang.pushErr();
		super.g_new(t_player,0,0,10);
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public bb_chunk_Chunk m_GetInitialChunk(){
		bb_std_lang.pushErr();
		bb_xml_XMLDocument t_doc=new bb_xml_XMLParser().g_new().m_ParseString(bb_app.bb_app_LoadString("boss_01.tmx"));
		bb_chunk_Chunk t_chunk=m_LoadChunkFromXML(t_doc,true);
		m_LoadObjectsFromXML(t_doc,t_chunk,true,true,true);
		t_chunk.f_id=108;
		f_camera.m_SetCameraLimits(bb_screenutil_ScreenUtil.g_Scale(80.0f),-t_chunk.m_HHeight(),t_chunk.m_HWidth()*2.0f-bb_screenutil_ScreenUtil.g_Scale(80.0f),f_deathzone);
		f_theBoss=new bb_firstboss_FirstBoss().g_new(f_player);
		bb_alayer_ALayer t_bossLayer=new bb_alayer_ALayer().g_new();
		t_bossLayer.f_drawables.m_AddLast2(f_theBoss);
		f_layers.m_AddLast(t_bossLayer);
		// The rocks wait hidden in the top row of the map, from two spacings in to the end, until
		// the boss comes over one of them.
		float t_y=-t_chunk.m_HHeight()+bb_screenutil_ScreenUtil.g_Scale(40.0f);
		for(float t_x=bb_screenutil_ScreenUtil.g_Scale(ROCK_SPACING*2.0f);t_x<t_chunk.m_HWidth()*2.0f-bb_screenutil_ScreenUtil.g_Scale(ROCK_SPACING);t_x+=bb_screenutil_ScreenUtil.g_Scale(ROCK_SPACING)){
			t_chunk.f_levelObjects.pushValue(new bb_bossrock_BossRock().g_new((int)t_x,(int)t_y,f_theBoss));
		}
		bb_std_lang.popErr();
		return t_chunk;
	}

	/** Always from the start, with a full tank; there is no checkpoint to rewind to. */
	@Override
	public void m_Reset2(boolean t_keepScore){
		bb_std_lang.pushErr();
		super.m_Reset2(false);
		f_theBoss.m_Reset();
		f_newCheckpointCrossed=false;
		f_showCheckpointButton=false;
		bb_std_lang.popErr();
	}

	@Override
	public int m_GetMapSkillsLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 1;
	}
	/** The camera scrolls on by itself, so Joe held up behind a rock falls behind it and dies. */
	@Override
	public int m_GetCameraType(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 1;
	}
	@Override
	public int m_LevelType(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 2;
	}
}
