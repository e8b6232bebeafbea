/*
 * Runs a thrown rolling object. It sits hidden and inert until throwIt launches it up and to the
 * left from a given point. After that, onUpdate adds scaled gravity and spins the sprite to match
 * its velocity, and onObstacleCollision stops motion against floors, ceilings and walls. The
 * enabled and active flags gate both callbacks: throwIt sets them together and reset clears them
 * together. When the object falls to the level's death zone, reset hides it and makes it throwable
 * again.
 */
package com.garrimex.ninjajoe.velociraptors;

class RollingBoulder extends InteractiveObject{
	ThirdBoss theBoss=null;
	/**
	 * Level queried for solid tiles and for the death-zone height. It is set by init and read by
	 * both callbacks once the boulder is enabled, so init must run before throwIt.
	 */
	BaseLevel level=null;
	
	/**
	 * True from a successful throwIt until reset. While true, further throwIt calls are refused
	 * and onUpdate applies gravity and rotation.
	 */
	boolean active=false;
	/**
	 * Gate for both callbacks: while false, onObstacleCollision and onUpdate return without
	 * probing or changing anything.
	 */
	boolean enabled=false;
	/**
	 * Records that the last contact was with a floor or ceiling. This makes the camera shake and
	 * impact sound fire once per landing instead of on every collision call while resting; a wall
	 * contact clears it.
	 */
	boolean collidedWithFloor=false;
	
	/**
	 * Returns the boulder to its hidden, non-solid, inactive state, both at the end of init and
	 * when it reaches the death zone. Only vertical speed is zeroed here; throwIt sets both
	 * components on the next launch.
	 */
	@Override
	public void reset(){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<105>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<105>";
		
		super.reset();
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<106>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<106>";
		speed.f_y=0.0f;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<107>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<107>";
		active=false;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<108>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<108>";
		enabled=false;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<109>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<109>";
		isSolid=false;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<110>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<110>";
		isAlive=false;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<111>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<111>";
		drawable.f_isVisible=false;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<112>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<112>";
		collidedWithFloor=false;
		bb_std_lang.popErr();
	}
	
