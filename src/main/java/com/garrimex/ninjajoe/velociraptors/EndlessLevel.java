package com.garrimex.ninjajoe.velociraptors;

/**
 * The endless run of one world (0 desert, 1 jungle, 2 icecap): a start chunk, then chunks of map
 * picked at random from the world's set and put one after another as Joe runs (ScrollingChunks).
 * The score is the distance run, in metres of one tile each from the spawn point; the tombstone
 * stands at the best distance so far and falls once Joe passes it. Rewind pickups (EndlessLife)
 * appear in the chunks as ScrollingChunks decides, and what this run collected is counted from 0.
 * When Joe dies, bb__JoeGame switches to the results (scene 2), since this level's type is 1.
 *
 * Chunk files: endless<world>_0.tmx is the start chunk (with the spawn point), endless<world>_1
 * to endless<world>_<CHUNK_FILES>.tmx are the chunks picked from, each with its difficulty (0 to
 * 10) as the map's attribute difficulty. All of a world's chunks have the same height.
 */
class EndlessLevel extends BaseLevel{
	static final int CHUNK_FILES=5;
	/** How many chunks stand in a row at once. */
	static final int CHUNKS_IN_ROW=3;

	/** The best distance (metres) when the run started; 0 means none yet. */
	int f_bestDistance=0;
	/** Milliseconds Joe has spent in the air since the level started. */
	int f_levelAirTime=0;

	public EndlessLevel create(PlayerJoe t_player,int t_world){
		bb_std_lang.pushErr();
		super.g_new(t_player,0,t_world,10);
		// Each run counts its own rewinds, which the results credit once.
		bb_sessiondata_SessionData.g_lifesEndlessCollected=0;
		bb_std_lang.popErr();
		return this;
	}

	/** As every level's, but the chunks follow one another and the tombstone shows the best distance. */
	@Override
	public void m_CreateLevelParts(){
		bb_std_lang.pushErr();
		super.m_CreateLevelParts();
		f_chunks.init(this,f_player,CHUNKS_IN_ROW,f_maxDifficulty,true);
		bb_std_lang.popErr();
	}

	public bb_chunk_Chunk m_LoadEndlessChunk(int t_number,boolean t_isStart){
		bb_std_lang.pushErr();
		bb_xml_XMLDocument t_doc=new bb_xml_XMLParser().g_new().m_ParseString(bb_app.bb_app_LoadString("endless"+String.valueOf(f_levelType)+"_"+String.valueOf(t_number)+".tmx"));
		bb_chunk_Chunk t_chunk=m_LoadChunkFromXML(t_doc,true);
		// Gems in these files are rewind pickups; only the start chunk gives the spawn point and
		// the death zone.
		m_LoadObjectsFromXML(t_doc,t_chunk,t_isStart,false,false);
		t_chunk.m_SetDifficulty(Integer.parseInt(t_doc.m_Root().m_GetAttribute("difficulty","0").trim()));
		bb_std_lang.popErr();
		return t_chunk;
	}

	/** The start chunk; the world's other chunks become the ones to pick from. */
	@Override
	public bb_chunk_Chunk m_GetInitialChunk(){
		bb_std_lang.pushErr();
		bb_chunk_Chunk t_start=m_LoadEndlessChunk(0,true);
		for(int t_i=1;t_i<=CHUNK_FILES;t_i=t_i+1){
			f_chunks.addChunkDefinition(m_LoadEndlessChunk(t_i,false));
		}
		bb_std_lang.popErr();
		return t_start;
	}

	/** Joe starts a tile into the start chunk; the tombstone is placed, then the row filled. */
	@Override
	public void m_ExtraStep(int t_stepIndex){
		bb_std_lang.pushErr();
		f_spawnpoint.f_x=f_chunks.getChunkStartingX(0);
		f_bestDistance=bb_userdata_UserData.g_GetEndlessHiScore();
		if(f_bestDistance>0){
			f_chunks.setBestDistance(f_spawnpoint.f_x+bb_screenutil_ScreenUtil.g_Scale(80.0f)*(float)(f_bestDistance));
		}
		while(f_chunks.totalChunks<f_chunks.maxChunks){
			f_chunks.addRandomChunk();
		}
		bb_std_lang.popErr();
	}

	/** The distance run only grows; each new metre also counts in the total distance. */
	@Override
	public void m_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		super.m_OnUpdate2(t_delta);
		if(f_levelStarted){
			if(!f_player.isTouchingGround()){
				f_levelAirTime+=t_delta;
			}
			int t_distance=(int)((f_player.f_positionBox.f_x-f_spawnpoint.f_x)/bb_screenutil_ScreenUtil.g_Scale(80.0f));
			if(t_distance>f_score){
				bb_sessiondata_SessionData.g_totalDistanceCounter+=t_distance-f_score;
				f_score=t_distance;
			}
			if(f_bestDistance>0 && f_score>=f_bestDistance){
				f_chunks.destroyTombstone();
			}
		}
		bb_std_lang.popErr();
	}

	/** Every move is open to Joe here. */
	@Override
	public int m_GetMapSkillsLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 3;
	}
	/** The camera scrolls on by itself, so Joe held up by something falls behind it and dies. */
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
		return 1;
	}
}
