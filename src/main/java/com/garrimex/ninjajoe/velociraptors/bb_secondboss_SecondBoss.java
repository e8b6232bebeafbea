/*
 * Drives a boss sprite that runs right across a level, racing the player, and draws a progress bar
 * showing both of them. Each update, m_OnUpdate3 picks a horizontal speed from the boss's x
 * position and its lead over the player. It slides while overlapping any registered rectangle and
 * jumps when the ground ahead is blocked or missing. It then passes the move to the level's map
 * collision routine and copies the resulting collisionBox position into positionBox. The
 * constructor g_new must run first: it wires the player, level and images and ends with m_Reset,
 * which the update and render code rely on.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_secondboss_SecondBoss extends bb_aanimatedsprite_AAnimatedSprite implements Collisionable{
	/**
	 * Read for the distance check in m_OnUpdate3, the ahead test and the bar icon; g_new sets it
	 * and m_OnUpdate3, m_IsAheadOfJoe and m_OnRender2 all dereference it.
	 */
	PlayerJoe f_player=null;
	BaseLevel f_theLevel=null;
	int f_levelWidth=0;
	bb__JoeGame f_theGame=null;
	/**
	 * Velocity in units per second; m_OnUpdate3 multiplies it by the frame time. y grows downward,
	 * so a negative y rises and gravity adds to it.
	 */
	bb_avector2d_AVector2d f_speed=null;
	bb_acamera_ACamera f_theCamera=null;
	/**
	 * The box that actually moves: m_OnUpdate3 and m_Reset copy its x and y into positionBox.
	 */
	bb_arectangle_ARectangle f_collisionBox=null;
	/**
	 * Rectangles that make the boss slide while positionBox overlaps any of them; filled only
	 * through m_AddSlideablePositionBox.
	 */
	RectangleStack f_slideables=null;
	bb_graphics_Image f_miniMap=null;
	bb_graphics_Image f_miniMapIconJoe=null;
	bb_graphics_Image f_miniMapIconBoss=null;
	/**
	 * Screen x ranges for the two bar icons, set once in g_new and interpolated in m_OnRender2.
	 */
	int f_miniMapIconJoeInitPos=0;
	int f_miniMapIconBossInitPos=0;
	int f_miniMapIconJoeEndPos=0;
	int f_miniMapIconBossEndPos=0;
	/**
	 * Goes only upward, from 1 to 2 to 3, as the boss passes the two x thresholds; m_Reset does
	 * not lower it.
	 */
	int f_speedStage=0;
	float f_distanceToKeep=.0f;
	int f_timeCounter=0;
	boolean f_jumping=false;
	boolean f_sliding=false;
	boolean f_doRespawn=false;
	public boolean m_IsAheadOfJoe(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<197>";
		// Compares x plus hwidth of both positionBoxes. A tie counts as not ahead: boss 100+80=180
		// against player 150+20=170 gives true, but 170 against 170 gives false.
		boolean t_=(f_positionBox.f_x+f_positionBox.f_hwidth)>(f_player.f_positionBox.f_x+f_player.f_positionBox.f_hwidth);
		if(!t_){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<198>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<197>";
		bb_std_lang.popErr();
		return true;
	}
	public void m_DoRun(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<79>";
		// Returning here keeps the per-frame calls from m_OnUpdate3 from restarting the run
		// animation while it already plays.
		if(m_CurrentSequence().compareTo("normal")==0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<80>";
		// The landing sound plays only when the run replaces the jump animation, not when a slide
		// ends.
		if(m_CurrentSequence().compareTo("jump")==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<80>";
			bb_audioplayer_AudioPlayer.g_PlayFx(String.copyValueOf("boss2_landing".toCharArray()),1,false);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<81>";
		m_PlaySequence2(String.copyValueOf("normal".toCharArray()),true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<82>";
		f_looped=true;
		bb_std_lang.popErr();
	}
	public void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<203>";
		// Starts the boss Scale(200) to the left of x 0. With Scale leaving values as they are,
		// that is x = -200, which the bar clamps to its start.
		f_collisionBox.f_x=-bb_screenutil_ScreenUtil.g_Scale(200.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<204>";
		f_collisionBox.f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<205>";
		f_distanceToKeep=bb_screenutil_ScreenUtil.g_Scale(200.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<206>";
		// positionBox is kept equal to collisionBox so the speed thresholds and slide test read
		// the reset position.
		f_positionBox.f_x=f_collisionBox.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<207>";
		f_positionBox.f_y=f_collisionBox.f_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<208>";
		f_timeCounter=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<209>";
		f_jumping=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<210>";
		f_sliding=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<211>";
		f_doRespawn=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<212>";
		// m_DoRun may return early if "normal" is already current, so the explicit m_PlaySequence2
		// below still runs the sequence in every case.
		m_DoRun();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<213>";
		m_PlaySequence2(String.copyValueOf("normal".toCharArray()),true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<214>";
		f_looped=true;
		bb_std_lang.popErr();
	}
	public bb_secondboss_SecondBoss g_new(PlayerJoe t__joe,BaseLevel t__level,int t_levelWidth){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<37>";
		// Frames are 179 by 160 before scaling. The three sequences below use frames 0–21 for
		// running, 38–51 for sliding and 22–32 for jumping.
		super.g_new(bb_screenutil_ScreenUtil.g_ImagePath(String.copyValueOf("boss2.png".toCharArray())),(int)bb_screenutil_ScreenUtil.g_Scale(179.0f),(int)bb_screenutil_ScreenUtil.g_Scale(160.0f),0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<38>";
		m_AddSequence(String.copyValueOf("normal".toCharArray()),new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<39>";
		m_AddSequence(String.copyValueOf("slide".toCharArray()),new int[]{38,39,40,41,42,43,44,45,46,47,48,49,50,51});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<40>";
		m_AddSequence(String.copyValueOf("jump".toCharArray()),new int[]{22,23,24,25,26,27,28,29,30,31,32});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<42>";
		f_player=t__joe;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<43>";
		f_theLevel=t__level;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<45>";
		f_levelWidth=t_levelWidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<48>";
		bb_ascenemanager_ASceneManager t_=bb_ascenemanager_ASceneManager.g_GetInstance();
		// Left null when the scene manager instance is not a bb__JoeGame.
		f_theGame=(t_ instanceof bb__JoeGame ? (bb__JoeGame)t_ : null);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<49>";
		f_speed=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<50>";
		f_theCamera=f_theLevel.f_camera;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<52>";
		f_collisionBox=new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<53>";
		// Copied after super.g_new so the collision box takes the half sizes set up for the
		// sprite.
		f_collisionBox.f_hwidth=f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<54>";
		f_collisionBox.f_hheight=f_positionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<56>";
		f_slideables=new RectangleStack().init();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<57>";
		f_miniMap=bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath(String.copyValueOf("barraDistanciaBoss2.png".toCharArray())),1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<58>";
		f_miniMapIconJoe=bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath(String.copyValueOf("cabezaJoe.png".toCharArray())),1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<59>";
		f_miniMapIconBoss=bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath(String.copyValueOf("cabezaBoss2.png".toCharArray())),1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<61>";
		f_miniMapIconJoeInitPos=(GameMain.m_deviceWidth()-f_miniMap.m_Width())/2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<62>";
		// The boss icon starts with its right edge level with the Joe icon's right edge. Example:
		// device 800, bar 400, Joe icon 40, boss icon 50 gives Joe start 200 and boss start 190.
		f_miniMapIconBossInitPos=f_miniMapIconJoeInitPos+f_miniMapIconJoe.m_Width()-f_miniMapIconBoss.m_Width();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<64>";
		// Same example: Joe end = 200+400−40 = 560 and boss end = 560+40−50 = 550, so both icons'
		// right edges travel from 240 to 600.
		f_miniMapIconJoeEndPos=f_miniMapIconJoeInitPos+f_miniMap.m_Width()-f_miniMapIconJoe.m_Width();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<65>";
		f_miniMapIconBossEndPos=f_miniMapIconJoeEndPos+f_miniMapIconJoe.m_Width()-f_miniMapIconBoss.m_Width();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<67>";
		m_SetFPS(30);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<68>";
		f_speedStage=1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<70>";
		// Must stay last, because m_Reset writes into collisionBox and positionBox, which only
		// exist once the lines above have run.
		m_Reset();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the parent's parameterless constructor and leaves player, level and boxes null, so
	 * m_OnUpdate3 and m_OnRender2 need an object built by g_new.
	 */
	public bb_secondboss_SecondBoss g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<8>";
		super.g_new3();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<8>";
		bb_std_lang.popErr();
		return this;
	}
	public void m_AddSlideablePositionBox(bb_arectangle_ARectangle t_rect){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<74>";
		// No duplicate check; each pushed rectangle is tested on every update until the object is
		// discarded.
		f_slideables.push(t_rect);
		bb_std_lang.popErr();
	}
	public void m_DoSlide(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<87>";
		// The flag is set on every call, but the animation switch and slide sound happen only when
		// "slide" is not already playing.
		f_sliding=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<88>";
		if(m_CurrentSequence().compareTo("slide")==0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<89>";
		m_PlaySequence2(String.copyValueOf("slide".toCharArray()),true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<90>";
		f_looped=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<91>";
		bb_audioplayer_AudioPlayer.g_PlayFx(String.copyValueOf("boss2_slide".toCharArray()),1,false);
		bb_std_lang.popErr();
	}
	public void m_DoJump(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<96>";
		// A jump already under way is never renewed; onObstacleCollision is what clears f_jumping.
		if(f_jumping){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<97>";
		// The upward speed is set before the animation check, so a jump starts even when the
		// "jump" sequence is still current from before.
		f_speed.f_y=-bb_screenutil_ScreenUtil.g_Scale(800.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<98>";
		f_jumping=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<100>";
		if(m_CurrentSequence().compareTo("jump")==0){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<101>";
		m_PlaySequence2(String.copyValueOf("jump".toCharArray()),true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<102>";
		f_looped=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<103>";
		bb_audioplayer_AudioPlayer.g_PlayFx(String.copyValueOf("boss2_jump".toCharArray()),1,false);
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnUpdate3(int t_delta,bb_ascene_AScene t_scene,bb_alayer_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<108>";
		super.m_OnUpdate3(t_delta,t_scene,t_layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<109>";
		// Milliseconds to seconds, for example 33 ms gives 0.033.
		float t_deltaSecs=(float)(t_delta)/1000.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<110>";
		f_timeCounter+=t_delta;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<111>";
		// Positive when the boss is to the right of the player.
		float t_distanceToPlayer=f_collisionBox.f_x-f_player.collisionBox.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<114>";
		// More than Scale(1300) ahead on the ground, the boss stops and waits. While jumping it
		// keeps its horizontal speed so it does not drop straight down mid-air.
		if(t_distanceToPlayer>bb_screenutil_ScreenUtil.g_Scale(1300.0f) && !f_jumping){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<115>";
			f_speed.f_x=0.0f;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<118>";
			// Three speed bands by x. With Scale leaving values as they are, below 12500 the speed
			// is 1.3×533 ≈ 692.9, below 28500 it is 1.4×533 ≈ 746.2, and beyond that 1.5×533 ≈
			// 799.5.
			if(f_positionBox.f_x<bb_screenutil_ScreenUtil.g_Scale(12500.0f)){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<119>";
				f_speed.f_x=1.3f*bb_screenutil_ScreenUtil.g_Scale(533.0f);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<120>";
				if(f_positionBox.f_x<bb_screenutil_ScreenUtil.g_Scale(28500.0f)){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<121>";
					if(f_speedStage==1){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<122>";
						// The animation rate is raised to 45 fps, and to 60 in the last band, only
						// when the app updates at 60; the stage still advances in any case.
						if(bb_app.bb_app_UpdateRate()==60){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<123>";
							m_SetFPS(45);
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<125>";
						f_speedStage=2;
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<127>";
					f_speed.f_x=1.4f*bb_screenutil_ScreenUtil.g_Scale(533.0f);
				}else{
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<129>";
					f_speed.f_x=1.5f*bb_screenutil_ScreenUtil.g_Scale(533.0f);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<130>";
					if(f_speedStage==2){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<131>";
						if(bb_app.bb_app_UpdateRate()==60){
							bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<132>";
							m_SetFPS(60);
						}
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<134>";
						f_speedStage=3;
					}
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<140>";
		boolean t_slideableCollision=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<141>";
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<141>";
		bb_stack_Enumerator4 t_=f_slideables.objectEnumerator();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<141>";
		// Stops at the first overlapping rectangle, since one hit is enough to keep sliding.
		while(t_.m_HasNext()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<141>";
			bb_arectangle_ARectangle t_r=t_.m_NextObject();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<142>";
			if(bb_arectangle_ARectangle.g_SatCollisionTest(t_r,f_positionBox)){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<143>";
				m_DoSlide();
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<144>";
				t_slideableCollision=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<145>";
				break;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<149>";
		// A slide ends on the first frame with no overlap: the run animation is restored before
		// the flag is cleared.
		if(!t_slideableCollision && f_sliding){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<150>";
			m_DoRun();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<151>";
			f_sliding=false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<155>";
		float t_bottom=f_collisionBox.f_y+f_collisionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<156>";
		// Probes a point Scale(80) right of x plus hwidth, Scale(40) above and below the box
		// bottom. Example, with Scale leaving values as they are: x 1000, hwidth 90, bottom 300
		// probes (1170, 260) and (1170, 340).
		float t_overSurface=t_bottom-bb_screenutil_ScreenUtil.g_Scale(80.0f)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<157>";
		float t_underSurface=t_bottom+bb_screenutil_ScreenUtil.g_Scale(80.0f)/2.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<158>";
		float t_right=f_collisionBox.f_x+f_collisionBox.f_hwidth+bb_screenutil_ScreenUtil.g_Scale(80.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<160>";
		// Solid above the bottom line means a step or wall ahead, and no solid below means a gap;
		// either one starts a jump.
		if(f_theLevel.m_IsSolidAt(t_right,t_overSurface) || !f_theLevel.m_IsSolidAt(t_right,t_underSurface)){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<160>";
			m_DoJump();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<164>";
		if(f_jumping){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<165>";
			// Gravity of Scale(1600) units per second squared is applied only while jumping; on
			// the ground the vertical speed is forced to 0 below.
			f_speed.f_y+=bb_screenutil_ScreenUtil.g_Scale(1600.0f)*t_deltaSecs;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<166>";
			// Limits each frame's downward step to hheight/2. Example: hheight 80 and 0.05 s cap
			// the speed at 40/0.05 = 800. Upward (negative) speed is never capped, and a zero
			// delta never reaches the division.
			if(f_speed.f_y*t_deltaSecs>f_collisionBox.f_hheight/2.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<166>";
				f_speed.f_y=f_collisionBox.f_hheight/2.0f/t_deltaSecs;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<168>";
			// m_DoRun runs every grounded frame that is not a slide, which is also how the landing
			// animation switch happens.
			if(!f_sliding){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<168>";
				m_DoRun();
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<169>";
			f_speed.f_y=0.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<172>";
		// The move is passed as a displacement for this frame (speed × seconds), not as a
		// velocity.
		f_theLevel.m_DoRawMapCollisions(this,f_speed.f_x*t_deltaSecs,f_speed.f_y*t_deltaSecs);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<174>";
		// Copied after the move so next frame's thresholds and slide test use the new position.
		f_positionBox.f_x=f_collisionBox.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<175>";
		f_positionBox.f_y=f_collisionBox.f_y;
		bb_std_lang.popErr();
	}
	@Override
	public void onObstacleCollision(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<181>";
		// Checks only the point at the box's x and its bottom. A collision with nothing solid
		// there, such as a wall ahead, leaves the jump state and vertical speed as they are.
		float t_bottom=f_collisionBox.f_y+f_collisionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<182>";
		float t_x=f_collisionBox.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<184>";
		if(f_theLevel.m_IsSolidAt(t_x,t_bottom)){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<185>";
			f_speed.f_y=0.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<186>";
			f_jumping=false;
		}
		bb_std_lang.popErr();
	}
	@Override
	public bb_arectangle_ARectangle getCollisionBox(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<192>";
		bb_std_lang.popErr();
		return f_collisionBox;
	}
	@Override
	public void m_OnRender2(bb_acamera_ACamera t_cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<218>";
		super.m_OnRender2(t_cam);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<219>";
		// Read after the sprite has been drawn and written back after the bar, together with a
		// white colour.
		float t_oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<221>";
		// Positions are clamped to 0..levelWidth and turned into a fraction. Example: width 30000
		// and x 15000 give 0.5, so the Joe icon sits at 200+(560−200)×0.5 = 380 with the g_new
		// numbers.
		float t_joePosAdjusted=bb_math.bb_math_Clamp2(f_player.collisionBox.f_x,0.0f,f_levelWidth);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<222>";
		float t_joePercent=t_joePosAdjusted/(float)(f_levelWidth);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<223>";
		int t_iconJoePos=(int)((float)(f_miniMapIconJoeInitPos)+((float)(f_miniMapIconJoeEndPos-f_miniMapIconJoeInitPos)*t_joePercent));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<225>";
		float t_bossPosAdjusted=bb_math.bb_math_Clamp2(f_collisionBox.f_x,0.0f,f_levelWidth);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<226>";
		float t_bossPercent=t_bossPosAdjusted/(float)(f_levelWidth);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<227>";
		int t_iconBossPos=(int)((float)(f_miniMapIconBossInitPos)+((float)(f_miniMapIconBossEndPos-f_miniMapIconBossInitPos)*t_bossPercent));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<229>";
		bb_graphics.bb_graphics_DrawImage(f_miniMap,(GameMain.m_deviceWidth()-f_miniMap.m_Width())/2,0.0f,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<230>";
		bb_graphics.bb_graphics_DrawImage(f_miniMapIconJoe,t_iconJoePos,f_miniMap.m_Height()/2,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<231>";
		// The boss icon is drawn its own height higher than the Joe icon, so the two do not
		// overlap when level.
		bb_graphics.bb_graphics_DrawImage(f_miniMapIconBoss,t_iconBossPos,f_miniMap.m_Height()/2-f_miniMapIconBoss.m_Height(),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<233>";
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/secondboss.monkey<234>";
		bb_graphics.bb_graphics_SetAlpha(t_oldAlpha);
		bb_std_lang.popErr();
	}
}
