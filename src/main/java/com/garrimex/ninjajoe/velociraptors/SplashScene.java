/*
 * Plays a timed intro: the logo layer is drawn centred with a scene-wide alpha, and after a delay
 * Joe and the velociraptor run left to right across the screen. The constructor builds the logo
 * layer and places both characters. The clock starts on the first update or render, through the
 * timeStarted sentinel. m_OnUpdate2 drives a set of flags for run start, fade in, rotation and
 * fade out from elapsed milliseconds and frame delta, and requests scene 3 once alpha reaches
 * zero. m_OnRender reads the alpha and animStarted values that the update sets.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Splash scene. The logo shows, then fades out and hands over to scene 3, while Joe runs across
 * with a velociraptor trailing him. Every scene manager lookup is cast to bb__JoeGame. Any other
 * manager yields null and the next dereference throws, so this scene only works under a bb__JoeGame.
 */
class SplashScene extends bb_ascene_AScene {
	/**
	 * The only drawable in the scene's only layer; its box stays at (0,0), which lands mid-screen
	 * because m_OnRender translates to the centre first.
	 */
	bb_aimage_AImage logo = null;
	boolean inFadein = false;
	boolean inFadeout = false;
	boolean inRotin = false;
	boolean inRotout = false;
	/**
	 * Clock reading taken by init2; -1 means not yet started and makes the next update or render
	 * call init2.
	 */
	int timeStarted = 0;
	boolean animStarted = false;
	/**
	 * Opacity applied to the logo layer only, kept within 0..1 by the clamps in m_OnUpdate2.
	 */
	float alpha = 0.0f;
	/**
	 * Angle that counts up from 0 to 180 while inRotin is set, at 180 per second.
	 */
	float rotation = 0.0f;
	/**
	 * Milliseconds after timeStarted before Joe and the velociraptor start running.
	 */
	int platformDelay = 0;
	bb_aanimatedsprite_AAnimatedSprite vrap = null;
	/**
	 * Clock reading when the run starts; the 3000 ms fade-out timer counts from here, and it is
	 * only checked once animStarted is true, so its initial 0 never triggers early.
	 */
	int timeAnimStarted = 0;

