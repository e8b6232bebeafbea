/*
 * Animates an endless-life pickup as a looping sprite and, until it is collected, surrounds it
 * with sparkle particles. The constructor g_new loads the sprite sheet, defines the frame
 * sequence, calls m_Reset to start it, then builds a 30-particle emitter and the speed and gravity
 * vectors that m_Sparkles reuses. Each enabled update advances the sprite and, while f_collected
 * is false, also updates the emitter and emits a new burst from the sprite's position. Rendering
 * is gated on f_lifeVisible, which m_Reset sets and m_HideLife clears. Once collected, the sprite
 * draws at half alpha with no particles.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_endlesslife_EndlessLifeDrawable extends bb_aanimatedsprite_AAnimatedSprite{
	/**
	 * When false, m_OnRender2 draws neither the sprite nor its particles. m_Reset sets it and
	 * m_HideLife clears it.
	 */
	boolean f_lifeVisible=false;
	bb_aparticleemitter_AParticleEmitter f_particle=null;
	/**
	 * Reused for every burst: m_Sparkles overwrites both components before each emit instead of
	 * allocating a new vector.
	 */
	bb_avector2d_AVector2d f_speedVector=null;
	/**
	 * Built as (0, 0) and passed as the gravity argument of every emit.
	 */
	bb_avector2d_AVector2d f_gravity=null;
	/**
	 * This class only reads it. While it is false, update and render drive the emitter; when it is
	 * true, the sprite renders at half alpha.
	 */
	boolean f_collected=false;
	
	public void m_Reset(){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<31>";
		// Restarts the "normal" sequence, so that sequence must already be added before m_Reset
		// runs, as g_new does.
		m_PlaySequence2("normal",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<32>";
		this.f_looped=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<33>";
		this.f_lifeVisible=true;
		bb_std_lang.popErr();
	}
	/**
	 * Builds the full pickup at x, y. The sprite sheet is set up first, then the sequence and
	 * reset, then the particle parts.
	 */
	public bb_endlesslife_EndlessLifeDrawable g_new(int x,int y){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<17>";
		// Frame size is 37 by 40 units passed through g_Scale and truncated to int.
		super.g_new(bb_screenutil_ScreenUtil.g_ImagePath("lifeEndless.png"),(int)bb_screenutil_ScreenUtil.g_Scale(37.0f),(int)bb_screenutil_ScreenUtil.g_Scale(40.0f),0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<18>";
		m_SetFPS(10);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<19>";
		// Frames 0 to 9, then 11. That is eleven frames, so at 10 FPS one pass takes 1.1 s.
		m_AddSequence("normal",new int[]{0,1,2,3,4,5,6,7,8,9,11});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<20>";
		m_Reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<22>";
		bb_aimage_AImage particleImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("sparkle2.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<23>";
		// Emitter with capacity argument 30, sharing the one sparkle image. Its origin starts at
		// the constructor's x, y until m_Sparkles moves it onto the sprite.
		this.f_particle=new bb_aparticleemitter_AParticleEmitter().g_new(30,particleImage);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<24>";
		this.f_particle.f_positionBox.f_x=x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<25>";
		this.f_particle.f_positionBox.f_y=y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<26>";
		this.f_speedVector=new bb_avector2d_AVector2d().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<27>";
		this.f_gravity=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Only runs the superclass's no-argument initializer. It creates no emitter or vectors; only
	 * g_new(x, y) builds those.
	 */
	public bb_endlesslife_EndlessLifeDrawable g_new2(){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<9>";
		super.g_new3();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<9>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Hides sprite and particles from rendering, but updates and emission keep running.
	 */
	public void m_HideLife(){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<47>";
		this.f_lifeVisible=false;
		bb_std_lang.popErr();
	}
	public void m_Sparkles(){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<51>";
		// Collected items emit nothing.
		if(this.f_collected){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<52>";
		// Horizontal speed is drawn from -30 to 30 scaled units.
		this.f_speedVector.f_x=bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(30.0f),bb_screenutil_ScreenUtil.g_Scale(30.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<53>";
		// Vertical speed is the negated draw from the same symmetric range, so it also spans -30
		// to 30.
		this.f_speedVector.f_y=-bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(30.0f),bb_screenutil_ScreenUtil.g_Scale(30.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<54>";
		// The emitter origin is copied from the sprite's current position before each burst, so
		// sparkles follow the sprite.
		this.f_particle.f_positionBox.f_x=this.f_positionBox.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<55>";
		this.f_particle.f_positionBox.f_y=this.f_positionBox.f_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<57>";
		// Runs once per enabled, uncollected update, so a burst is emitted every frame.
		this.f_particle.m_Emit(700,this.f_speedVector,this.f_gravity,1.0f,0.0f);
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnUpdate3(int deltaTimeMs,bb_ascene_AScene scene,bb_alayer_ALayer parent){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<37>";
		// Disabled items skip both the sprite animation and the particles.
		if(!this.f_isEnabled){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<38>";
		super.m_OnUpdate3(deltaTimeMs,scene,parent);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<40>";
		// Existing particles advance first, then a new burst is added at the current position.
		if(!this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<41>";
			this.f_particle.m_OnUpdate3(deltaTimeMs,scene,parent);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<42>";
			m_Sparkles();
		}
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnRender2(bb_acamera_ACamera cam){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<61>";
		if(!this.f_isVisible){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<62>";
		// Saves the global alpha. It is restored only when the collected branch changed it, so
		// uncollected items leave alpha untouched.
		float oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<64>";
		if(this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<64>";
			bb_graphics.bb_graphics_SetAlpha(0.5f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<66>";
		// Particles render before the sprite, so they appear beneath it.
		if(this.f_lifeVisible && !this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<66>";
			this.f_particle.m_OnRender2(cam);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<67>";
		if(this.f_lifeVisible){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<67>";
			super.m_OnRender2(cam);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<69>";
		if(this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<69>";
			bb_graphics.bb_graphics_SetAlpha(oldAlpha);
		}
		bb_std_lang.popErr();
	}
}
