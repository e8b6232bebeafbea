/*
 * Runs a regular level built from an XML file, on top of BaseLevel. It does four jobs: it fires
 * one-shot dialogs when the player reaches set x positions in levels 101, 201, 301 and 306; it
 * tracks three gems per level and saves them; it awards world and full-completion achievements;
 * and it runs a top minimap. init only stores settings, m_GetInitialChunk parses the file and
 * builds the chunk, and m_ExtraStep creates the minimap images. m_OnUpdate2 and m_Reset2 then read
 * those images and the chunk, so they depend on those calls having run first. The gem state is a
 * three-entry array that maps to bits 1, 2 and 4 of the saved gem flag.
 */
package com.garrimex.ninjajoe.velociraptors;

class StandardLevel extends BaseLevel {
	/**
	 * The path read by LoadString in m_GetInitialChunk.
	 */
	String levelFile = "";
	/**
	 * Set to 0 in init and reported by m_GetMapSkillsLevel.
	 */
	int joeSkillLevel = 0;
	/**
	 * The hundreds digit picks the world, as the achievement lists show (1xx, 2xx, 3xx), and
	 * levelId % 100 is the level's number within that world.
	 */
	int levelId = 0;
	/**
	 * Set to 1 in init and returned by m_GetCameraType.
	 */
	int cameraType = 0;
	
	// Control de Diálogos del nivel
	boolean dialog0 = false;
	/**
	 * Each flag marks a dialog as already shown, so its trigger fires at most once until m_Reset2
	 * clears the flags after five deaths.
	 */
	boolean dialog1 = false;
	boolean dialog2 = false;
	boolean dialog3 = false;
	boolean dialog4 = false;
	boolean dialog5 = false;
	/**
	 * Index i is gem i (0 to 2) and matches bit 1<<i of the flag that UserData saves.
	 */
	boolean[] gemsCollected = new boolean[0];
	/**
	 * Built in m_GetInitialChunk; m_Reset2 walks its levelObjects to sync the gem coins, and the
	 * camera limits come from its size.
	 */
	bb_chunk_Chunk levelChunk = null;
	/**
	 * Counts deaths since the last dialog started; startDialog zeroes it, and m_Reset2 re-arms all
	 * dialogs once it reaches 5.
	 */
	int dialogDeathCounter = 0;
	/**
	 * The leftmost and rightmost x of the minimap Joe icon, set in m_ExtraStep; the icon is
	 * interpolated between them.
	 */
	int miniMapIconJoeInitPos = 0;
	int miniMapIconJoeEndPos = 0;
	
	// Minimap images
	bb_aimage_AImage joeIcon = null;
	/**
	 * Both images are null until m_ExtraStep creates them, and m_OnUpdate2, m_Reset2 and
	 * customOverlayRender read them.
	 */
	bb_aimage_AImage minimap = null;