	public @Override SplashScene g_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<28>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<29>";
		this.logo=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("garrimex.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<30>";
		this.logo.f_positionBox.f_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<31>";
		this.logo.f_positionBox.f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<32>";
		bb_alayer_ALayer t_layer=new bb_alayer_ALayer().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<33>";
		t_layer.f_isStatic=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<34>";
		t_layer.f_drawables.m_AddLast2(this.logo);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<35>";
		this.f_layers.m_AddLast(t_layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<36>";
		this.inFadein=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<37>";
		this.inFadeout=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<38>";
		this.inRotin=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<39>";
		this.inRotout=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<40>";
		// -1 defers the clock start to init2, so time between construction and the scene's first
		// frame does not count against the 1000 ms delay.
		this.timeStarted=-1;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<41>";
		this.animStarted=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<42>";
		// Alpha starts full, so the logo is opaque during the delay and the later fade-in ends on
		// its first frame: 1.0 plus 16/1000 clamps back to 1.0.
		this.alpha=1.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<43>";
		this.rotation=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<46>";
		this.platformDelay=1000;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<53>";
		// Joe starts left of the screen, running
		bb_ascenemanager_ASceneManager t_=bb_ascenemanager_ASceneManager.g_GetInstance();
		((bb__JoeGame)t_).f_theJoe.m_PlaySequence2("run_in_danger",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<54>";
		bb_ascenemanager_ASceneManager t_2=bb_ascenemanager_ASceneManager.g_GetInstance();
		((bb__JoeGame)t_2).f_theJoe.f_looped=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<55>";
		bb_ascenemanager_ASceneManager t_3=bb_ascenemanager_ASceneManager.g_GetInstance();
		bb_ascenemanager_ASceneManager t_4=bb_ascenemanager_ASceneManager.g_GetInstance();
		bb_arectangle_ARectangle positionBox = ((bb__JoeGame)t_4).f_theJoe.f_positionBox;
		// Puts Joe left of x = 0 by his own hwidth plus Scale(500), so he takes a moment to come
		// into view once the run starts.
		positionBox.f_x=-((bb__JoeGame)t_3).f_theJoe.f_positionBox.f_hwidth-bb_screenutil_ScreenUtil.g_Scale(500.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<56>";
		bb_ascenemanager_ASceneManager t_5=bb_ascenemanager_ASceneManager.g_GetInstance();
		((bb__JoeGame)t_5).f_theJoe.f_positionBox.f_y=(float)(GameMain.m_deviceHeight()/2)+this.logo.f_positionBox.f_hwidth/2.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<58>";
		// The velociraptor chases Joe, placed right behind him
		this.vrap=new bb_aanimatedsprite_AAnimatedSprite().g_new(bb_screenutil_ScreenUtil.g_ThemedImagePath("vrap_mirror"),(int)bb_screenutil_ScreenUtil.g_Scale(160.0f),(int)bb_screenutil_ScreenUtil.g_Scale(80.0f),0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<59>";
		// Frames play from 5 down to 0; at the 20 FPS set below, one pass of six frames takes 300
		// ms.
		this.vrap.m_AddSequence("run",new int[]{5,4,3,2,1,0});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<60>";
		this.vrap.m_SetFPS(20);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<61>";
		this.vrap.f_looped=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<62>";
		this.vrap.m_PlaySequence2("run",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<63>";
		bb_ascenemanager_ASceneManager t_6=bb_ascenemanager_ASceneManager.g_GetInstance();
		bb_ascenemanager_ASceneManager t_7=bb_ascenemanager_ASceneManager.g_GetInstance();
		bb_arectangle_ARectangle positionBox1 = this.vrap.f_positionBox;
		float y = ((bb__JoeGame)t_6).f_theJoe.f_positionBox.f_y;
		// Shifts y by the difference of the two hheights, e.g. Joe y 290, Joe hheight 50, raptor
		// hheight 40 gives 300.
		positionBox1.f_y=y+((bb__JoeGame)t_7).f_theJoe.f_positionBox.f_hheight-this.vrap.f_positionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<64>";
		bb_ascenemanager_ASceneManager t_8=bb_ascenemanager_ASceneManager.g_GetInstance();
		bb_ascenemanager_ASceneManager t_9=bb_ascenemanager_ASceneManager.g_GetInstance();
		bb_arectangle_ARectangle positionBox2 = this.vrap.f_positionBox;
		float x = ((bb__JoeGame)t_8).f_theJoe.f_positionBox.f_x;
		// m_OnUpdate2 reapplies this formula every frame; e.g. Joe x 100, Joe hwidth 40, raptor
		// hwidth 80 gives 100 - 80 - 80 = -60, so the raptor sits to Joe's left.
		positionBox2.f_x=x-2.0f*((bb__JoeGame)t_9).f_theJoe.f_positionBox.f_hwidth-this.vrap.f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<66>";
		// Runs on each construction, so every new SplashScene counts as one use.
		bb_userdata_UserData.g_IncrementGameUses();
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * Starts the scene clock; it is reached only while timeStarted is -1, from whichever of
	 * m_OnUpdate2 or m_OnRender runs first.
	 */
	public void init2() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<75>";
		this.timeStarted=bb_app.bb_app_Millisecs();
		bb_std_lang.popErr();
	}

	/**
	 * Timeline from the clock start: the run begins at 1000 ms and the fade-in ends at once.
	 * Rotation reaches 180 by about 2000 ms. The fade-out begins at 4000 ms, and alpha hits 0
	 * about 1000 ms later, when scene 3 is requested.
	 */
	public @Override void m_OnUpdate2(int delta) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<79>";
		if(this.timeStarted==-1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<79>";
			this.init2();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<80>";
		super.m_OnUpdate2(delta);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<82>";
		// Movement comes before the start check below, so Joe first moves on the frame after
		// animStarted becomes true.
		if(this.animStarted){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<83>";
			bb_ascenemanager_ASceneManager t_=bb_ascenemanager_ASceneManager.g_GetInstance();
			((bb__JoeGame)t_).f_theJoe.f_positionBox.f_x+=(float)delta*(float)GameMain.m_deviceWidth()/1200.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<85>";
			bb_ascenemanager_ASceneManager t_2=bb_ascenemanager_ASceneManager.g_GetInstance();
			((bb__JoeGame)t_2).f_theJoe.simpleUpdate(delta);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<86>";
			bb_ascenemanager_ASceneManager t_3=bb_ascenemanager_ASceneManager.g_GetInstance();
			((bb__JoeGame)t_3).f_theJoe.setCollisionBoxFromSequence();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<87>";
			bb_ascenemanager_ASceneManager t_4=bb_ascenemanager_ASceneManager.g_GetInstance();
			((bb__JoeGame)t_4).f_theJoe.syncMaskPosition();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<89>";
			this.vrap.m_OnUpdate3(delta,null,null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<90>";
			bb_ascenemanager_ASceneManager t_5=bb_ascenemanager_ASceneManager.g_GetInstance();
			bb_ascenemanager_ASceneManager t_6=bb_ascenemanager_ASceneManager.g_GetInstance();
			bb_arectangle_ARectangle positionBox = this.vrap.f_positionBox;
			float x = ((bb__JoeGame)t_5).f_theJoe.f_positionBox.f_x;
			// Recomputed after Joe moves, so the raptor keeps the same gap behind this frame's
			// position.
			positionBox.f_x=x-2.0f*((bb__JoeGame)t_6).f_theJoe.f_positionBox.f_hwidth-this.vrap.f_positionBox.f_hwidth;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<93>";
		// Fires once, since animStarted blocks any repeat.
		if(bb_app.bb_app_Millisecs()-this.timeStarted>=this.platformDelay && !this.animStarted){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<94>";
			this.timeAnimStarted=bb_app.bb_app_Millisecs();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<96>";
			this.inFadein=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<97>";
			this.animStarted=true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<102>";
		// Fade-out sits in the else branch, so it only advances while no fade-in is active.
		if(this.inFadein){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<103>";
			this.alpha+=(float)delta/1000.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<104>";
			this.alpha=bb_math.bb_math_Min2(this.alpha,1.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<105>";
			if(this.alpha>=1.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<106>";
				this.inFadein=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<107>";
				this.inRotin=true;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<110>";
			if(this.inFadeout){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<111>";
				this.alpha-=(float)delta/1000.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<112>";
				this.alpha=bb_math.bb_math_Max2(this.alpha,0.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<113>";
				if(this.alpha<=0.0f){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<113>";
					// Alpha stays clamped at 0 and the timer below sets inFadeout again each
					// frame, so this request repeats for as long as this scene keeps being
					// updated.
					bb_ascenemanager_ASceneManager.g_GetInstance().m_SwitchToScene(3);
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<116>";
		if(this.inRotin){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<117>";
			// 180 per second; e.g. delta 16 adds 2.88.
			this.rotation+=(float)delta/1000.0f*180.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<118>";
			this.rotation=bb_math.bb_math_Min2(this.rotation,180.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<119>";
			// The exact comparison holds because Min2 clamps the value to exactly 180.
			if(this.rotation==180.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<120>";
				this.inRotin=false;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<122>";
			if(this.inRotout){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<123>";
				this.rotation-=(float)delta/1000.0f*180.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<124>";
				this.rotation=bb_math.bb_math_Max2(this.rotation,0.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<125>";
				if(this.rotation==0.0f){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<126>";
					this.inRotout=false;
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<127>";
					this.inFadeout=false;
				}
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<132>";
		// After the 3000 ms mark this sets inFadeout on every frame, not just once.
		if(bb_app.bb_app_Millisecs()-this.timeAnimStarted>=3000 && this.animStarted){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<133>";
			this.inFadeout=true;
		}
		bb_std_lang.popErr();
	}

	/**
	 * Draws the logo layer faded and centred, then the characters on top.
	 */
	public @Override void m_OnRender() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<141>";
		if(this.timeStarted==-1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<141>";
			this.init2();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<142>";
		// Clears to black each frame, so the fading logo fades toward black.
		bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<143>";
		// The global alpha is saved and restored around the layer draw, so the fade applies to the
		// logo only and not to Joe and the raptor drawn afterwards.
		float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<144>";
		bb_graphics.bb_graphics_SetAlpha(this.alpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<145>";
		bb_graphics.bb_graphics_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<146>";
		// The matrix is popped before the characters draw, so their positions stay in plain screen
		// coordinates.
		bb_graphics.bb_graphics_Translate((float)(GameMain.m_deviceWidth()/2),(float)(GameMain.m_deviceHeight()/2));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<148>";
		super.m_OnRender();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<149>";
		bb_graphics.bb_graphics_PopMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<150>";
		bb_graphics.bb_graphics_SetAlpha(oldAlpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<152>";
		// Characters appear only once the run has started and are drawn last, so they pass over
		// the logo.
		if(this.animStarted){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<153>";
			bb_ascenemanager_ASceneManager t_=bb_ascenemanager_ASceneManager.g_GetInstance();
			((bb__JoeGame)t_).f_theJoe.m_OnRender2(null);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/splashscene.monkey<154>";
			this.vrap.m_OnRender2(null);
		}
		bb_std_lang.popErr();
	}
}
