package com.garrimex.ninjajoe.velociraptors;

/**
 * A level: its map chunk and objects (read from a map file by m_LoadChunkFromXML and
 * m_LoadObjectsFromXML), the player and the camera that follows him, the parallax background,
 * the HUD (gems, music button, stamina bar), the tutorial conversations and the pause, retry and
 * finish screens that bb__JoeGame draws over the level. The level moves Joe and its objects
 * against the map's solid tiles and checks Joe against the objects.
 *
 * Map file (story levels level_<id>.tmx, boss_02.tmx), in unscaled pixels of 80x80 tiles, y
 * downward from the top of the map:
 * <pre>
 * &lt;map width="W" height="H" tilewidth="80" tileheight="80"&gt;
 *  &lt;layer name="collision" width="W" height="H"&gt;&lt;data encoding="csv"&gt;W*H numbers, row by row, 0 empty,
 *   any other number solid, separated by commas or line breaks&lt;/data&gt;&lt;/layer&gt;
 *  &lt;objectgroup name="objects"&gt;
 *   &lt;object type="spawn" x=".." y=".."/&gt;                     Joe's centre at the start
 *   &lt;object type="win" x=".." y=".." width=".." height=".."/&gt; the finish area (top-left corner and size)
 *   &lt;object type="death" y=".."/&gt;                           Joe dies below it (default: the map's bottom)
 *   &lt;object type="gem" x=".." y=".." gem="0"/&gt;  checkpoint, rock, breakable, slideable, raptor, stampede
 *  &lt;/objectgroup&gt;
 * &lt;/map&gt;
 * </pre>
 * Object x and y are what the object's constructor takes (a gem, rock or raptor its centre, a
 * checkpoint or breakable its centre x and the ground y, a slideable its top-left corner).
 */
class BaseLevel extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager{
	static final int MUSIC_BUTTON_ID=70;

	PlayerJoe f_player=null;
	bb_acamera_ACamera f_camera=null;
	/** World style 0 desert, 1 jungle, 2 icecap: the themed images, the music and the dust. */
	int f_levelType=0;
	/** 1 shows the three gem slots of the HUD (story levels), 0 hides them. */
	int f_showGems=0;
	/** The highest chunk difficulty (0 to 10) the level's chunks are picked up to. */
	int f_maxDifficulty=0;
	int f_loadingStep=0;

	ScrollingChunks f_chunks=null;
	bb_atextureatlas_ATextureAtlas f_tileset=null;
	bb_scrollinglayer_ScrollingLayer f_background=null;
	bb_alayer_ALayer f_gameLayer=null;
	bb_alayer_ALayer f_hudLayer=null;

	bb_aobject2d_AObject2d f_spawnpoint=null;
	float f_deathzone=0.0f;
	bb_arectangle_ARectangle f_winzone=null;
	Checkpoint f_lastCheckpointCrossed=null;
	boolean f_newCheckpointCrossed=false;
	/** The retry screen shows the rewind button, which takes Joe back to the last checkpoint. */
	boolean f_showCheckpointButton=true;

	boolean f_levelStarted=false;
	boolean failed=false;
	boolean f_fadeInEnabled=false;
	int f_fadeInStart=0;
	boolean f_winnerScreenEntered=false;
	boolean f_retryScreenEntered=false;
	int f_score=0;
	int f_levelTimeStarted=0;
	int f_levelTimeCompleted=0;
	int f_levelTimeEndlessDeath=0;
	int f_levelJumps=0;
	int f_levelSlides=0;
	int f_levelKicks=0;
	int f_levelDashs=0;
	int f_levelEvadedRaptors=0;
	int f_levelDestroyedObjects=0;

	bb_ingamedialog_InGameDialog[] f_conversations=new bb_ingamedialog_InGameDialog[0];
	bb_ingamedialog_InGameDialog f_currentDialog=null;

	bb_label_Label f_pauseLevelLabel=null;
	bb_label_Label f_pauseTitle=null;
	bb_label_Label f_screenTitle=null;
	bb_label_Label f_screenHint=null;
	bb_label_Label f_rewindsLabel=null;
	bb_aimage_AImage f_screenPanel=null;
	bb_aimage_AImage f_rewindButton=null;
	bb_aimage_AImage f_imgGem1=null;
	bb_aimage_AImage f_imgGem2=null;
	bb_aimage_AImage f_imgGem3=null;
	bb_newipadbutton_NewIpadButton f_musicButton=null;
	bb_aimage_AImage f_musicImageOn=null;
	bb_aimage_AImage f_musicImageOff=null;

