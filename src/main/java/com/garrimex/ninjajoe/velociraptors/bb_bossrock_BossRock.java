/*
 * Drives one falling rock in a boss fight. g_new places it, sizes its collision box from the image
 * and calls reset, which leaves it enabled, idle, hidden and non-solid. Each onUpdate checks
 * whether the boss is horizontally close and able to attack; if so the rock turns solid and
 * visible at the boss's top edge, the boss plays its throw animation and the rock gets an upward
 * speed that gravity then reverses. An obstacle hit disables the rock, shakes the first camera,
 * plays a sound and ends the boss's attack, so it cannot launch again until reset. While enabled,
 * player collisions test whether Joe stands under it, until he is first found on the ground
 * beneath it.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * A rock the boss throws. It starts hidden and non-solid, is launched upward when the boss comes
 * close, and falls until it hits an obstacle. After that it stays disabled until reset.
 */
class bb_bossrock_BossRock extends InteractiveObject{
	/**
	 * Set only by g_new and read without a null check in onUpdate and onObstacleCollision, so
	 * g_new must run before either.
	 */
	bb_firstboss_FirstBoss theBoss = null;
	/**
	 * True from launch in onUpdate until an obstacle hit; while it is false onUpdate holds
	 * vertical speed at zero.
	 */
	boolean active = false;
	/**
	 * Cleared by an obstacle hit and set again only by reset; when false the rock neither launches
	 * nor reacts to Joe.
	 */
	boolean enabled = false;
	/**
	 * Set once Joe is found on the ground within the rock's horizontal span, which stops
	 * onPlayerCollision testing him again until reset.
	 */
	boolean collisionChecked = false;
	public bb_bossrock_BossRock(){
		super();
	}
	/**
	 * Re-arms the rock: the base reset runs first so the values below are the ones that hold,
	 * leaving a hidden, non-solid rock that onUpdate may launch again.
	 */
	@Override
	public void reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<93>";
		super.reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<94>";
		this.speed.f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<95>";
		this.active=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<96>";
		this.enabled=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<97>";
		this.isSolid=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<98>";
		this.drawable.f_isVisible=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<99>";
		this.collisionChecked=false;
		bb_std_lang.popErr();
	}
	/**
	 * The collision box takes the half sizes of the image. reset runs last so its flags are the
	 * ones that hold after the base setup.
	 */
	public bb_bossrock_BossRock g_new( int argX,int argY,bb_firstboss_FirstBoss argBoss ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<21>";
		// The drawable is created here, so the collision-box half sizes below can only be copied
		// after this call; the rectangle passed in starts at zero size.
		super.init(new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("box.png")),new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<23>";
		this.id=3;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<24>";
		this.initPos.f_x=(float)(argX);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<25>";
		this.initPos.f_y=(float)(argY);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<26>";
		this.theBoss=argBoss;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<27>";
		this.collisionBox.f_hwidth=this.drawable.f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<28>";
		this.collisionBox.f_hheight=this.drawable.f_positionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<29>";
		this.interpolateMotion=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<30>";
		this.reset();
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public bb_bossrock_BossRock init2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<11>";
		super.init2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<11>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Clearing enabled here is what blocks both a second launch in onUpdate and further checks in
	 * onPlayerCollision.
	 */
	@Override
	public void onObstacleCollision(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<34>";
		super.onObstacleCollision();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<35>";
		this.active=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<36>";
		this.enabled=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<37>";
		bb_ascenemanager_ASceneManager.g_GetInstance().m_GetCurrentScene().f_cameras.m_Get2(0).m_Shake((int)(bb_screenutil_ScreenUtil.g_Scale(5.0f)),(int)(bb_screenutil_ScreenUtil.g_Scale(7.0f)),500);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<38>";
		bb_audioplayer_AudioPlayer.g_PlayFx("rock_floor",1,false);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<39>";
		// Hands control back to the boss; within this class this is the only call that ends the
		// attack started by the throw.
		this.theBoss.m_DoEndOfAttack();
		bb_std_lang.popErr();
	}
	/**
	 * Always returns true, whether or not the rock is enabled or Joe is hit.
	 */
	@Override
	public boolean onPlayerCollision( PlayerJoe argJoe ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<43>";
		if(!this.enabled){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<43>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<45>";
		if(!this.collisionChecked){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<50>";
			// Joe must be on the ground with his x between the rock's left edge and its right edge
			// minus his half width; a rock spanning 100 to 200 and a half width of 20 accept x
			// from 100 to 180.
			if(argJoe.isTouchingGround() && argJoe.f_positionBox.f_x>=this.collisionBox.m_Left() && argJoe.f_positionBox.f_x<=this.collisionBox.m_Right()-argJoe.f_positionBox.f_hwidth){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<55>";
				// Joe standing under the rock gets hit
				if(argJoe.f_positionBox.m_Bottom()>this.collisionBox.m_Top()){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<56>";
					bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(112,false);
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<57>";
					// Only Joe is deactivated; apart from collisionChecked the rock's own state is
					// unchanged.
					argJoe.setActive(false);
				}
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<59>";
				this.collisionChecked=true;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<62>";
		bb_std_lang.popErr();
		return true;
	}
	@Override
	public void onUpdate( PlayerJoe argJoe,int argDelta,bb_acamera_ACamera argCamera ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<66>";
		// Frame time is clamped to 0..33 ms, so a long stall moves the rock no more than a 33 ms
		// frame would; 33 ms gives t_seconds of 0.033.
		int t_delta=bb_math.bb_math_Clamp(argDelta,0,33);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<67>";
		float t_seconds=(float)(t_delta)/1000.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<70>";
		// The base update gets the clamped delta and no camera, and runs before this frame's
		// launch or gravity change to speed.
		super.onUpdate(argJoe,t_delta,null);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<73>";
		// Launch needs an enabled, idle rock, the boss within a scaled 20 units of the rock's x
		// and the boss able to attack; at scale 1 a boss at x 515 launches a rock at x 500, one at
		// 520 does not.
		if(!this.active && this.enabled && bb_math.bb_math_Abs2(this.theBoss.f_positionBox.f_x-this.collisionBox.f_x)<bb_screenutil_ScreenUtil.g_Scale(20.0f) && this.theBoss.m_CanAttack()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<74>";
			this.active=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<75>";
			this.isSolid=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<76>";
			// A boss at y 300 with half height 50 puts the rock at 250.
			this.collisionBox.f_y=this.theBoss.f_positionBox.f_y-this.theBoss.f_positionBox.f_hheight;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<77>";
			this.drawable.f_isVisible=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<79>";
			this.theBoss.m_DoThrowAnimation();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<80>";
			// Negative y speed sends the rock upward first.
			this.speed.f_y=-bb_screenutil_ScreenUtil.g_Scale(1400.0f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<85>";
		if(this.active){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<86>";
			// Gravity adds scaled 3200 per second, capped at scaled 1800 downward; from -1400 the
			// rock peaks after about 0.44 s, about 14 frames of 33 ms, and reaches the cap after 1
			// s.
			this.speed.f_y+=bb_screenutil_ScreenUtil.g_Scale(3200.0f)*t_seconds;
			this.speed.f_y=bb_math.bb_math_Min2(this.speed.f_y,bb_screenutil_ScreenUtil.g_Scale(1800.0f));
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/bossrock.monkey<88>";
			// Idle rocks, before launch and after landing, get zero vertical speed on every
			// update.
			this.speed.f_y=0.0f;
		}
		bb_std_lang.popErr();
	}
}
