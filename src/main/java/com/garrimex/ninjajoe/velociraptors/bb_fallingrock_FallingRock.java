/*
 * Drives a falling hazard that waits until the player is within a horizontal activation distance,
 * then accelerates downward until it hits an obstacle. g_new sets up the image and collision box,
 * stores the start position and calls reset. reset re-arms the rock: enabled, idle and unchecked.
 * onUpdate activates the rock once, plays a sound and integrates fall speed. onObstacleCollision
 * stops and disables the rock, shakes the first camera and plays a landing sound.
 * onPlayerCollision deactivates the player at most once per reset, when the player is grounded
 * within the rock's span and the player's bottom is past the rock's top.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_fallingrock_FallingRock extends InteractiveObject{
	/**
	 * Horizontal gap, 650 scaled units, within which an idle, enabled rock starts falling.
	 */
	float f_activationDistance=0.0f;
	/**
	 * True while falling. onUpdate sets it; reset and onObstacleCollision clear it.
	 */
	boolean f_active=false;
	/**
	 * Cleared on landing. A disabled rock never activates and never hits the player until reset.
	 */
	boolean f_enabled=false;
	/**
	 * Latches after the first horizontal-overlap pass, so the player is tested at most once per
	 * reset.
	 */
	boolean f_collisionChecked=false;
	@Override
	public void reset(){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<84>";
		// Base state is restored first, then the three flags are re-armed.
		super.reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<85>";
		this.f_active=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<86>";
		this.f_enabled=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<87>";
		this.f_collisionChecked=false;
		bb_std_lang.popErr();
	}
	public bb_fallingrock_FallingRock g_new(int x,int y){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<19>";
		super.init(new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ThemedImagePath("box")),new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<21>";
		// object type id of the falling rock
		this.id=3;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<22>";
		this.initPos.f_x=x;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<23>";
		this.initPos.f_y=y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<24>";
		// Keeps the drawable's half width but makes the half height 20 scaled units shorter. For
		// example, a half height of 50 gives 30 at scale 1.
		this.collisionBox.f_hwidth=this.drawable.f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<25>";
		this.collisionBox.f_hheight=this.drawable.f_positionBox.f_hheight-bb_screenutil_ScreenUtil.g_Scale(20.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<26>";
		this.f_activationDistance=bb_screenutil_ScreenUtil.g_Scale(650.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<27>";
		reset();
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public bb_fallingrock_FallingRock init2(){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<10>";
		super.init2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<10>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public void onObstacleCollision(){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<31>";
		super.onObstacleCollision();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<32>";
		// With f_enabled false, onUpdate keeps the speed at zero and never reactivates the rock.
		this.f_active=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<33>";
		this.f_enabled=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<34>";
		// Shakes the current scene's first camera with scaled values 5 and 7 and the value 500.
		bb_ascenemanager_ASceneManager.g_GetInstance().m_GetCurrentScene().f_cameras.m_Get2(0).m_Shake((int)bb_screenutil_ScreenUtil.g_Scale(5.0f),(int)bb_screenutil_ScreenUtil.g_Scale(7.0f),500);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<35>";
		bb_audioplayer_AudioPlayer.g_PlayFx("rock_floor",1,false);
		bb_std_lang.popErr();
	}
	@Override
	public boolean onPlayerCollision(PlayerJoe theJoe){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<39>";
		// A landed rock is ignored, but it still returns true as every path does.
		if(!this.f_enabled){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<39>";
			bb_std_lang.popErr();
			return true;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<41>";
			if(!this.f_collisionChecked){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<46>";
				// The player's x must lie between the rock's left edge and its right edge minus
				// the player's half width. For example, left 100, right 200 and half width 20
				// accept x from 100 to 180.
				if(theJoe.isTouchingGround() && theJoe.f_positionBox.f_x>=this.collisionBox.m_Left() && theJoe.f_positionBox.f_x<=this.collisionBox.m_Right()-theJoe.f_positionBox.f_hwidth){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<51>";
					// The hit counts only when the player's bottom is below the rock's top, since
					// y grows as the rock falls. Achievement id 112 is then awarded and the player
					// is deactivated.
					if(theJoe.f_positionBox.m_Bottom()>this.collisionBox.m_Top()){
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<52>";
						bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(112,false);
						bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<53>";
						theJoe.setActive(false);
					}
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<55>";
					// Set whenever the horizontal test passes, even if the vertical test fails. A
					// rock still high above a grounded player is therefore never tested again.
					this.f_collisionChecked=true;
				}
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<58>";
			bb_std_lang.popErr();
			return true;
		}
	}
	@Override
	public void onUpdate(PlayerJoe joe,int consumedTimeMs,bb_acamera_ACamera cam){
		bb_std_lang.pushErr();
		
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<62>";
		// Delta is clamped to 0..33 ms. For example, a 50 ms frame counts as 33 ms (0.033 s),
		// which limits how far one frame can move the rock.
		int cDelta=bb_math.bb_math_Clamp(consumedTimeMs,0,33);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<63>";
		float seconds=cDelta/1000.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<66>";
		// The base update receives the clamped delta and a null camera.
		super.onUpdate(joe,cDelta,null);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<69>";
		if(!this.f_active && this.f_enabled){
			// Distance compares only the x centers of the two collision boxes. Activation happens
			// once, so the sound plays once per reset.
			if(bb_math.bb_math_Abs2(this.collisionBox.f_x-joe.collisionBox.f_x)<=this.f_activationDistance){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<70>";
				this.f_active=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<71>";
				bb_audioplayer_AudioPlayer.g_PlayFx("falling_rock",1,false);
			}
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<76>";
		if(this.f_active){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<77>";
			// Speed gains 4800 scaled units/s² and is capped at 2000 units/s. At scale 1 with 33
			// ms frames it gains 158.4 per frame and hits the cap after about 13 frames.
			this.speed.f_y=bb_math.bb_math_Min2(this.speed.f_y+bb_screenutil_ScreenUtil.g_Scale(4800.0f)*seconds,bb_screenutil_ScreenUtil.g_Scale(2000.0f));
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/fallingrock.monkey<79>";
			// An idle or landed rock has its vertical speed forced to zero every frame.
			this.speed.f_y=0.0f;
		}
		bb_std_lang.popErr();
	}
}