	public BaseLevel g_new(PlayerJoe t_player,int t_showGems,int t_levelType,int t_maxDifficulty){
		bb_std_lang.pushErr();
		super.g_new();
		f_player=t_player;
		f_showGems=t_showGems;
		f_levelType=t_levelType;
		f_maxDifficulty=t_maxDifficulty;
		// The themed images (tiles, background, boxes, raptors) are picked by this from now on.
		bb_sessiondata_SessionData.g_currentWorldStyle=t_levelType;
		f_spawnpoint=new bb_aobject2d_AObject2d().g_new();
		f_winzone=new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f);
		f_loadingStep=0;
		bb_std_lang.popErr();
		return this;
	}
	public BaseLevel g_new2(){
		bb_std_lang.pushErr();
		super.g_new();
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * Loads in steps, one per call, so the loading screen moves on between them: the camera,
	 * layers and HUD; the map (m_GetInitialChunk); then m_ExtraStep and the first reset.
	 */
	@Override
	public int m_GetLoadingProgress(){
		bb_std_lang.pushErr();
		int t_step=f_loadingStep;
		if(t_step==0){
			m_CreateLevelParts();
		}else if(t_step==1){
			f_chunks.addChunk(m_GetInitialChunk(),-1);
			// Added after m_GetInitialChunk, so the HUD is drawn over any layer the level added.
			f_layers.m_AddLast(f_hudLayer);
		}else if(t_step==2){
			m_ExtraStep(t_step);
			m_Reset2(false);
		}
		if(t_step<3){
			f_loadingStep=t_step+1;
		}
		bb_std_lang.popErr();
		return f_loadingStep*100/3;
	}

	public void m_CreateLevelParts(){
		bb_std_lang.pushErr();
		int t_w=GameMain.m_deviceWidth();
		int t_h=GameMain.m_deviceHeight();
		f_camera=new bb_acamera_ACamera().g_new(t_w,t_h);
		f_cameras.m_Push4(f_camera);
		f_tileset=new bb_atextureatlas_ATextureAtlas().g_new(bb_screenutil_ScreenUtil.g_ThemedImagePath("tiles"),(int)bb_screenutil_ScreenUtil.g_Scale(80.0f),(int)bb_screenutil_ScreenUtil.g_Scale(80.0f),0,0);
		f_background=new bb_scrollinglayer_ScrollingLayer().g_new(new String[]{bb_screenutil_ScreenUtil.g_ThemedImagePath("background")},bb_screenutil_ScreenUtil.g_Scale(60.0f),(float)(t_h/2));
		f_background.f_isEnabled=false;
		f_layers.m_AddLast(f_background);
		f_chunks=new ScrollingChunks().init(this,f_player,1,f_maxDifficulty,false);
		f_gameLayer=new bb_alayer_ALayer().g_new();
		f_gameLayer.f_drawables.m_AddLast2(f_chunks);
		f_layers.m_AddLast(f_gameLayer);

		f_hudLayer=new bb_alayer_ALayer().g_new();
		f_hudLayer.f_isStatic=true;
		f_imgGem1=m_NewGemImage(0);
		f_imgGem2=m_NewGemImage(1);
		f_imgGem3=m_NewGemImage(2);
		f_musicImageOn=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_sonido_on.png"));
		f_musicImageOff=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("btn_sonido_off.png"));
		f_musicButton=new bb_newipadbutton_NewIpadButton().g_new(this,MUSIC_BUTTON_ID);
		m_SetMusicImage();
		f_musicButton.f_positionBox.f_x=(float)t_w-f_musicImageOn.f_positionBox.f_hwidth-bb_screenutil_ScreenUtil.g_Scale(10.0f);
		f_musicButton.f_positionBox.f_y=(float)t_h-f_musicImageOn.f_positionBox.f_hheight-bb_screenutil_ScreenUtil.g_Scale(10.0f);
		f_hudLayer.f_drawables.m_AddLast2(f_musicButton);
		f_hudLayer.f_drawables.m_AddLast2(f_player.staminaBar);

		String[] t_worlds=new String[]{"Desert Cliffs","Dark Forest","White Peaks"};
		f_pauseLevelLabel=m_NewLabel(bb_sessiondata_SessionData.g_standardFont,bb_locale.bb_locale_T(t_worlds[bb_math.bb_math_Clamp(f_levelType,0,2)]),(float)(t_h/2)+bb_screenutil_ScreenUtil.g_Scale(40.0f));
		f_pauseTitle=m_NewLabel(bb_sessiondata_SessionData.g_secondaryFont,bb_locale.bb_locale_T("Paused"),(float)(t_h/2)-bb_screenutil_ScreenUtil.g_Scale(40.0f));
		f_screenPanel=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("screen_nextgame.png"));
		f_screenPanel.f_positionBox.f_x=(float)(t_w/2);
		f_screenPanel.f_positionBox.f_y=(float)(t_h/2);
		f_screenTitle=m_NewLabel(bb_sessiondata_SessionData.g_secondaryFont,"",(float)(t_h/2)-bb_screenutil_ScreenUtil.g_Scale(100.0f));
		f_screenHint=m_NewLabel(bb_sessiondata_SessionData.g_standardFont,"",(float)(t_h/2)-bb_screenutil_ScreenUtil.g_Scale(30.0f));
		// The rewind button sits just below the centre of the screen, where bb__JoeGame takes its
		// touch.
		f_rewindButton=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("rewind.png"));
		f_rewindButton.f_positionBox.f_x=(float)(t_w/2);
		f_rewindButton.f_positionBox.f_y=(float)(t_h/2)+f_rewindButton.f_positionBox.f_hheight;
		f_rewindsLabel=m_NewLabel(bb_sessiondata_SessionData.g_standardFont,"",f_rewindButton.f_positionBox.f_y+f_rewindButton.f_positionBox.f_hheight+bb_screenutil_ScreenUtil.g_Scale(20.0f));
		bb_std_lang.popErr();
	}

	public bb_aimage_AImage m_NewGemImage(int t_index){
		bb_std_lang.pushErr();
		bb_aimage_AImage t_gem=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("icon_gem_obtained.png"));
		t_gem.f_positionBox.f_x=bb_screenutil_ScreenUtil.g_Scale(30.0f)+(float)(t_index)*(t_gem.f_positionBox.f_hwidth*2.0f+bb_screenutil_ScreenUtil.g_Scale(6.0f));
		t_gem.f_positionBox.f_y=bb_screenutil_ScreenUtil.g_Scale(30.0f);
		t_gem.f_isVisible=false;
		if(f_showGems!=0){
			f_hudLayer.f_drawables.m_AddLast2(t_gem);
		}
		bb_std_lang.popErr();
		return t_gem;
	}

	public bb_label_Label m_NewLabel(bb_afont_AFont t_font,String t_text,float t_y){
		bb_std_lang.pushErr();
		bb_label_Label t_label=new bb_label_Label().g_new(t_font);
		t_label.m_SetScaleFactor(bb_screenutil_ScreenUtil.g_ScaleFactor());
		t_label.m_SetHorizontalAlign(0);
		t_label.m_SetFontColor(255,255,255);
		t_label.m_SetText(t_text);
		t_label.m_SetPosition((float)(GameMain.m_deviceWidth()/2),t_y);
		bb_std_lang.popErr();
		return t_label;
	}

	public void m_SetMusicImage(){
		bb_std_lang.pushErr();
		bb_aimage_AImage t_image=f_musicImageOn;
		if(bb_audioplayer_AudioPlayer.g_mutedBgMusic){
			t_image=f_musicImageOff;
		}
		f_musicButton.m_SetGraphics(1,t_image);
		f_musicButton.m_SetGraphics(2,t_image);
		f_musicButton.m_SetGraphics(3,t_image);
		f_musicButton.f_resource=t_image;
		bb_std_lang.popErr();
	}

	@Override
	public void m_HandleEvent(int t_id,int t_source){
		bb_std_lang.pushErr();
		if(t_id==MUSIC_BUTTON_ID){
			if(bb_audioplayer_AudioPlayer.g_mutedBgMusic){
				bb_audioplayer_AudioPlayer.g_UnmuteBgMusic(false);
			}else{
				bb_audioplayer_AudioPlayer.g_MuteBgMusic(false);
			}
			m_SetMusicImage();
		}
		bb_std_lang.popErr();
	}

	/** The level's map; each level reads its own file. */
	public bb_chunk_Chunk m_GetInitialChunk(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return null;
	}
	/** The last loading step, for the level's own parts. */
	public void m_ExtraStep(int t_stepIndex){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}

	/**
	 * The collision layer of the map as a chunk, its tiles drawn from the world's tileset. The map
	 * spans x from 0 to its width once ScrollingChunks has placed it, with its centre at y 0.
	 */
	public bb_chunk_Chunk m_LoadChunkFromXML(bb_xml_XMLDocument t_doc,boolean t_doClipping){
		bb_std_lang.pushErr();
		bb_xml_XMLElement t_map=t_doc.m_Root();
		bb_xml_XMLElement t_layer=t_map.m_GetChildrenByName("layer").m_GetFirst();
		int t_w=Integer.parseInt(t_layer.m_GetAttribute("width",t_map.m_GetAttribute("width","0")).trim());
		int t_h=Integer.parseInt(t_layer.m_GetAttribute("height",t_map.m_GetAttribute("height","0")).trim());
		// The numbers are separated by commas, line breaks or both.
		String[] t_cells=t_layer.m_GetChildrenByName("data").m_GetFirst().m_Value().split("[,\\s]+");
		int[] t_collisionMap=new int[t_w*t_h];
		for(int t_i=0;t_i<t_w*t_h;t_i=t_i+1){
			t_collisionMap[t_i]=Integer.parseInt(t_cells[t_i].trim());
		}
		bb_chunk_Chunk t_chunk=new bb_chunk_Chunk().g_new2(t_collisionMap,t_w,t_h,f_tileset,t_doClipping);
		bb_std_lang.popErr();
		return t_chunk;
	}

	/**
	 * Puts the map's objects into the chunk. t_readZones reads the spawn point, win zone and death
	 * zone; t_gemsAreCoins makes a gem a Coin (story levels) and otherwise an EndlessLife;
	 * t_readCheckpoints adds the checkpoints.
	 */
	public void m_LoadObjectsFromXML(bb_xml_XMLDocument t_doc,bb_chunk_Chunk t_chunk,boolean t_readZones,boolean t_gemsAreCoins,boolean t_readCheckpoints){
		bb_std_lang.pushErr();
		float t_hh=t_chunk.f_collisionsTilemap.f_positionBox.f_hheight;
		// ScrollingChunks places a map by its background, which has a border of one tile, so the
		// map itself starts one tile in from x 0. The chunk moves the objects along with it; the
		// spawn point and the win zone are put there now.
		float t_left=(float)(t_chunk.f_collisionsTilemap.m_TileWidth());
		if(t_readZones){
			f_deathzone=t_hh;
		}
		bb_collections_ArrayList t_groups=t_doc.m_Root().m_GetChildrenByName("objectgroup");
		for(int t_g=0;t_g<t_groups.m_Size();t_g=t_g+1){
			bb_collections_ArrayList t_objects=t_groups.m_Get2(t_g).m_GetChildrenByName("object");
			for(int t_o=0;t_o<t_objects.m_Size();t_o=t_o+1){
				bb_xml_XMLElement t_object=t_objects.m_Get2(t_o);
				String t_type=t_object.m_GetAttribute("type","");
				float t_x=bb_screenutil_ScreenUtil.g_Scale(Float.parseFloat(t_object.m_GetAttribute("x","0")));
				float t_y=bb_screenutil_ScreenUtil.g_Scale(Float.parseFloat(t_object.m_GetAttribute("y","0")))-t_hh;
				float t_width=bb_screenutil_ScreenUtil.g_Scale(Float.parseFloat(t_object.m_GetAttribute("width","0")));
				float t_height=bb_screenutil_ScreenUtil.g_Scale(Float.parseFloat(t_object.m_GetAttribute("height","0")));
				InteractiveObject t_new=null;
				if(t_type.equals("spawn")){
					if(t_readZones){
						f_spawnpoint.f_x=t_left+t_x;
						f_spawnpoint.f_y=t_y;
					}
				}else if(t_type.equals("win")){
					if(t_readZones){
						f_winzone=new bb_arectangle_ARectangle().g_new2(t_left+t_x+t_width/2.0f,t_y+t_height/2.0f,t_width/2.0f,t_height/2.0f);
					}
				}else if(t_type.equals("death")){
					if(t_readZones){
						f_deathzone=t_y;
					}
				}else if(t_type.equals("gem")){
					if(t_gemsAreCoins){
						t_new=new bb_coin_Coin().g_new((int)t_x,(int)t_y,Integer.parseInt(t_object.m_GetAttribute("gem","0").trim()));
					}else{
						t_new=new EndlessLife().init((int)t_x,(int)t_y);
					}
				}else if(t_type.equals("checkpoint")){
					if(t_readCheckpoints){
						t_new=new Checkpoint().init((int)t_x,(int)t_y);
					}
				}else if(t_type.equals("rock")){
					t_new=new bb_fallingrock_FallingRock().g_new((int)t_x,(int)t_y);
				}else if(t_type.equals("breakable")){
					t_new=new bb_breakable_Breakable().g_new((int)t_x,(int)t_y);
				}else if(t_type.equals("slideable")){
					t_new=new bb_slideable_Slideable().g_new((int)t_x,(int)t_y);
				}else if(t_type.equals("raptor")){
					t_new=new Velociraptor().init(t_x,t_y);
				}else if(t_type.equals("stampede")){
					VelociraptorStack t_herd=new VelociraptorStack();
					VelociraptorHerd.createStampede(t_herd,t_x,t_y);
					for(int t_r=0;t_r<t_herd.length;t_r=t_r+1){
						t_chunk.f_levelObjects.pushValue(t_herd.valueAt(t_r));
					}
				}
				if(t_new!=null){
					t_chunk.f_levelObjects.pushValue(t_new);
				}
			}
		}
		bb_std_lang.popErr();
	}

	public bb_arectangle_ARectangle m_GetWinZone(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return f_winzone;
	}
	public bb_acamera_ACamera m_GetCamera(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return f_camera;
	}
	/**
	 * The kind of level bb__JoeGame and Joe go by: 0 a story stage, 1 the endless run, 2 a boss.
	 * Each level says its own; here it is the world style given to g_new.
	 */
	public int m_LevelType(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return f_levelType;
	}
	public int m_GetCameraType(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 0;
	}
	public int m_GetMapSkillsLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return 0;
	}
	/** A static level keeps Joe at one place on the screen; no level here is one. */
	public boolean m_IsStaticLevel(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return false;
	}
	public boolean m_IsLevelStarted(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
		return f_levelStarted;
	}
	public void m_SetLevelStarted(boolean t_started){
		bb_std_lang.pushErr();
		if(t_started && !f_levelStarted){
			f_levelTimeStarted=bb_app.bb_app_Millisecs();
		}
		f_levelStarted=t_started;
		bb_std_lang.popErr();
	}
	public void m_EnableBackgroundMovement(boolean t_enable){
		bb_std_lang.pushErr();
		f_background.f_isEnabled=t_enable;
		bb_std_lang.popErr();
	}
	/** While enabled, the level fades in from black over half a second. */
	public void m_SetFadeInEnabled(boolean t_enable){
		bb_std_lang.pushErr();
		f_fadeInEnabled=t_enable;
		f_fadeInStart=bb_app.bb_app_Millisecs();
		bb_std_lang.popErr();
	}
	/** A flash of lightning now and then while Joe jumps in the dark forest. */
	public void m_DoLightning(){
		bb_std_lang.pushErr();
		if(f_levelType==1 && bb_random.bb_random_Rnd2(0.0f,100.0f)<20.0f){
			f_chunks.lightningFX();
		}
		bb_std_lang.popErr();
	}

	/**
	 * Back to the start, or with t_keepScore (the rewind) to the last checkpoint crossed: the
	 * objects are put back, the counters cleared unless kept, and the screens closed.
	 */
	public void m_Reset2(boolean t_keepScore){
		bb_std_lang.pushErr();
		failed=false;
		f_winnerScreenEntered=false;
		f_retryScreenEntered=false;
		f_newCheckpointCrossed=false;
		f_showCheckpointButton=true;
		if(!t_keepScore){
			f_lastCheckpointCrossed=null;
			f_score=0;
			f_levelJumps=0;
			f_levelSlides=0;
			f_levelKicks=0;
			f_levelDashs=0;
			f_levelEvadedRaptors=0;
			f_levelDestroyedObjects=0;
		}
		for(int t_i=0;t_i<f_chunks.totalChunks;t_i=t_i+1){
			f_chunks.chunks[t_i].m_Reset2(false);
		}
		if(f_lastCheckpointCrossed!=null){
			// bb__JoeGame has put Joe back at the spawn point; he starts again standing on the
			// ground the checkpoint stands on.
			float t_x=f_spawnpoint.f_x;
			float t_y=f_spawnpoint.f_y;
			f_spawnpoint.f_x=f_lastCheckpointCrossed.initPos.f_x;
			f_spawnpoint.f_y=f_lastCheckpointCrossed.initPos.f_y+f_lastCheckpointCrossed.collisionBox.f_hheight-bb_screenutil_ScreenUtil.g_Scale(41.0f);
			f_player.reset();
			f_spawnpoint.f_x=t_x;
			f_spawnpoint.f_y=t_y;
		}
		f_background.f_isEnabled=false;
		bb_std_lang.popErr();
	}

	public void m_AddConversation(bb_ingamedialog_InGameDialog t_dialog){
		bb_std_lang.pushErr();
		f_conversations=(bb_ingamedialog_InGameDialog[])bb_std_lang.resizeArray(f_conversations,f_conversations.length+1);
		f_conversations[f_conversations.length-1]=t_dialog;
		bb_std_lang.popErr();
	}
	/** Opens conversation t_index; the level holds still until its last step is done. */
	public void startDialog(int t_index){
		bb_std_lang.pushErr();
		if(t_index>=0 && t_index<f_conversations.length){
			f_currentDialog=f_conversations[t_index];
			f_currentDialog.m_Reset();
			f_currentDialog.m_NextDialogStep();
		}
		bb_std_lang.popErr();
	}
	public void m_RenderDialog(){
		bb_std_lang.pushErr();
		if(f_currentDialog!=null){
			f_currentDialog.m_Render();
		}
		bb_std_lang.popErr();
	}

	/** Called once when the finish or the retry screen comes up (failed tells which). */
	public void onWinnerScreenEntered(){
		bb_std_lang.pushErr();
		if(!failed){
			bb_audioplayer_AudioPlayer.g_PlayFx("winstage",1,false);
		}
		bb_std_lang.popErr();
	}
	/** Joe stays where he died until the level is played again. */
	public void m_OnJoeDeath(){
		bb_std_lang.pushErr();
		failed=true;
		f_player.frozen=true;
		bb_userdata_UserData.g_SaveDeaths(bb_userdata_UserData.g_GetDeaths()+1);
		onJoeDeathPostStep();
		bb_std_lang.popErr();
	}
	public void onJoeDeathPostStep(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}
	public void m_ResetRetryScreen(){
		bb_std_lang.pushErr();
		f_retryScreenEntered=false;
		bb_std_lang.popErr();
	}

	public void m_RenderScreenPanel(String t_title,String t_hint){
		bb_std_lang.pushErr();
		bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.bb_graphics_SetAlpha(0.5f);
		bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(GameMain.m_deviceWidth()),(float)(GameMain.m_deviceHeight()));
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		f_screenPanel.m_OnRender2(null);
		f_screenTitle.m_SetText(t_title);
		f_screenTitle.m_OnRender2(null);
		f_screenHint.m_SetText(t_hint);
		f_screenHint.m_OnRender2(null);
		bb_std_lang.popErr();
	}
	public void m_RenderWinnerScreen(){
		bb_std_lang.pushErr();
		if(!f_winnerScreenEntered){
			f_winnerScreenEntered=true;
			((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).m_FinalScreenEntered();
			onWinnerScreenEntered();
		}
		m_RenderScreenPanel(bb_locale.bb_locale_T("Stage Complete"),bb_locale.bb_locale_T("Touch screen to continue"));
		bb_std_lang.popErr();
	}
	public void m_RenderRetryScreen(){
		bb_std_lang.pushErr();
		if(!f_retryScreenEntered){
			f_retryScreenEntered=true;
			onWinnerScreenEntered();
		}
		m_RenderScreenPanel(bb_locale.bb_locale_T("Try again"),bb_locale.bb_locale_T("Touch screen to continue"));
		if(f_showCheckpointButton){
			f_rewindButton.m_OnRender2(null);
			f_rewindsLabel.m_SetText(bb_locale.bb_locale_T2("%d rewinds!",String.valueOf(bb_userdata_UserData.g_GetIapLives())));
			f_rewindsLabel.m_OnRender2(null);
		}
		bb_std_lang.popErr();
	}
	public void m_RenderPauseScreen(){
		bb_std_lang.pushErr();
		bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.bb_graphics_SetAlpha(0.5f);
		bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(GameMain.m_deviceWidth()),(float)(GameMain.m_deviceHeight()));
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		f_pauseTitle.m_OnRender2(null);
		f_pauseLevelLabel.m_OnRender2(null);
		bb_std_lang.popErr();
	}
	/** Drawn over the level and its HUD; a level draws its own extras here. */
	public void customOverlayRender(){
		bb_std_lang.pushErr();
		bb_std_lang.popErr();
	}

	/**
	 * While a conversation is open only it is updated. Otherwise the cameras and layers are (Joe
	 * with the chunks), then, with the map made of one chunk that ScrollingChunks leaves alone, the
	 * level's objects.
	 */
	@Override
	public void m_OnUpdate2(int t_delta){
		bb_std_lang.pushErr();
		if(f_currentDialog!=null){
			f_currentDialog.m_OnUpdate(t_delta);
			if(f_currentDialog!=null && f_currentDialog.m_HasEnded()){
				f_currentDialog=null;
				Gestures.reset();
			}
			bb_std_lang.popErr();
			return;
		}
		super.m_OnUpdate2(t_delta);
		if(f_chunks.maxChunks==1){
			float t_seconds=(float)(t_delta)/1000.0f;
			for(int t_i=0;t_i<f_chunks.totalChunks;t_i=t_i+1){
				bb_stack_Enumerator3 t_it=f_chunks.chunks[t_i].f_levelObjects.m_ObjectEnumerator();
				while(t_it.m_HasNext()){
					InteractiveObject t_obj=t_it.m_NextObject();
					if(t_obj.isAlive){
						t_obj.onUpdate(f_player,t_delta,f_camera);
						if(t_obj.drawable.f_isEnabled){
							t_obj.drawable.m_OnUpdate3(t_delta,this,f_gameLayer);
						}
						if(t_obj.collidesWithMap){
							m_DoMapCollisions(t_obj,t_obj.speed.f_x*t_seconds,t_obj.speed.f_y*t_seconds,t_obj.interpolateMotion);
						}
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnRender(){
		bb_std_lang.pushErr();
		super.m_OnRender();
		customOverlayRender();
		if(f_fadeInEnabled){
			float t_alpha=1.0f-(float)(bb_app.bb_app_Millisecs()-f_fadeInStart)/500.0f;
			if(t_alpha>0.0f){
				bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.bb_graphics_SetAlpha(t_alpha);
				bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,(float)(GameMain.m_deviceWidth()),(float)(GameMain.m_deviceHeight()));
				bb_graphics.bb_graphics_SetAlpha(1.0f);
				bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
			}
		}
		bb_std_lang.popErr();
	}

	/** True when the point lies in a solid tile of one of the level's chunks. */
	public boolean m_IsSolidAt(float t_x,float t_y){
		bb_std_lang.pushErr();
		for(int t_i=0;t_i<f_chunks.totalChunks;t_i=t_i+1){
			bb_atilemap_ATileMap t_map=f_chunks.chunks[t_i].m_SolidTileMap();
			int t_col=t_map.m_GetColFromX((int)t_x);
			int t_row=t_map.m_GetRowFromY((int)t_y);
			if(t_col!=-1 && t_row!=-1 && t_map.m_Tile(t_col,t_row)!=-99999){
				bb_std_lang.popErr();
				return true;
			}
		}
		bb_std_lang.popErr();
		return false;
	}

	/**
	 * Pushes t_box out of every solid map box it overlaps, each time along the shorter way out.
	 * Returns whether it overlapped any.
	 */
	public boolean m_PushOutOfMap(bb_arectangle_ARectangle t_box){
		bb_std_lang.pushErr();
		boolean t_hit=false;
		bb_avector2d_AVector2d t_v=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		for(int t_i=0;t_i<f_chunks.totalChunks;t_i=t_i+1){
			RectangleStack t_obstacles=f_chunks.chunks[t_i].f_obstacles;
			for(int t_o=0;t_o<t_obstacles.length();t_o=t_o+1){
				if(bb_arectangle_ARectangle.g_SatCollision(t_box,t_obstacles.get(t_o),t_v)){
					t_box.f_x+=t_v.f_x;
					t_box.f_y+=t_v.f_y;
					t_hit=true;
				}
			}
		}
		bb_std_lang.popErr();
		return t_hit;
	}

	/** Moves the object's box by (t_dx, t_dy) and out of the map; a cut-short move is reported to it. */
	public boolean m_DoRawMapCollisions(Collisionable t_obj,float t_dx,float t_dy){
		bb_std_lang.pushErr();
		bb_arectangle_ARectangle t_box=t_obj.getCollisionBox();
		t_box.f_x+=t_dx;
		t_box.f_y+=t_dy;
		boolean t_hit=m_PushOutOfMap(t_box);
		if(t_hit){
			t_obj.onObstacleCollision();
		}
		bb_std_lang.popErr();
		return t_hit;
	}
	/** As m_DoRawMapCollisions; with t_interpolate the move goes in steps of at most a quarter tile. */
	public boolean m_DoMapCollisions(InteractiveObject t_obj,float t_dx,float t_dy,boolean t_interpolate){
		bb_std_lang.pushErr();
		int t_steps=1;
		if(t_interpolate){
			t_steps=1+(int)(bb_math.bb_math_Max2(bb_math.bb_math_Abs2(t_dx),bb_math.bb_math_Abs2(t_dy))/bb_screenutil_ScreenUtil.g_Scale(20.0f));
		}
		boolean t_hit=false;
		for(int t_s=0;t_s<t_steps && !t_hit;t_s=t_s+1){
			t_hit=m_DoRawMapCollisions(t_obj,t_dx/(float)(t_steps),t_dy/(float)(t_steps));
		}
		bb_std_lang.popErr();
		return t_hit;
	}

	/**
	 * Moves Joe by (t_dx, t_dy) and out of the map, tells him whether he stands on something, and
	 * with t_withObjects lets every live object he touches react; the solid ones that stop him
	 * push him out. Returns whether anything stopped him.
	 */
	public boolean m_DoPlayerCollisions(float t_dx,float t_dy,boolean t_withObjects){
		bb_std_lang.pushErr();
		bb_arectangle_ARectangle t_box=f_player.collisionBox;
		t_box.f_x+=t_dx;
		t_box.f_y+=t_dy;
		boolean t_hit=m_PushOutOfMap(t_box);
		bb_avector2d_AVector2d t_v=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_arectangle_ARectangle t_feet=new bb_arectangle_ARectangle().g_new2(t_box.f_x,t_box.f_y+1.0f,t_box.f_hwidth,t_box.f_hheight);
		boolean t_onSolidObject=false;
		if(t_withObjects){
			for(int t_i=0;t_i<f_chunks.totalChunks;t_i=t_i+1){
				bb_stack_Enumerator3 t_it=f_chunks.chunks[t_i].f_levelObjects.m_ObjectEnumerator();
				while(t_it.m_HasNext()){
					InteractiveObject t_obj=t_it.m_NextObject();
					if(!t_obj.isAlive){
						continue;
					}
					if(bb_arectangle_ARectangle.g_SatCollisionTest(t_box,t_obj.collisionBox)){
						if(t_obj.onPlayerCollision(f_player) && t_obj.isSolid){
							if(bb_arectangle_ARectangle.g_SatCollision(t_box,t_obj.collisionBox,t_v)){
								t_box.f_x+=t_v.f_x;
								t_box.f_y+=t_v.f_y;
								t_hit=true;
							}
						}
					}
					t_feet.f_x=t_box.f_x;
					t_feet.f_y=t_box.f_y+1.0f;
					if(t_obj.isSolid && bb_arectangle_ARectangle.g_SatCollisionTest(t_feet,t_obj.collisionBox) && t_obj.collisionBox.f_y>t_box.f_y){
						t_onSolidObject=true;
					}
				}
			}
		}
		// He stands when a solid tile lies just under his feet, at his left, middle or right.
		float t_below=t_box.f_y+t_box.f_hheight+1.0f;
		boolean t_ground=t_onSolidObject || m_IsSolidAt(t_box.f_x-t_box.f_hwidth+1.0f,t_below) || m_IsSolidAt(t_box.f_x,t_below) || m_IsSolidAt(t_box.f_x+t_box.f_hwidth-1.0f,t_below);
		f_player.setTouchingGround(t_ground);
		bb_std_lang.popErr();
		return t_hit;
	}
}
