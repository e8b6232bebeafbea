/*
 * Draws a collectible coin as a five-frame looping sprite and keeps a sparkle particle emitter at
 * the coin's position. On each update, an uncollected coin advances its own animation, then
 * updates its particles, then emits a new burst at a random velocity. Rendering reads two flags:
 * f_coinVisible decides whether anything is drawn, and f_collected stops the sparkles and halves
 * the sprite's alpha. Only the positioned constructor g_new(x,y) creates the emitter and vectors
 * that updating and sparkling need.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_coin_CoinDrawable extends bb_aanimatedsprite_AAnimatedSprite   {
	/**
	 * Set true by m_Reset and false by m_HideCoin; when false, neither the sprite nor its sparkles
	 * are drawn.
	 */
	boolean f_coinVisible;
	bb_aparticleemitter_AParticleEmitter f_particle;
	bb_avector2d_AVector2d f_speedVector;
	bb_avector2d_AVector2d f_gravity;
	/**
	 * Only read in this class: when true it stops sparkle emission and particle updates, and makes
	 * the sprite render at half alpha.
	 */
	boolean f_collected;
	public bb_coin_CoinDrawable() {
		super();
		f_coinVisible = false;
		f_particle = null;
		f_speedVector = null;
		f_gravity = null;
		f_collected = false;
	}
	/**
	 * Restarts the "normal" frame sequence with looping on and makes the coin visible again, so a
	 * hidden coin can be reused.
	 */
	public void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<31>";
		m_PlaySequence2("normal",true);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<32>";
		this.f_looped=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<33>";
		this.f_coinVisible=true;
		bb_std_lang.popErr();
	}
	/**
	 * Builds a scaled 23x35 frame sprite at 10 FPS with frames 0 to 4, then creates the sparkle
	 * emitter. The emitter starts at (t_x, t_y), but m_Sparkles later moves it to the coin's own
	 * position box.
	 */
	public bb_coin_CoinDrawable g_new( int t_x,int t_y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<17>";
		super.g_new(bb_screenutil_ScreenUtil.g_ImagePath("gema.png"),(int)bb_screenutil_ScreenUtil.g_Scale(23.0f),(int)bb_screenutil_ScreenUtil.g_Scale(35.0f),0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<18>";
		m_SetFPS(10);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<19>";
		m_AddSequence("normal",new int[]{0,1,2,3,4});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<20>";
		m_Reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<22>";
		bb_aimage_AImage t_particleImage=new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("sparkle.png"));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<23>";
		this.f_particle=(new bb_aparticleemitter_AParticleEmitter().g_new(30,t_particleImage));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<24>";
		this.f_particle.f_positionBox.f_x=(float)(t_x);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<25>";
		this.f_particle.f_positionBox.f_y=(float)(t_y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<26>";
		this.f_speedVector=new bb_avector2d_AVector2d().g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<27>";
		// A zero gravity vector, so emitted sparkles keep the velocity chosen in m_Sparkles.
		this.f_gravity=new bb_avector2d_AVector2d().g_new2(0.0f,0.0f);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Runs only the base initialiser and leaves f_particle, f_speedVector and f_gravity null. An
	 * uncollected coin built this way can't be updated or sparkled, because those methods
	 * dereference the fields.
	 */
	public bb_coin_CoinDrawable g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<9>";
		super.g_new3();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<9>";
		bb_std_lang.popErr();
		return this;
	}
	public void m_HideCoin(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<46>";
		this.f_coinVisible=false;
		bb_std_lang.popErr();
	}
	/**
	 * Does nothing once collected; otherwise it picks a fresh random velocity on each call, with
	 * both components between the scaled -30 and 30 bounds, and emits from the coin's current
	 * position.
	 */
	public void m_Sparkles(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<50>";
		if(this.f_collected){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<51>";
		this.f_speedVector.f_x=bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(30.0f),bb_screenutil_ScreenUtil.g_Scale(30.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<52>";
		this.f_speedVector.f_y=-bb_random.bb_random_Rnd2(-bb_screenutil_ScreenUtil.g_Scale(30.0f),bb_screenutil_ScreenUtil.g_Scale(30.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<53>";
		// The emitter is moved to the coin before every emit, so sparkles follow a coin whose
		// position box changes after construction.
		this.f_particle.f_positionBox.f_x=this.f_positionBox.f_x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<54>";
		this.f_particle.f_positionBox.f_y=this.f_positionBox.f_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<56>";
		this.f_particle.m_Emit(700,this.f_speedVector,this.f_gravity,1.0f,0.0f);
		bb_std_lang.popErr();
	}
	/**
	 * The base sprite update runs first; for an uncollected coin, the existing particles are
	 * updated before a new burst is emitted, so each frame's new sparkles start from the coin's
	 * latest position.
	 */
	public void m_OnUpdate3(int t_delta,bb_ascene_AScene t_scene,bb_alayer_ALayer t_layer){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<37>";
		super.m_OnUpdate3(t_delta,t_scene,t_layer);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<39>";
		if(!this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<40>";
			this.f_particle.m_OnUpdate3(t_delta,t_scene,t_layer);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<41>";
			m_Sparkles();
		}
		bb_std_lang.popErr();
	}
	/**
	 * Particles are drawn before the sprite, so the coin appears on top of its sparkles.
	 */
	public void m_OnRender2(bb_acamera_ACamera t_cam){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<60>";
		// The current alpha is saved because a collected coin changes the shared alpha, and later
		// drawing must not inherit the 0.5.
		float t_oldAlpha=bb_graphics.bb_graphics_GetAlpha();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<62>";
		if(this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<62>";
			bb_graphics.bb_graphics_SetAlpha(0.5f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<64>";
		if(this.f_coinVisible && !this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<64>";
			this.f_particle.m_OnRender2(t_cam);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<65>";
		if(this.f_coinVisible){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<65>";
			super.m_OnRender2(t_cam);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<67>";
		// Alpha is restored only in the collected case, since that is the only case where it was
		// changed.
		if(this.f_collected){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/coin.monkey<67>";
			bb_graphics.bb_graphics_SetAlpha(t_oldAlpha);
		}
		bb_std_lang.popErr();
	}
}
