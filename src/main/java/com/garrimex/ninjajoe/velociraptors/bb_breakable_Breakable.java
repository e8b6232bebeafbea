/*
 * Runs a kickable obstacle that stays solid and visible until Joe touches it while kicking. g_new
 * builds a four-frame, non-looping break sequence at 30 fps, places the object and sizes a
 * collision box narrower than the sprite, then calls reset to restore solidity, visibility and
 * frame 0. A kicking contact makes it non-solid and, the first time after reset, starts the break
 * animation, plays a sound, counts the destruction for the session and the current level and
 * awards two achievements. onUpdate keeps the sprite aligned with the collision box and, once the
 * animation stops playing, hides the object and marks it dead.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_breakable_Breakable extends InteractiveObject{
	/**
	 * Guards the one-time effects of a kick and tells onUpdate to watch for the end of the
	 * animation; cleared by reset.
	 */
	boolean animationStarted = false;
	public bb_breakable_Breakable(){
		super();
	}
	/**
	 * The base reset runs first so the state below wins; frame 0 is the first frame of the break
	 * sequence.
	 */
	@Override
	public void reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<52>";
		super.reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<53>";
		this.isSolid=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<55>";
		this.drawable.f_isVisible=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<56>";
		this.animationStarted=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<57>";
		// Every drawable cast in this class relies on the drawable being the animated sprite built
		// in g_new; any other drawable makes the local null before the call.
		bb_adrawable_ADrawable sprite=this.drawable;
		if(sprite instanceof bb_aanimatedsprite_AAnimatedSprite){
			sprite=(bb_aanimatedsprite_AAnimatedSprite)sprite;
		}else{
			sprite=null;
		}
		((bb_aanimatedsprite_AAnimatedSprite)sprite).m_SetCurrentFrame(0);
		bb_std_lang.popErr();
	}
	public bb_breakable_Breakable g_new( int argX,int argY ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<14>";
		// Frames are scaled 200 by 160 and the rectangle starts at zero size; the sequence,
		// looping and speed settings below all need this drawable to exist.
		super.init(new bb_aanimatedsprite_AAnimatedSprite().g_new(bb_screenutil_ScreenUtil.g_ThemedImagePath("breakable"),(int)(bb_screenutil_ScreenUtil.g_Scale(200.0f)),(int)(bb_screenutil_ScreenUtil.g_Scale(160.0f)),0,0),new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<16>";
		bb_adrawable_ADrawable sequenceSprite=this.drawable;
		if(sequenceSprite instanceof bb_aanimatedsprite_AAnimatedSprite){
			sequenceSprite=(bb_aanimatedsprite_AAnimatedSprite)sequenceSprite;
		}else{
			sequenceSprite=null;
		}
		((bb_aanimatedsprite_AAnimatedSprite)sequenceSprite).m_AddSequence("break",new int[]{0,1,2,3});
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<17>";
		bb_adrawable_ADrawable loopSprite=this.drawable;
		if(loopSprite instanceof bb_aanimatedsprite_AAnimatedSprite){
			loopSprite=(bb_aanimatedsprite_AAnimatedSprite)loopSprite;
		}else{
			loopSprite=null;
		}
		((bb_aanimatedsprite_AAnimatedSprite)loopSprite).f_looped=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<18>";
		bb_adrawable_ADrawable fpsSprite=this.drawable;
		if(fpsSprite instanceof bb_aanimatedsprite_AAnimatedSprite){
			fpsSprite=(bb_aanimatedsprite_AAnimatedSprite)fpsSprite;
		}else{
			fpsSprite=null;
		}
		((bb_aanimatedsprite_AAnimatedSprite)fpsSprite).m_SetFPS(30);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<21>";
		this.id=5;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<22>";
		this.initPos.f_x=(float)(argX);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<23>";
		// Lifts the object by its half height above argY, then lowers it by scaled 25; at scale 1
		// with a half height of 80, argY 500 gives 445.
		this.initPos.f_y=(float)(argY)-this.drawable.f_positionBox.f_hheight+bb_screenutil_ScreenUtil.g_Scale(25.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<24>";
		// The collision box reaches scaled 42 each side of its x, and onUpdate uses the same 42 to
		// line the sprite up.
		this.collisionBox.f_hwidth=bb_screenutil_ScreenUtil.g_Scale(42.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<25>";
		this.collisionBox.f_hheight=this.drawable.f_positionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<26>";
		this.collidesWithMap=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<27>";
		this.reset();
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public bb_breakable_Breakable init2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<9>";
		super.init2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<9>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Returns false while Joe is kicking and true otherwise; every kicking contact clears isSolid,
	 * not only the first.
	 */
	@Override
	public boolean onPlayerCollision(PlayerJoe argJoe){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<31>";
		if(argJoe.performingKick()){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<32>";
			this.isSolid=false;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<33>";
			// The effects below happen once per reset, however many frames the kick contact lasts.
			if(!this.animationStarted){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<35>";
				bb_adrawable_ADrawable sprite=this.drawable;
				if(sprite instanceof bb_aanimatedsprite_AAnimatedSprite){
					sprite=(bb_aanimatedsprite_AAnimatedSprite)sprite;
				}else{
					sprite=null;
				}
				((bb_aanimatedsprite_AAnimatedSprite)sprite).m_PlaySequence2("break",true);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<36>";
				bb_audioplayer_AudioPlayer.g_PlayFx("rock_breaks",1,false);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<37>";
				this.animationStarted=true;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<38>";
				bb_sessiondata_SessionData.g_destroyedObjects+=1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<39>";
				// The scene manager singleton must be a bb__JoeGame for this cast; its current
				// level receives the count.
				bb_ascenemanager_ASceneManager sceneManager=bb_ascenemanager_ASceneManager.g_GetInstance();
				((bb__JoeGame)sceneManager).f_currentSceneAsLevel.f_levelDestroyedObjects+=1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<41>";
				bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(118,false);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<43>";
				bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(108,false);
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<46>";
			bb_std_lang.popErr();
			return false;
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<48>";
			bb_std_lang.popErr();
			return true;
		}
	}
	/**
	 * The base onUpdate is not called, so the arguments go unused; each frame the sprite is placed
	 * from the collision box.
	 */
	@Override
	public void onUpdate(PlayerJoe argJoe,int argDelta,bb_acamera_ACamera argCamera ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<61>";
		// Lines up the sprite's left edge with the collision box's left edge: a box at x 300 and a
		// sprite half width of 100 at scale 1 give sprite x 358, whose left edge 258 equals 300 -
		// 42.
		this.drawable.f_positionBox.f_x=this.collisionBox.f_x-bb_screenutil_ScreenUtil.g_Scale(42.0f)+this.drawable.f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<62>";
		this.drawable.f_positionBox.f_y=this.collisionBox.f_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<63>";
		// Until a kick starts the animation, the object stays alive and visible.
		if(this.animationStarted){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<64>";
			bb_adrawable_ADrawable sprite=this.drawable;
			if(sprite instanceof bb_aanimatedsprite_AAnimatedSprite){
				sprite=(bb_aanimatedsprite_AAnimatedSprite)sprite;
			}else{
				sprite=null;
			}
			// Remove the object once the break animation has finished
			if(!((bb_aanimatedsprite_AAnimatedSprite)sprite).f_playing){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<65>";
				this.drawable.f_isVisible=false;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/breakable.monkey<66>";
				this.isAlive=false;
			}
		}
		bb_std_lang.popErr();
	}
}
