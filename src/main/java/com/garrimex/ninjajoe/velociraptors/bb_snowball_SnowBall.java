/*
 * Runs a projectile tied to a boss and a level. m_ThrowIt launches it up and to the left from a
 * given point. onUpdate applies gravity, spin, a life timer with a fade over the last second, and
 * the boss hit test. onObstacleCollision stops the ball against walls, floor or ceiling, and
 * onPlayerCollision turns a kick into a steep rightward flight. reset returns every flag to the
 * idle state; it is called from the constructor and when the fade ends, so the same instance can
 * be thrown again.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_snowball_SnowBall extends InteractiveObject
{
	/**
	 * Boss whose position box the kicked ball is tested against in onUpdate.
	 */
	ThirdBoss f_theBoss=null;
	/**
	 * Level queried for solid points when the ball hits an obstacle.
	 */
	BaseLevel f_level=null;
	/**
	 * f_enabled gates all three callbacks, and f_active chooses gravity in onUpdate and blocks a
	 * second throw. Within this class both are set in m_ThrowIt and cleared in reset.
	 */
	boolean f_active=false;
	boolean f_enabled=false;
	/**
	 * Set by a qualifying kick, so the ball is kicked at most once per throw; it is required
	 * before the ball can hurt the boss.
	 */
	boolean f_kickedByPlayer=false;
	/**
	 * True after a floor or ceiling contact, so the shake and the sound are not repeated while the
	 * ball stays in contact.
	 */
	boolean f_collidedWithFloor=false;
	/**
	 * Limits boss damage to one hit per throw.
	 */
	boolean f_bossDamaged=false;
	/**
	 * Remaining lifetime in the units of delta: reset sets it to 3000, and the fade starts below
	 * 1000.
	 */
	int f_life=0;
	/**
	 * Puts the ball in its idle state: hidden, not solid, not alive, no vertical motion, full
	 * alpha and a fresh life of 3000. Horizontal speed is left as the base reset leaves it, and
	 * m_ThrowIt sets both speeds anyway.
	 */
	@Override
	public void reset()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<139>";
		super.reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<140>";
		this.speed.f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<141>";
		this.f_active=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<142>";
		this.f_enabled=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<143>";
		this.isSolid=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<144>";
		this.isAlive=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<145>";
		this.drawable.f_isVisible=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<146>";
		this.f_kickedByPlayer=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<147>";
		this.f_collidedWithFloor=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<148>";
		this.f_bossDamaged=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<149>";
		this.f_life=3000;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<150>";
		this.alpha=1.0f;
		bb_std_lang.popErr();
	}
	/**
	 * Loads the snowball image with a zero rectangle and stores the boss and the level. It ends
	 * with reset, so a new ball stays idle and invisible until m_ThrowIt. initPos stays at 0,0
	 * because m_ThrowIt places the collision box directly.
	 */
	public bb_snowball_SnowBall g_new(ThirdBoss boss,BaseLevel lvl)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<26>";
		super.init(new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("snowball.png")),new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<27>";
		this.id=102;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<28>";
		this.initPos.f_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<29>";
		this.initPos.f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<30>";
		this.f_theBoss=boss;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<31>";
		this.f_level=lvl;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<32>";
		// The collision box is a scaled 10 smaller than the image on each half size, so at scale 1
		// a half width of 32 becomes 22, and grazing touches near the sprite's edge do not count.
		this.collisionBox.f_hwidth=this.drawable.f_positionBox.f_hwidth-bb_screenutil_ScreenUtil.g_Scale(10.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<33>";
		this.collisionBox.f_hheight=this.drawable.f_positionBox.f_hheight-bb_screenutil_ScreenUtil.g_Scale(10.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<34>";
		this.interpolateMotion=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<35>";
		this.reset();
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public bb_snowball_SnowBall init2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<15>";
		super.init2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<15>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Launches the ball from x,y and returns true, or returns false with no change if a throw is
	 * still active. Negative y is upward here, since the floor probe adds the half height, so the
	 * start speed of -600,-1000 (scaled) points up and to the left. Under the gravity in onUpdate
	 * the rise ends after 1000/3200, about 0.31 s.
	 */
	public boolean m_ThrowIt(float x,float y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<85>";
		// Refuses a second throw while one is in flight. Only reset clears f_active.
		if(this.f_active){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<85>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<87>";
		this.f_enabled=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<88>";
		this.f_active=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<89>";
		this.isSolid=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<90>";
		this.drawable.f_isVisible=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<91>";
		this.isAlive=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<94>";
		// The position goes straight into the collision box; the drawable is not touched here.
		this.collisionBox.f_x=x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<95>";
		this.collisionBox.f_y=y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<96>";
		this.speed.f_y=-bb_screenutil_ScreenUtil.g_Scale(1000.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<97>";
		this.speed.f_x=-bb_screenutil_ScreenUtil.g_Scale(600.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<99>";
		bb_std_lang.popErr();
		return true;
	}
	@Override
	public void onObstacleCollision()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<40>";
		// Collisions are ignored while the ball is idle.
		if(!this.f_enabled){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<41>";
		super.onObstacleCollision();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<44>";
		// Each probe tests a point 2 units past the middle of one edge, so contact is found just
		// outside the box.
		boolean top=this.f_level.m_IsSolidAt(this.collisionBox.f_x,(float)(this.collisionBox.f_y-this.collisionBox.f_hheight-2.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<45>";
		boolean floor=this.f_level.m_IsSolidAt(this.collisionBox.f_x,(float)(this.collisionBox.f_y+this.collisionBox.f_hheight+2.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<46>";
		boolean left=this.f_level.m_IsSolidAt((float)(this.collisionBox.f_x-this.collisionBox.f_hwidth-2.0f),this.collisionBox.f_y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<47>";
		boolean right=this.f_level.m_IsSolidAt((float)(this.collisionBox.f_x+this.collisionBox.f_hwidth+2.0f),this.collisionBox.f_y);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<50>";
		// With nothing solid above or below, a solid side stops horizontal motion and clears
		// f_collidedWithFloor, so the next floor contact shakes the camera and plays the sound
		// again.
		if(!floor && !top){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<57>";
			if(left || right){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<58>";
				this.f_collidedWithFloor=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<59>";
				this.speed.f_x=0.0f;
			}
		}else{
			// A solid point above counts the same as one below: either way, vertical speed stops.
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<51>";
			this.speed.f_y=0.0f;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<52>";
			// Shake the camera and play the impact sound only on the first landing
			if(!this.f_collidedWithFloor){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<53>";
				// The shake goes to the first camera of the current scene.
				bb_ascenemanager_ASceneManager.g_GetInstance().m_GetCurrentScene().f_cameras.m_Get2(0).m_Shake((int)bb_screenutil_ScreenUtil.g_Scale(5.0f),(int)bb_screenutil_ScreenUtil.g_Scale(7.0f),500);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<54>";
				bb_audioplayer_AudioPlayer.g_PlayFx("rock_floor",1,false);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<56>";
			this.f_collidedWithFloor=true;
		}
		bb_std_lang.popErr();
	}
	@Override
	public boolean onPlayerCollision(PlayerJoe joe)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<65>";
		// An idle ball still reports true to the caller.
		if(!this.f_enabled){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<65>";
			bb_std_lang.popErr();
			return true;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<67>";
		if(!this.f_kickedByPlayer){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<70>";
			// A kick counts only while the player is kicking, the ball's left edge is right of the
			// player's center and the ball's bottom is below the player's center. Example: with
			// the player at x 100, a ball of half width 20 at x 130 passes, since 110 > 100.
			if(joe.performingKick() && this.collisionBox.f_x-this.collisionBox.f_hwidth>joe.collisionBox.f_x && this.collisionBox.f_y+this.collisionBox.f_hheight>joe.collisionBox.f_y){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<75>";
				// The kick sends the ball right at a scaled 600 and up at 1800, nearly twice the
				// throw's 1000, so it climbs for about 0.56 s.
				this.speed.f_x=bb_screenutil_ScreenUtil.g_Scale(600.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<76>";
				this.speed.f_y=-bb_screenutil_ScreenUtil.g_Scale(1800.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<77>";
				this.f_kickedByPlayer=true;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<80>";
		bb_std_lang.popErr();
		return true;
	}
	/**
	 * Advances the ball by one frame. Physics, fade and spin use delta clamped to 0..33, so a
	 * frame of 100 moves the ball as if 33 had passed, while f_life drops by the raw delta.
	 */
	@Override
	public void onUpdate(PlayerJoe player,int delta,bb_acamera_ACamera camera)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<104>";
		int clampedDelta=bb_math.bb_math_Clamp(delta,0,33);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<105>";
		float delta2=(float)clampedDelta/1000.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<107>";
		if(!this.f_enabled){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<109>";
		// The base update gets the clamped delta and a null camera.
		super.onUpdate(player,clampedDelta,(bb_acamera_ACamera)null);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<111>";
		this.f_life-=delta;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<113>";
		// Fade out during the last second of life, then reset
		if(this.f_life<1000){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<114>";
			// Alpha drops by the clamped elapsed seconds, about 1 per second: at delta 16 it goes
			// from 1.0 to 0.984, so a full fade takes about 1000 of clamped time and fits the last
			// 1000 of life.
			this.alpha-=delta2;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<115>";
			if(this.alpha<0.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<115>";
				this.alpha=0.0f;
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<116>";
			// Once alpha reaches 0 the ball resets and skips gravity and the boss test for this
			// frame.
			if(this.alpha==0.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<118>";
				this.reset();
				bb_std_lang.popErr();
				return;
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<124>";
		if(this.f_active){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<125>";
			// Gravity adds a scaled 3200 per second, which is 51.2 at delta 16 and scale 1.
			this.speed.f_y+=bb_screenutil_ScreenUtil.g_Scale(3200.0f)*delta2;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<126>";
			// Spin grows with the speed's length and the elapsed seconds, halved, and its
			// direction follows the horizontal speed. On the first frame after a throw at delta 16
			// the speed length is about 1123 after gravity, so the angle changes by about 9.
			this.drawable.angle+=(float)bb_math.bb_math_Sgn2(-this.speed.f_x)*bb_avector2d_AVector2d.g_Length(this.speed)*delta2/2.0f;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<128>";
			this.speed.f_y=0.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<131>";
		// Damages the boss once per throw, only after a kick, when the collision box overlaps the
		// boss's position box.
		if(this.f_kickedByPlayer && !this.f_bossDamaged && bb_arectangle_ARectangle.g_SatCollisionTest(this.collisionBox,this.f_theBoss.f_positionBox)){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<132>";
			this.f_theBoss.takeDamage();
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/snowball.monkey<133>";
			this.f_bossDamaged=true;
		}
		bb_std_lang.popErr();
	}
}