	/**
	 * Stores the XML path and id and clears all dialog flags and gems. The levelType argument goes
	 * only to the base constructor, while m_LevelType reports 0 regardless.
	 */
	public StandardLevel init(String xmlFile, PlayerJoe thePlayer, int id, int levelType) {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<33>";
		super.g_new(thePlayer, 1, levelType, 10);
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<34>";
		levelFile = xmlFile;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<35>";
		joeSkillLevel = 0;
		
		// Identificador del nivel
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<36>";
		levelId = id;
		
		// tipo de camara
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<37>";
		cameraType = 1;
		
		// Diálogos del Nivel
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<38>";
		dialog0 = false;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<39>";
		dialog1 = false;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<40>";
		dialog2 = false;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<41>";
		dialog3 = false;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<42>";
		dialog4 = false;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<43>";
		dialog5 = false;
		
		// Gemas recolectadas
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<44>";
		// A fresh array starts all false, so a new level begins with no gems until m_Reset2 copies
		// the saved ones back in.
		gemsCollected = new boolean[ 3 ];
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * The no-argument constructor only runs the base one, so gemsCollected keeps its zero-length
	 * default and levelFile stays empty.
	 */
	@Override public StandardLevel g_new2() {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<16>";
		super.g_new2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<16>";
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Awards a per-world achievement when every level of that world has all three gems, and the
	 * full-completion achievement when no checked world has a missing level. fullCompletion starts
	 * true and is cleared only by a world scan that finds a level short of gems. A world already
	 * awarded is skipped and counts as complete. Example: desert already awarded, every jungle
	 * flag 7, and an icecap level with flag 3 gives the jungle award, no icecap award and no full
	 * award.
	 */
	public void checkGemsAchievements() {
		bb_std_lang.pushErr();
		
		// ************************************************************
		//  LOGRO DE COMPLETAR TODOS LOS MUNDOS (si ya lo tiene, no hay nada que revisar)
		// ************************************************************
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<311>";
		// Once full completion is held there is nothing left to award, so no world scan runs.
		boolean fullCompletion = bb_sessiondata_SessionData.g_achievements.m_IsAchievementAwarded(8);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<312>";
		if(fullCompletion) {
			bb_std_lang.popErr();
			return;
		}
		
		
		// ************************************************************
		//  LOGRO KING OF THE DESERT
		// ************************************************************
		// Si aún no lo ha conseguido
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<316>";
		fullCompletion = true;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<318>";
		boolean desertCompletion = bb_sessiondata_SessionData.g_achievements.m_IsAchievementAwarded(5);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<319>";
		if(!desertCompletion) {
			// Obtenemos todos los niveles del desierto.
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<320>";
			// The seven desert level ids; the scan asks UserData for each one's saved gem flag.
			int[] levelsDesert = new int[]{ 101,102,103,104,105,106,107 };
			
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<321>";
			desertCompletion = true;
			
			// Luego obtendremos sus flags y si el flag es 7, es que tiene todo completado.
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<322>";
			for(int i = 0; i < bb_std_lang.arrayLength( levelsDesert ); i = i + 1) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<324>";
				// 7 is 1|2|4, the three gem bits m_Reset2 reads, so only a level with every gem
				// passes.
				int flag = bb_userdata_UserData.g_GetGemsCollectedFlag( levelsDesert[ i ] );
				if(flag != 7) {
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<326>";
					desertCompletion = false;
					
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<327>";
					fullCompletion = false;
					
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<328>";
					// One level short of gems is enough to fail the world, so the scan stops
					// there.
					break;
				}
			}
			
			// Y aqui si se le daría dicho logro
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<331>";
			if(desertCompletion) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<332>";
				bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(5, false);
			}
		}
		
		// ************************************************************
		//  LOGRO KING OF THE JUNGLE
		// ************************************************************
		// Si aún no lo ha conseguido
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<341>";
		boolean jungleCompletion = bb_sessiondata_SessionData.g_achievements.m_IsAchievementAwarded(6);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<342>";
		if(!jungleCompletion) {
			// Obtenemos todos los niveles de la jungla.
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<343>";
			// The jungle scan follows the same rule over nine levels and clears the same
			// fullCompletion flag.
			int[] levelsJungle = new int[]{ 201,202,203,204,205,206,207,208,209 };
			
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<344>";
			jungleCompletion = true;
			
			// Luego obtendremos sus flags y si el flag es 7, es que tiene todo completado.
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<345>";
			for(int i2 = 0; i2 < bb_std_lang.arrayLength( levelsJungle ); i2 = i2 + 1) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<347>";
				int flag2 = bb_userdata_UserData.g_GetGemsCollectedFlag( levelsJungle[ i2 ] );
				if(flag2 != 7) {
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<349>";
					jungleCompletion = false;
					
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<350>";
					fullCompletion = false;
					
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<351>";
					break;
				}
			}
			
			// Y aqui si se le daría dicho logro
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<354>";
			if(jungleCompletion) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<355>";
				bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(6, false);
			}
		}
		
		// ************************************************************
		//  LOGRO KING OF THE ICECAP
		// ************************************************************
		// Si aún no lo ha conseguido
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<364>";
		boolean icecapCompletion = bb_sessiondata_SessionData.g_achievements.m_IsAchievementAwarded(7);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<365>";
		if(!icecapCompletion) {
			// Obtenemos todos los niveles del icecap.
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<366>";
			// The icecap scan covers ten levels, 301 to 310.
			int[] levelsIcecap = new int[]{ 301,302,303,304,305,306,307,308,309,310 };
			
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<367>";
			icecapCompletion = true;
			
			// Luego obtendremos sus flags y si el flag es 7, es que tiene todo completado.
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<368>";
			for(int i3 = 0; i3 < bb_std_lang.arrayLength( levelsIcecap ); i3 = i3 + 1) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<370>";
				int flag3 = bb_userdata_UserData.g_GetGemsCollectedFlag( levelsIcecap[ i3 ] );
				if(flag3 != 7) {
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<372>";
					icecapCompletion = false;
					
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<373>";
					fullCompletion = false;
					
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<374>";
					break;
				}
			}
			
			// Y aqui si se le daría dicho logro
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<377>";
			if(icecapCompletion) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<378>";
				bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(7, false);
			}
		}
		
		// Y una vez ver si había completado los todos los mundos.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<387>";
		// Reached only if no unawarded world scan found a gap, which means every world is now
		// awarded or was awarded earlier.
		if(fullCompletion) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<388>";
			bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(8, false);
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Persists this run's three gem flags for levelId, then checks achievements only when all
	 * three are set. Because m_Reset2 copies saved gems back into gemsCollected, gems found in
	 * earlier runs count toward this test.
	 */
	public void saveCollectedGems() {
		bb_std_lang.pushErr();
		
		// Guardamos y verificamos avances de logros
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<305>";
		bb_userdata_UserData.g_SaveGemsCollected(levelId, gemsCollected[0], gemsCollected[1], gemsCollected[2]);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<306>";
		if((gemsCollected[0]) && (gemsCollected[1]) && (gemsCollected[2])) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<306>";
			checkGemsAchievements();
		}
		bb_std_lang.popErr();
	}

	/**
	 * Parses the XML text at levelFile, builds the chunk and its objects, and tags the chunk with
	 * levelId. It then appends the level's number to the pause label and sets the camera limits
	 * from the chunk size.
	 */
	@Override public bb_chunk_Chunk m_GetInitialChunk() {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<49>";
		bb_xml_XMLParser parser = new bb_xml_XMLParser().g_new();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<50>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<52>";
		bb_xml_XMLDocument xmlDoc = parser.m_ParseString(bb_app.bb_app_LoadString(levelFile));
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<53>";
		levelChunk = m_LoadChunkFromXML(xmlDoc, true);
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<54>";
		// Objects are loaded into the chunk just built, so the chunk must exist before this call.
		m_LoadObjectsFromXML(xmlDoc, levelChunk, true, true, true);
		
		// Le asignamos ID al nivel.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<56>";
		levelChunk.f_id = levelId;
		
		// Cambiamos el texto para el "Nivel _"
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<58>";
		// The suffix is appended to whatever the label holds now, for example its text followed by
		// " - 3".
		String levelText = f_pauseLevelLabel.m_Text();
		
		// Número del nivel dentro de su mundo; en el desierto el primero es el tutorial.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<59>";
		// In the desert, level 1 shows "Tutorial" and later levels are numbered one lower: 101
		// gives "Tutorial", 104 gives "3". A desert id whose last two digits are 10 or more keeps
		// an empty sid. Other worlds use the plain number, so 205 gives "5".
		int id = levelId % 100;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<60>";
		String sid = "";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<61>";
		if(levelId < 200) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<62>";
			if(id == 1) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<63>";
				sid = "Tutorial";
			}else {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<64>";
				if(id < 10) {
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<65>";
					sid = String.valueOf(id - 1);
				}
			}
		}else {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<68>";
			sid = String.valueOf(id);
		}
		
		// escribimos en el HUD el identificador del nivel.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<71>";
		levelText = levelText + " - " + sid;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<72>";
		f_pauseLevelLabel.m_SetText(levelText);
		
		// x         y                       width                                           height
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<74>";
		// Per the axis comment above: left limit Scale(80), top at minus the chunk's half height,
		// width of the chunk's full width less Scale(240), and height equal to the death zone.
		f_camera.m_SetCameraLimits( bb_screenutil_ScreenUtil.g_Scale( 80 ), -levelChunk.m_HHeight(),  levelChunk.m_HWidth() * 2 - bb_screenutil_ScreenUtil.g_Scale( 240 ), f_deathzone);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<76>";
		bb_std_lang.popErr();
		return levelChunk;
	}
	
	/**
	 * Starting any dialog clears the death count, so the five-death re-arm in m_Reset2 counts only
	 * deaths since the most recent dialog.
	 */
	@Override public void startDialog(int index) {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<194>";
		super.startDialog(index);
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<195>";
		dialogDeathCounter = 0;
		bb_std_lang.popErr();
		
	}
	
	/**
	 * Checks at most one dialog trigger per update for the four scripted levels. A trigger returns
	 * at once, so that update skips the minimap refresh and the base update. Otherwise it moves
	 * the minimap icon in proportion to the player's progress toward the win zone and then runs
	 * the base update.
	 */
	@Override public void m_OnUpdate2(int delta) {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<80>";
		// A trigger fires when the player's x is within this distance of its target; for example,
		// Scale(60) is 60 at scale 1.
		int dialogRange = (int)bb_screenutil_ScreenUtil.g_Scale( 60 );
		
		// ########################################################################
		//  Nivel del desierto
		// ########################################################################
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<84>";
		if(levelId ==  101) {
			// Diálogo 1 (80 * 10)
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<85>";
			// At scale 1 the target is 800, so the dialog fires once for any x strictly between
			// 740 and 860.
			if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 80 ) * 10) < dialogRange && !dialog1 ){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<86>";
				dialog1 = true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<87>";
				startDialog(1);
				bb_std_lang.popErr();
				return;
			}
			
			// Diálogo 2 (80 * 20)
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<90>";
			if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 80 ) * 20) < dialogRange && !dialog2 ){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<91>";
				dialog2 = true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<92>";
				startDialog(2);
				bb_std_lang.popErr();
				return;
			}
			
			// Diálogo 3 (80 * 50)
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<95>";
			if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 80 ) * 50) < dialogRange && !dialog3 ){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<96>";
				dialog3 = true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<97>";
				startDialog(3);
				bb_std_lang.popErr();
				return;
			}
			
			// Diálogo 4 (12160)
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<107>";
			// This target is a single scaled value rather than a multiple of Scale(80).
			if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 12160 )) < dialogRange && !dialog4 ){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<108>";
				dialog4 = true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<109>";
				startDialog(4);
				bb_std_lang.popErr();
				return;
			}
			
			// Diálogo 5 "Final de nivel" (80 * 166)
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<112>";
			if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 80 ) * 166) < dialogRange && !dialog5 ){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<113>";
				dialog5 = true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<114>";
				startDialog(5);
				bb_std_lang.popErr();
				return;
			}
		}else {
		
		
			// ########################################################################
			//  Nivel de la Selva
			// ########################################################################
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<139>";
			// The jungle level has two dialogs, at 80*14 and 80*104 scaled units.
			if(levelId ==  201) {
				// Diálogo 1 (80 * 14)
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<140>";
				if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 80 ) * 14) < dialogRange && !dialog1 ){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<141>";
					dialog1 = true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<142>";
					startDialog(1);
					bb_std_lang.popErr();
					return;
				}
				
				// Diálogo 2 (80 * 104)
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<145>";
				if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 80 ) * 104) < dialogRange && !dialog2 ){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<146>";
					dialog2 = true;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<147>";
					startDialog(2);
					bb_std_lang.popErr();
					return;
				}
			}else {
			
			
				// ########################################################################
				//  Nivel del Icecap
				// ########################################################################
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<150>";
				// The first icecap level has two point triggers and one threshold trigger.
				if(levelId ==  301) {
					// Diálogo 1 (1800)
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<151>";
					if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 1800 )) < dialogRange && !dialog1 ){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<152>";
						dialog1 = true;
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<153>";
						startDialog(1);
						bb_std_lang.popErr();
						return;
					}
					
					// Diálogo 2 (9150)
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<156>";
					if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 9150 )) < dialogRange && !dialog2 ){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<157>";
						dialog2 = true;
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<158>";
						startDialog(2);
						bb_std_lang.popErr();
						return;
					}
					
					// Diálogo 3 (pasados los 9400)
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<161>";
					// One-sided: fires on the first update where the player's x exceeds
					// Scale(9400), with no upper bound.
					if( (bb_math.bb_math_Abs(f_player.f_positionBox.f_x > bb_screenutil_ScreenUtil.g_Scale( 9400 ) ? 1 : 0) != 0) && !dialog3 ){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<162>";
						dialog3 = true;
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<163>";
						startDialog(3);
						bb_std_lang.popErr();
						return;
					}
				}else {
				
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<166>";
					// Level 306 reuses dialog1 and dialog2 for its own two targets.
					if(levelId ==  306) {
						// Diálogo 1 (1300)
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<167>";
						if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 1300 )) < dialogRange && !dialog1 ){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<168>";
							dialog1 = true;
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<169>";
							startDialog(1);
							bb_std_lang.popErr();
							return;
						}
						
						// Diálogo 2 (1800)
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<172>";
						if( bb_math.bb_math_Abs2(f_player.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 1800 )) < dialogRange && !dialog2 ){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<173>";
							dialog2 = true;
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<174>";
							startDialog(2);
							bb_std_lang.popErr();
							return;
						}
					}
				}
			}
		}
		
		// Actualizar Minimap
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<180>";
		// Uses the collision box, unlike the dialog triggers, which use the position box; clamping
		// keeps the fraction in 0 to 1.
		float joePosAdjusted = bb_math.bb_math_Clamp2(f_player.collisionBox.f_x, 0.0f, f_winzone.f_x);
		// Obtener porcentaje de recorrido.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<181>";
		float joePercent = joePosAdjusted / f_winzone.f_x;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<182>";
		// Truncated to int. For example, with an icon range of 100 to 454, winzone x 10000 and
		// player x 2500, the fraction is 0.25 and the icon sits at 100 + 354*0.25 = 188.5, which
		// becomes 188.
		int iconJoePos = (int)(miniMapIconJoeInitPos + (miniMapIconJoeEndPos - miniMapIconJoeInitPos) * joePercent);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<183>";
		joeIcon.f_positionBox.f_x = iconJoePos;
		
		// Actualizamos Minimap.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<185>";
		// Updated with null scene and layer because the images are not in a layer.
		minimap.m_OnUpdate3(delta, null, null);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<186>";
		joeIcon.m_OnUpdate3(delta, null, null);
		
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<188>";
		// The base update runs after the minimap on normal frames only.
		super.m_OnUpdate2(delta);
		bb_std_lang.popErr();
	}
	
	/**
	 * Shows death dialog 0 at most once across saved sessions. It runs only if UserData has not
	 * recorded it, the level failed and dialog0 is not set this session. The flag is saved before
	 * the dialog starts, then the base handling runs either way.
	 */
	@Override public void onWinnerScreenEntered() {
		bb_std_lang.pushErr();
		
		// Si se ha quedado muerto y no ha visto el dialogo de morir en el Tutorial, activarlo.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<199>";
		if(!bb_userdata_UserData.g_GetDeadTutorialWatched()) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<200>";
			if( !dialog0 && failed ){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<201>";
				bb_userdata_UserData.g_SetDeadTutorialWatched();
				
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<202>";
				dialog0 = true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<203>";
				startDialog(0);
			}
		}
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<206>";
		super.onWinnerScreenEntered();
		bb_std_lang.popErr();
	}
	
	/**
	 * Counted on each death; startDialog and the check in m_Reset2 read this counter.
	 */
	@Override public void onJoeDeathPostStep() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<210>";
		dialogDeathCounter = dialogDeathCounter + 1;
		bb_std_lang.popErr();
	}
	
	/**
	 * Ignores ids outside 0 to 2. It refreshes all three HUD gem images from the array, so they
	 * always match gemsCollected after a valid call.
	 */
	public void collectGem(int gemId) {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<295>";
		if((gemId >= 0) && (gemId < 3)) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<296>";
			gemsCollected[ gemId ] = true;
			
			// Actualizar resto de gemas
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<297>";
			f_imgGem1.f_isVisible = gemsCollected[ 0 ];
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<298>";
			f_imgGem2.f_isVisible = gemsCollected[ 1 ];
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<299>";
			f_imgGem3.f_isVisible = gemsCollected[ 2 ];
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Runs the base reset, re-arms dialogs after five deaths, and clears this run's gems unless
	 * keepScore is set. It then marks saved gems collected again, syncs the gem coins in the chunk
	 * with that state, and snaps the minimap icon to the player's reset position.
	 */
	@Override public void m_Reset2(boolean keepScore) {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<214>";
		super.m_Reset2(keepScore);
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<215>";
		// After five or more deaths without a dialog, every dialog, including the death dialog 0,
		// can play again. The counter itself is not cleared here.
		if(dialogDeathCounter >= 5) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<217>";
			dialog0 = false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<218>";
			dialog1 = false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<219>";
			dialog2 = false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<220>";
			dialog3 = false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<221>";
			dialog4 = false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<222>";
			dialog5 = false;
		}
		
		// Si keepScore = True, mantenemos las gemas conseguidas
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<227>";
		if(!keepScore) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<228>";
			for(int i = 0; i < 3; i = i + 1) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<229>";
				gemsCollected[ i ] = false;
			}
		}
		
		// Las gemas conseguidas se guardan en el UserData; se marcan de nuevo las ya conseguidas.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<234>";
		// Saved gems win over keepScore: a flag of 5 (bits 1 and 4) re-marks gems 0 and 2 even
		// after the clear above.
		int gemFlags = bb_userdata_UserData.g_GetGemsCollectedFlag(levelId);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<236>";
		if( (gemFlags & 1) != 0 ) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<236>";
			collectGem(0);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<237>";
		if( (gemFlags & 2) != 0 ) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<237>";
			collectGem(1);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<238>";
		if( (gemFlags & 4) != 0 ) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<238>";
			collectGem(2);
		}
		
		// Esto es para que reasigne las gemas en el nivel si morimos
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<241>";
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<242>";
		// Walks every level object so collected gem coins stay collected and uncollected ones
		// return after a death.
		bb_stack_Enumerator3 iterator = levelChunk.f_levelObjects.m_ObjectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<242>";
		while(iterator.m_HasNext()) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<242>";
			InteractiveObject obj = iterator.m_NextObject();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<243>";
			// Objects with id 4 are treated as coins and cast to bb_coin_Coin.
			if(obj.id == 4) {
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<244>";
				Object coinCandidate = ( obj );
				if (coinCandidate instanceof bb_coin_Coin){
					coinCandidate = (bb_coin_Coin)coinCandidate;
				}else{
					coinCandidate = (bb_coin_Coin) null;
				}
				bb_coin_Coin coinObject = (bb_coin_Coin)coinCandidate;
				
				int coinId = ( coinObject ).m_GemID();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<245>";
				// Only coins whose gem id is 0 to 2 are synced, since that id indexes
				// gemsCollected.
				if((coinId >= 0) && (coinId < 3)) {
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<246>";
					Object coinCandidate2 = ( obj );
					if (coinCandidate2 instanceof bb_coin_Coin){
						coinCandidate2 = (bb_coin_Coin)coinCandidate2;
					}else{
						coinCandidate2 = (bb_coin_Coin) null;
					}
					bb_coin_Coin coinObject2 = (bb_coin_Coin)coinCandidate2;
					
					coinObject2.m_SetCollected(gemsCollected[coinId]);
				}
			}
		}
		
		// Volvemos a actualizar Minimap por si ha reiniciado posicion de heroe
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<251>";
		// Same clamp and interpolation as in m_OnUpdate2, so the icon is right before the next
		// update runs.
		float joePosAdjusted = bb_math.bb_math_Clamp2(f_player.collisionBox.f_x, 0.0f, f_winzone.f_x);
		// Obtener porcentaje de recorrido.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<252>";
		float joePercent = joePosAdjusted / f_winzone.f_x;
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<253>";
		int iconJoePos = (int)(miniMapIconJoeInitPos + (miniMapIconJoeEndPos - miniMapIconJoeInitPos) * joePercent);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<254>";
		joeIcon.f_positionBox.f_x = iconJoePos;
		bb_std_lang.popErr();
		
	}
		
	/**
	 * Shows and loads an ad for non-VIP users. It builds the minimap and Joe icon for every user,
	 * since update and reset always use them. The icon range spans Scale(177) on each side of the
	 * minimap's x: at scale 1 on an 800-wide device, that is 223 to 577.
	 */
	@Override public void m_ExtraStep(int stepIndex) {
		bb_std_lang.pushErr();
		
		// Si no tiene VIP hay que mostrar publicidad
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<260>";
		if(!bb_userdata_UserData.g_IsVIP()) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<261>";
			AdMob.SetVisible(true);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<262>";
			AdMob.LoadAd();
		}
		
		// Minimap en la parte superior central (solo se dibuja si tiene VIP).
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<265>";
		minimap = new bb_aimage_AImage().g_new( bb_screenutil_ScreenUtil.g_ImagePath("barraDistanciaBoss2.png") );
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<266>";
		// x is half the device width and y is the image's half height.
		minimap.f_positionBox.f_x = GameMain.m_deviceWidth() / 2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<267>";
		minimap.f_positionBox.f_y = minimap.f_positionBox.f_hheight;
		
		// El icono de Joe que anda por el minimap
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<268>";
		joeIcon = new bb_aimage_AImage().g_new( bb_screenutil_ScreenUtil.g_ImagePath("cabezaJoe.png") );
		
		// Las posiciones de inicio(izquierda) y final(derecha) de Joe en el minimap.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<270>";
		miniMapIconJoeInitPos = (int)( minimap.f_positionBox.f_x - bb_screenutil_ScreenUtil.g_Scale( 177 ) );
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<271>";
		miniMapIconJoeEndPos = (int)( minimap.f_positionBox.f_x + bb_screenutil_ScreenUtil.g_Scale( 177 ) );
		
		// Asignamos posición actual.
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<273>";
		// The icon starts at the left end of its range, at the minimap's height.
		joeIcon.f_positionBox.f_x = miniMapIconJoeInitPos;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<274>";
		joeIcon.f_positionBox.f_y = minimap.f_positionBox.f_y;
		bb_std_lang.popErr();
	}
	
	/**
	 * Draws the minimap only for VIP users, although m_OnUpdate2 updates it for everyone.
	 */
	@Override public void customOverlayRender() {
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<282>";
		if(bb_userdata_UserData.g_IsVIP()) {
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<283>";
			minimap.m_OnRender2( null );
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<284>";
			joeIcon.m_OnRender2( null );
		}
		bb_std_lang.popErr();
	}
	
	@Override public int m_GetCameraType() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<290>";
		bb_std_lang.popErr();
		return cameraType;
	}
	
	@Override public int m_GetMapSkillsLevel() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<396>";
		bb_std_lang.popErr();
		return joeSkillLevel;
	}
	
	/**
	 * Reports 0 whatever levelType was given to init.
	 */
	@Override public int m_LevelType() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/standardlevel.monkey<400>";
		bb_std_lang.popErr();
		return 0;
	}
}