	/**
	 * Builds the boulder from the resolution-prefixed rock image and an empty rectangle, stores
	 * the level, shrinks the collision box and finishes hidden via reset. It returns this so
	 * creation can be chained.
	 */
	public RollingBoulder init(ThirdBoss boss,BaseLevel baseLevel){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<23>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<23>";
		
		super.init(new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ImagePath("roundrock.png")),new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f));	
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<24>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<24>";
		id=102;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<25>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<25>";
		initPos.f_x=0.0f;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<26>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<26>";
		initPos.f_y=0.0f;
		

		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<27>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<27>";
		
		theBoss= boss;
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<28>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<28>";
		level = baseLevel;
		
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<29>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<29>";
		// Each collision half size is the image's half size minus a scaled 10, so the hit box is
		// 20 scaled units smaller than the sprite on each axis. On the 0.75 band, a half width of
		// 60 becomes 52.5. This reads the drawable, so it must follow super.init.
		collisionBox.f_hwidth=drawable.f_positionBox.f_hwidth-bb_screenutil_ScreenUtil.g_Scale(10.0f);
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<30>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<30>";
		collisionBox.f_hheight=drawable.f_positionBox.f_hheight-bb_screenutil_ScreenUtil.g_Scale(10.0f);
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<31>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<31>";
		interpolateMotion=true;
		
		
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<32>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<32>";
		// Makes a new boulder start invisible, unable to collide and unable to move until thrown.
		reset();
		bb_std_lang.popErr();
		return this;
	}
	
	/**
	 * Delegates to the base no-argument init and returns this with the narrower type.
	 */
	@Override
	public RollingBoulder init2(){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<14>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<14>";
		super.init2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<14>";
		bb_std_lang.popErr();
		return this;
	}

	
	/**
	 * Launches from (x, y) unless the boulder is already in flight. It returns false in that case
	 * and true on launch. A launch turns on both flags, solidity, visibility and life, then
	 * centres the collision box on the point.
	 */
	public boolean throwIt(float x,float y){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<62>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<62>";
		
		if (active){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<62>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<62>";
			bb_std_lang.popErr();
			return false;
		}else{
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<64>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<64>";
			enabled=true;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<65>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<65>";
			active=true;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<66>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<66>";
			isSolid=true;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<67>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<67>";
			drawable.f_isVisible=true;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<68>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<68>";
			isAlive=true;
			
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<71>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<71>";
			collisionBox.f_x=x;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<72>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<72>";
			collisionBox.f_y=y;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<73>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<73>";
			// Launch velocity points up and to the left, because gravity in onUpdate adds to y. On
			// the 0.5 band it is (-300, -500).
			speed.f_y=-bb_screenutil_ScreenUtil.g_Scale(1000.0f);
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<74>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<74>";
			speed.f_x=-bb_screenutil_ScreenUtil.g_Scale(600.0f);	
			
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<76>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<76>";
		bb_std_lang.popErr();
		return true;
	}
	
	/**
	 * Resolves contact by probing the level two units beyond each side of the collision box, after
	 * the base handling. A floor or ceiling hit takes priority over a wall hit, and if no probe
	 * finds a solid tile nothing changes.
	 */
	@Override
	public void onObstacleCollision(){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<37>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<37>";
		
		if(!enabled){
			// Every return path, early ones included, pops the error frame pushed on entry; keep
			// that pairing when adding returns.
			bb_std_lang.popErr();
			return;
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<38>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<38>";
		super.onObstacleCollision();                                          
		

		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<41>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<41>";
		// The 2.0 probe offset is a fixed value and is not scaled, unlike the other distances in
		// this class.
		boolean solidTop=level.m_IsSolidAt(collisionBox.f_x,collisionBox.f_y-collisionBox.f_hheight-2.0f);
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<42>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<42>";
		boolean solidFloor=level.m_IsSolidAt(collisionBox.f_x,collisionBox.f_y+collisionBox.f_hheight+2.0f);
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<43>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<43>";
		boolean solidLeft=level.m_IsSolidAt(collisionBox.f_x-collisionBox.f_hwidth-2.0f,collisionBox.f_y);
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<44>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<44>";
		boolean solidRight=level.m_IsSolidAt(collisionBox.f_x+collisionBox.f_hwidth+2.0f,collisionBox.f_y);
		
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<47>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<47>";
		// Vertical contact zeroes vertical speed but keeps horizontal speed, so the boulder keeps
		// rolling along a floor.
		if (solidFloor || solidTop){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<48>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<48>";
			speed.f_y=0.0f;
			
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<49>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<49>";
			// The shake and sound fire only on the first floor or ceiling contact after a launch
			// or after a wall hit.
			if (!collidedWithFloor){
				// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<50>
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<50>";
				// The scaled 5 and 7 are cast to int, so on the 0.375 band they become 1 and 2.
				bb_ascenemanager_ASceneManager.g_GetInstance().m_GetCurrentScene().f_cameras.m_Get2(0).m_Shake((int)bb_screenutil_ScreenUtil.g_Scale(5.0f),(int)bb_screenutil_ScreenUtil.g_Scale(7.0f),500);
				// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<51>
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<51>";
				bb_audioplayer_AudioPlayer.g_PlayFx("rock_floor",1,false);
			}
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<53>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<53>";
			collidedWithFloor=true;
		}else if (solidLeft || solidRight){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<55>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<55>";
			// Wall contact stops horizontal motion and re-arms the landing effects for the next
			// floor hit.
			collidedWithFloor=false;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<56>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<56>";
			speed.f_x=0.0f;
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Advances a thrown boulder by one frame. It clamps the step, lets the base class update with
	 * that step and no camera, and resets on reaching the death zone; otherwise it applies gravity
	 * and rotation.
	 */
	@Override
	public void onUpdate(PlayerJoe theJoe,int delta,bb_acamera_ACamera camera){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<81>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<81>";
		
		// Frame time is clamped to 0-33 ms before use: a 100 ms frame counts as 33 ms, or 0.033 s,
		// and a negative delta counts as 0.
		int cDelta=bb_math.bb_math_Clamp(delta,0,33);
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<82>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<82>";
		float seconds=(float)cDelta/1000.0f;
		
		
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<84>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<84>";
		if(!enabled){
			bb_std_lang.popErr();
			return;
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<86>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<86>";
		super.onUpdate(theJoe,cDelta,null);
		
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<89>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<89>";
		// Reaching or passing the death-zone height ends the throw. reset clears active, so
		// throwIt will accept the boulder again.
		if (collisionBox.f_y>=level.f_deathzone){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<90>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<90>";
			reset();
			bb_std_lang.popErr();
			return;
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<95>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<95>";
		if (active){	
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<96>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<96>";
			// Gravity is a scaled 3200 per second squared. At full scale, a 33 ms frame adds 105.6
			// to the downward speed.
			speed.f_y+=bb_screenutil_ScreenUtil.g_Scale(3200.0f)*seconds;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<97>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<97>";
			// Rotation follows travel: moving left makes -speed.x positive, so the angle grows by
			// the speed's length times half the seconds. At full scale, with speed (-600, 0) and
			// 33 ms, that adds 9.9.
			drawable.angle+=bb_math.bb_math_Sgn2(-speed.f_x)*bb_avector2d_AVector2d.g_Length(speed)*seconds/2.0f;
		}else{
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<99>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rollingboulder.monkey<99>";
			speed.f_y=0.0f;
		}
		bb_std_lang.popErr();
	}
}
