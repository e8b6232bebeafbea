package com.garrimex.ninjajoe.velociraptors;

/**
 * Third boss level (scene 311, icecap): the arena of boss_03.tmx, with the boss on its platform at
 * the right and a pit at the left. The boss (ThirdBoss) throws rocks and snowballs and deploys
 * penguins through this level, which keeps a few of each and sends out one that is free. A
 * snowball Joe kicks back into the boss costs it 25 of its 100 hp; once it is dead it makes Joe
 * win.
 */
class BossLevel3 extends BaseLevel{
	static final int ROCKS=4;
	static final int SNOWBALLS=4;
	static final int PENGUINS=8;

	ThirdBoss f_theBoss=null;
	RollingBoulder[] f_rocks=new RollingBoulder[0];
	bb_snowball_SnowBall[] f_snowballs=new bb_snowball_SnowBall[0];
	Penguin[] f_penguins=new Penguin[0];

	public BossLevel3 create(PlayerJoe t_player){
		bb_std_lang.pushErr();
		super.g_new(t_player,0,2,10);
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public bb_chunk_Chunk m_GetInitialChunk(){
		bb_std_lang.pushErr();
		bb_xml_XMLDocument t_doc=new bb_xml_XMLParser().g_new().m_ParseString(bb_app.bb_app_LoadString("boss_03.tmx"));
		bb_chunk_Chunk t_chunk=m_LoadChunkFromXML(t_doc,true);
		m_LoadObjectsFromXML(t_doc,t_chunk,true,true,true);
		t_chunk.f_id=311;
		f_camera.m_SetCameraLimits(bb_screenutil_ScreenUtil.g_Scale(80.0f),-t_chunk.m_HHeight(),t_chunk.m_HWidth()*2.0f-bb_screenutil_ScreenUtil.g_Scale(80.0f),f_deathzone);
		f_theBoss=new ThirdBoss().init(f_player,this);
		bb_alayer_ALayer t_bossLayer=new bb_alayer_ALayer().g_new();
		t_bossLayer.f_drawables.m_AddLast2(f_theBoss);
		f_layers.m_AddLast(t_bossLayer);
		// The thrown things are objects of the map, so the level moves them, draws them and
		// checks them against Joe; each waits hidden until it is thrown.
		f_rocks=new RollingBoulder[ROCKS];
		for(int t_i=0;t_i<ROCKS;t_i=t_i+1){
			f_rocks[t_i]=new RollingBoulder().init(f_theBoss,this);
			t_chunk.f_levelObjects.pushValue(f_rocks[t_i]);
		}
		f_snowballs=new bb_snowball_SnowBall[SNOWBALLS];
		for(int t_i=0;t_i<SNOWBALLS;t_i=t_i+1){
			f_snowballs[t_i]=new bb_snowball_SnowBall().g_new(f_theBoss,this);
			t_chunk.f_levelObjects.pushValue(f_snowballs[t_i]);
		}
		f_penguins=new Penguin[PENGUINS];
		for(int t_i=0;t_i<PENGUINS;t_i=t_i+1){
			f_penguins[t_i]=new Penguin().init(f_theBoss,this);
			t_chunk.f_levelObjects.pushValue(f_penguins[t_i]);
		}
		bb_std_lang.popErr();
		return t_chunk;
	}

	/** A rock from the boss's throwing hand, at the left half of its body. */
	public void throwRock(){
		bb_std_lang.pushErr();
		for(int t_i=0;t_i<ROCKS;t_i=t_i+1){
			if(f_rocks[t_i].throwIt(f_theBoss.f_positionBox.f_x-f_theBoss.f_positionBox.f_hwidth/2.0f,f_theBoss.f_positionBox.f_y)){
				break;
			}
		}
		bb_std_lang.popErr();
	}
	public void throwSnowball(){
		bb_std_lang.pushErr();
		for(int t_i=0;t_i<SNOWBALLS;t_i=t_i+1){
			if(f_snowballs[t_i].m_ThrowIt(f_theBoss.f_positionBox.f_x-f_theBoss.f_positionBox.f_hwidth/2.0f,f_theBoss.f_positionBox.f_y)){
				break;
			}
		}
		bb_std_lang.popErr();
	}
	/** A penguin leaves from the boss's feet, its left bottom corner at the boss's left bottom. */
	public void deployPenguin(){
		bb_std_lang.pushErr();
		for(int t_i=0;t_i<PENGUINS;t_i=t_i+1){
			if(f_penguins[t_i].deploy(f_theBoss.f_positionBox.f_x-f_theBoss.f_positionBox.f_hwidth,f_theBoss.f_positionBox.f_y+f_theBoss.f_positionBox.f_hheight)){
				break;
			}
		}
		bb_std_lang.popErr();
	}

	/** Always from the start, with the boss at full health; there is no checkpoint to rewind to. */
	@Override
	public void m_Reset2(boolean t_keepScore){
		bb_std_lang.pushErr();
		super.m_Reset2(false);
		f_theBoss.reset();
		f_newCheckpointCrossed=false;
		f_showCheckpointButton=false;
		bb_std_lang.popErr();
	}

	/** Kicking the snowballs back needs the kick. */
	@Override
	public int m_GetMapSkillsLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 3;
	}
	@Override
	public int m_LevelType(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 2;
	}
}
