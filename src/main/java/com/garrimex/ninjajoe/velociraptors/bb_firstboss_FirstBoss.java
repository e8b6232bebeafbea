/*
 * Runs a flying boss that eases toward a point ahead of the player while its fuel drains, then
 * drifts back, sinks off screen and makes the game declare the player's win. g_new loads the
 * sprite sheet, defines three frame sequences, loads the bar images and calls m_Reset, which needs
 * f_fuelBarColor already built. Each update drains fuel until f_isDead is set. Each render
 * recomputes f_outOfScreen from the camera, and the next update reads it, so the win fires one
 * update after the sprite leaves the view. m_DoIdle, m_DoWingFlap and m_OnEndOfSequence chain two
 * non-looping flaps into the looping "normal" sequence.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_firstboss_FirstBoss extends bb_aanimatedsprite_AAnimatedSprite{
	/**
	 * Player whose x position steers the boss and whose frozen flag is set once the dead boss
	 * leaves the screen; m_OnUpdate3 dereferences it unguarded.
	 */
	PlayerJoe f_player=null;
	bb_graphics_Image f_fuelBarFrame=null;
	bb_graphics_Image f_fuelBarFill=null;
	/**
	 * One colour object reused every render; its hue is recomputed from f_fuel before each bar
	 * fill is drawn.
	 */
	bb_rgb_RGB f_fuelBarColor=null;
	/**
	 * Hue used at full fuel (100, set in g_new before m_Reset reads it); the rendered hue shrinks
	 * linearly with fuel.
	 */
	float f_fuelBarInitialH=.0f;
	bb_graphics_Image f_iconBoss=null;
	/**
	 * Milliseconds accumulated by m_OnUpdate3 since the last m_Reset.
	 */
	int f_timeCounter=0;
	/**
	 * Fuel in percent, 100 after m_Reset and clamped at 0; it drives the boss's death, the bar
	 * width and the bar hue.
	 */
	float f_fuel=.0f;
	boolean f_isDead=false;
	boolean f_outOfScreen=false;
	/**
	 * Bar opacity, 1 after m_Reset; after death it drops by 1 per second of delta, so the bar is
	 * fully gone one second later.
	 */
	float f_barAlpha=.0f;
	/**
	 * Armed by m_DoWingFlap and cleared when the flap sound plays in m_OnUpdate3, so each flap
	 * makes at most one sound.
	 */
	boolean f_flagDoFlapSound=false;
	/**
	 * Wing flaps still to play before m_OnEndOfSequence switches to the "normal" sequence.
	 */
	int f_wingFlapCounter=0;
	
	/**
	 * Starts the "wing_flap" sequence with f_looped cleared, unlike m_DoNormal, and arms the flap
	 * sound for the next time frame 10 shows.
	 */
	public void m_DoWingFlap(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<72>";
		this.m_PlaySequence2("wing_flap",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<73>";
		this.f_looped=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<74>";
		this.f_flagDoFlapSound=true;
		bb_std_lang.popErr();
	}
	
	/**
	 * Queues two flaps. When the first flap ends, the counter drops to 1 and another flap starts.
	 * When the second ends, it drops to 0 and m_DoNormal runs.
	 */
	public void m_DoIdle(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<65>";
		this.f_wingFlapCounter=2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<67>";
		this.m_DoWingFlap();
		bb_std_lang.popErr();
	}
	
	/**
	 * Returns the boss to x 0 and scaled height 100 with full fuel, an opaque bar and the idle
	 * flaps. f_fuelBarColor must already exist, so call it only after g_new.
	 */
	public void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<142>";
		this.f_positionBox.f_x=.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<143>";
		this.f_positionBox.f_y=bb_screenutil_ScreenUtil.g_Scale(100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<144>";
		this.f_timeCounter=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<145>";
		this.f_fuel=100.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<146>";
		this.f_isDead=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<147>";
		this.f_outOfScreen=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<148>";
		this.f_barAlpha=1.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<149>";
		this.f_flagDoFlapSound=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<150>";
		// This hue is overwritten on the first render, which uses different saturation and value.
		this.f_fuelBarColor.m_SetHSV(this.f_fuelBarInitialH,0.83f,1.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<151>";
		this.m_DoIdle();
		bb_std_lang.popErr();
	}
	
	/**
	 * Builds a working boss: sheet, sequences, bar images, colour and player must all be set
	 * before m_Reset runs at the end.
	 */
	public bb_firstboss_FirstBoss g_new(PlayerJoe player){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<33>";
		// Frames are cut from the sheet at 260 by 225 units, scaled for the screen.
		super.g_new(bb_screenutil_ScreenUtil.g_ImagePath("boss1.png"),(int)bb_screenutil_ScreenUtil.g_Scale(260.0f),(int)bb_screenutil_ScreenUtil.g_Scale(225.0f),0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<35>";
		// Frames 0 to 16 (17 frames) flap the wings, 17 to 28 are "normal" and 29 to 40 are
		// "attack"; frame 10 of the flap is where the sound is played.
		this.m_AddSequence("wing_flap",new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<36>";
		this.m_AddSequence("normal",new int[]{17,18,19,20,21,22,23,24,25,26,27,28});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<37>";
		this.m_AddSequence("attack",new int[]{29,30,31,32,33,34,35,36,37,38,39,40});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<38>";
		this.f_player=player;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<39>";
		this.f_fuelBarFrame=bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath("hpbarBoss1.png"),1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<40>";
		this.f_fuelBarFill=bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath("hpbarFillBoss1.png"),1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<41>";
		this.f_fuelBarColor=new bb_rgb_RGB().g_new2(0,0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<42>";
		// Set before m_Reset below, which feeds this hue to m_SetHSV.
		this.f_fuelBarInitialH=100.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<43>";
		this.f_iconBoss=bb_aimagelibrary_AImageLibrary.g_GetImage(bb_screenutil_ScreenUtil.g_ImagePath("cabezaBoss1.png"),1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<44>";
		this.m_SetFPS(30);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<45>";
		this.m_Reset();
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Runs only the base class's g_new3 and leaves the player, images and colour unset, unlike
	 * g_new.
	 */
	public bb_firstboss_FirstBoss g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<15>";
		super.g_new3();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<15>";
		bb_std_lang.popErr();
		return this;
	}
	
	@Override public void m_OnUpdate3(int delta,bb_ascene_AScene page,bb_alayer_ALayer layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<91>";
		float targetX;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<91>";
		float targetY;
		float maxDisplacementX;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<92>";
		float deltaSecs=(float)delta/1000.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<93>";
		float vel;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<95>";
		// The flap sound plays once, when the armed flap reaches frame 10, picking one of two
		// clips with a 50/50 Rnd3 roll.
		if(this.f_flagDoFlapSound && this.m_CurrentFrame()==10){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<96>";
			if(bb_random.bb_random_Rnd3(100.0f)<50.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<97>";
				bb_audioplayer_AudioPlayer.g_PlayFx("boss1_wing1",1,false);
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<99>";
				bb_audioplayer_AudioPlayer.g_PlayFx("boss1_wing2",1,false);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<101>";
			this.f_flagDoFlapSound=false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<104>";
		// The base update runs before this method's own movement.
		super.m_OnUpdate3(delta,page,layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<106>";
		this.f_timeCounter+=delta;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<107>";
		if(this.f_isDead){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<108>";
			// f_outOfScreen comes from the last m_OnRender2. Returning here skips all movement, so
			// the boss stays where it left the view.
			if(this.f_outOfScreen){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<110>";
				bb_ascenemanager_ASceneManager sceneManager=bb_ascenemanager_ASceneManager.g_GetInstance();
				((sceneManager instanceof bb__JoeGame)?(bb__JoeGame)sceneManager : null).m_ForceJoeWin(true);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<111>";
				this.f_player.frozen=true;
				bb_std_lang.popErr();
				return;
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<114>";
				// Once dead, the target is half a device width behind the player, and y sinks by
				// 200 scaled units per second. Steps are capped at 20 units, so it drifts back
				// slowly.
				targetX=this.f_player.f_positionBox.f_x-(float)(GameMain.m_deviceWidth()/2);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<115>";
				targetY=this.f_positionBox.f_y+bb_screenutil_ScreenUtil.g_Scale(200.0f)*deltaSecs;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<116>";
				maxDisplacementX=bb_screenutil_ScreenUtil.g_Scale(20.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<118>";
				this.f_barAlpha-=deltaSecs;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<119>";
				if(this.f_barAlpha<0.0f){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<119>";
					this.f_barAlpha=0.0f;
				}
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<121>";
			// At 3.33 per second, full fuel of 100 lasts about 30 seconds (100 / 3.33 ≈ 30.03).
			this.f_fuel-=deltaSecs*3.33f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<122>";
			if(this.f_fuel<=0.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<123>";
				this.f_fuel=0.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<124>";
				this.f_isDead=true;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<127>";
			// While alive, the boss chases a point 800 scaled units ahead of the player, moving up
			// to 100 units per update.
			maxDisplacementX=bb_screenutil_ScreenUtil.g_Scale(100.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<128>";
			targetX=this.f_player.f_positionBox.f_x+bb_screenutil_ScreenUtil.g_Scale(800.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<129>";
			// Height wobbles between 80 and 120 before scaling, as a sine of the boss's own x, so
			// the bobbing follows horizontal travel rather than time.
			targetY=bb_screenutil_ScreenUtil.g_Scale(100.0f+20.0f*(float)Math.sin((double)(this.f_positionBox.f_x/2.0f*bb_std_lang.D2R)));
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<133>";
		// Each update closes 7.5% of the horizontal gap. Example: a 400-unit gap gives vel 30,
		// halved to 15 at 60 updates per second, well under the living cap of 100. For a dead boss
		// the cap of 20 applies.
		vel=(targetX-this.f_positionBox.f_x)*0.075f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<134>";
		// At 60 updates per second the step is halved, so travel per second roughly matches 30
		// updates per second.
		if(bb_app.bb_app_UpdateRate()==60){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<134>";
			vel/=2.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<135>";
		// Sgn2 keeps the direction while the magnitude is clamped to maxDisplacementX.
		if(bb_math.bb_math_Abs2(vel)>maxDisplacementX){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<135>";
			vel=(float)bb_math.bb_math_Sgn2(vel)*maxDisplacementX;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<136>";
		this.f_positionBox.f_x+=vel;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<137>";
		// Y jumps straight to its target without easing.
		this.f_positionBox.f_y=targetY;
		bb_std_lang.popErr();
	}
	
	@Override public void m_OnRender2(bb_acamera_ACamera camera){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<159>";
		super.m_OnRender2(camera);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<161>";
		// Saved so the bar's fading alpha does not leak into later drawing; it is restored at the
		// end.
		float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<163>";
		// Offscreen means the sprite's right edge (x plus half width) is left of ViewX minus half
		// ViewWidth. The next m_OnUpdate3 acts on this flag.
		if(this.f_positionBox.f_x+this.f_positionBox.f_hwidth<camera.m_ViewX()-(float)camera.m_ViewWidth()/2.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<164>";
			this.f_outOfScreen=true;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<166>";
			this.f_outOfScreen=false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<170>";
		bb_graphics.bb_graphics_SetAlpha(this.f_barAlpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<171>";
		// The bar frame sits one third of the device width from the left and 10 scaled units down.
		// The boss icon is placed just left of it, centred against the frame height with integer
		// division.
		float xMargin=(float)(GameMain.m_deviceWidth()/3);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<172>";
		float yMargin=bb_screenutil_ScreenUtil.g_Scale(10.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<173>";
		bb_graphics.bb_graphics_DrawImage(this.f_fuelBarFrame,xMargin,yMargin,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<174>";
		bb_graphics.bb_graphics_DrawImage(this.f_iconBoss,xMargin-(float)this.f_iconBoss.m_Width(),yMargin+(float)((this.f_fuelBarFrame.m_Height()-this.f_iconBoss.m_Height())/2),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<176>";
		// Because the initial hue is 100, the hue equals the fuel value: 100 when full, 50 at
		// half, 0 when empty.
		float percentH=this.f_fuelBarInitialH*this.f_fuel/100.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<178>";
		this.f_fuelBarColor.m_SetHSV(percentH,1.0f,0.87f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<179>";
		bb_graphics.bb_graphics_SetColor(this.f_fuelBarColor.f_r,this.f_fuelBarColor.f_g,this.f_fuelBarColor.f_b);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<181>";
		// Fill width scales with fuel. Example: a 400-pixel fill image at fuel 25 gives 100, and
		// the int cast below truncates fractions.
		float percentFuel=(float)this.f_fuelBarFill.m_Width()*this.f_fuel/100.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<184>";
		// Only the left part of the fill image is drawn, starting 25 scaled units right of the
		// frame's left edge.
		bb_graphics.bb_graphics_DrawImageRect(this.f_fuelBarFill,xMargin+bb_screenutil_ScreenUtil.g_Scale(25.0f),yMargin,0,0,(int)percentFuel,this.f_fuelBarFill.m_Height(),0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<190>";
		// Colour returns to white so later images are not tinted by the fuel hue.
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<191>";
		bb_graphics.bb_graphics_SetAlpha(oldAlpha);
		bb_std_lang.popErr();
	}
	
	/**
	 * Switches to the looping "normal" sequence. m_OnEndOfSequence ignores it, so it repeats until
	 * another sequence is started.
	 */
	public void m_DoNormal(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<59>";
		this.m_PlaySequence2("normal",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<60>";
		this.f_looped=true;
		bb_std_lang.popErr();
	}
	
	/**
	 * Plays "attack" with f_looped cleared and one of two throw sounds chosen 50/50.
	 * m_OnEndOfSequence does not react to "attack", so a caller must use m_DoEndOfAttack to return
	 * to idle.
	 */
	public void m_DoThrowAnimation(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<49>";
		this.m_PlaySequence2("attack",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<50>";
		this.f_looped=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<51>";
		if(bb_random.bb_random_Rnd3(100.0f)<50.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<52>";
			bb_audioplayer_AudioPlayer.g_PlayFx("boss1_rockthrow1",1,false);
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<54>";
			bb_audioplayer_AudioPlayer.g_PlayFx("boss1_rockthrow2",1,false);
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Only the end of a "wing_flap" sequence is acted on. It counts down f_wingFlapCounter and
	 * starts either another flap or the looping "normal" sequence.
	 */
	@Override public void m_OnEndOfSequence(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<196>";
		if(this.m_CurrentSequence().compareTo("wing_flap")==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<197>";
			this.f_wingFlapCounter--;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<198>";
			if(this.f_wingFlapCounter<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<199>";
				this.m_DoNormal();
			}else{
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<201>";
				this.m_DoWingFlap();
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Returns to idle only if "attack" is still playing, so a call during a flap does not restart
	 * the flap count.
	 */
	public void m_DoEndOfAttack(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<79>";
		if(this.m_CurrentSequence().compareTo("attack")==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<79>";
			this.m_DoIdle();
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Attacks are allowed only above 2 fuel, which blocks the last 0.6 seconds or so of drain (2 /
	 * 3.33). Attacks are also blocked once dead, since fuel is then 0.
	 */
	public boolean m_CanAttack(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<85>";
		if(this.f_fuel>2.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<85>";
			bb_std_lang.popErr();
			return true;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/firstboss.monkey<86>";
			bb_std_lang.popErr();
			return false;
		}
	}
}
