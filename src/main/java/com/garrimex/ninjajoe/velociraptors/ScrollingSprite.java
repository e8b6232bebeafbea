/*
 * Carries one sprite leftward across the screen, animates it, and, once it leaves the left edge,
 * waits a random delay before launching it again from the right edge. f_state switches between 1
 * (scrolling, set by m_Reset) and 0 (waiting, set by m_SetTimeNextShow), and m_OnUpdate4 checks it
 * on every tick. m_SetProportionalY and m_SetYRange adjust the vertical baseline within the f_minY
 * to f_maxY range.
 */
package com.garrimex.ninjajoe.velociraptors;

class ScrollingSprite extends bb_alayer_ALayer{
	/**
	 * Velocity in units per second: the x part is subtracted from x each tick, so a positive value
	 * moves the sprite left.
	 */
	bb_avector2d_AVector2d f_speed=null;
	/**
	 * Vertical position the sprite is placed at on each m_Reset; m_SetProportionalY moves it.
	 */
	float f_baseY=.0f;
	bb_asprite_ASprite f_sprite=null;
	/**
	 * Fixed to the construction baseY; f_maxY defaults to the device height until m_SetYRange
	 * changes it.
	 */
	float f_minY=.0f;
	float f_maxY=.0f;
	/**
	 * Milliseconds per animation frame, 1000/fps (fps 10 gives 100); fps 0 throws
	 * ArithmeticException.
	 */
	int f_spriteTimeout=0;
	int f_state=0;
	int f_timeCounter=0;
	int f_minTimeNextShow=0;
	int f_maxTimeNextShow=0;
	/**
	 * Absolute m_Millisecs time after which a waiting sprite is launched again.
	 */
	int f_timeNextShow=0;
	public ScrollingSprite(){
	}
	/**
	 * Puts the sprite's left edge exactly on the right screen edge (width 800, hwidth 32 gives x
	 * 832), restarts its animation and starts scrolling.
	 */
	public void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<52>";
		this.f_sprite.f_positionBox.f_x=GameMain.m_deviceWidth()+this.f_sprite.f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<53>";
		this.f_sprite.f_positionBox.f_y=f_baseY;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<54>";
		this.f_sprite.m_SetCurrentFrame(0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<56>";
		this.f_state=1;
		bb_std_lang.popErr();
	}
	public void m_SetTimeNextShow(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<60>";
		this.f_state=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<61>";
		// The random delay from the configured bounds is added to the current time and truncated
		// to int.
		this.f_timeNextShow=(int)(bb_app.bb_app_Millisecs()+bb_random.bb_random_Rnd2(this.f_minTimeNextShow,this.f_maxTimeNextShow));
		bb_std_lang.popErr();
	}
	/**
	 * m_Reset runs before m_SetTimeNextShow, so the sprite sits just off the right edge but ends
	 * in state 0 and first appears after a delay. The min/max delays must be stored before
	 * m_SetTimeNextShow uses them.
	 */
	public ScrollingSprite g_new(bb_asprite_ASprite theSprite,float baseY,float scrollSpeed,float ySpeed,int fps,int minDeltaTime,int maxDeltaTime){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<22>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<23>";
		this.f_speed=new bb_avector2d_AVector2d().g_new2(scrollSpeed,ySpeed);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<24>";
		this.f_baseY=baseY;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<26>";
		this.f_sprite=theSprite;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<27>";
		this.f_minY=f_baseY;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<28>";
		this.f_maxY=GameMain.m_deviceHeight();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<31>";
		this.f_spriteTimeout=1000/fps;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<34>";
		// Registering the sprite with the layer's drawables lets the layer draw it.
		this.f_drawables.m_AddLast2(theSprite);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<37>";
		m_Reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<39>";
		this.f_isStatic=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<40>";
		this.f_timeCounter=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<41>";
		this.f_minTimeNextShow=minDeltaTime;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<42>";
		this.f_maxTimeNextShow=maxDeltaTime;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<44>";
		m_SetTimeNextShow();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Leaves f_speed and f_sprite null, so m_OnUpdate4 and m_Reset need the full g_new first.
	 */
	public ScrollingSprite g_new2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<5>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<5>";
		bb_std_lang.popErr();
		return this;
	}
	public void m_SetYRange(float r){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<48>";
		// Because of Abs, the range always runs from f_minY upward in value: r of -50 with f_minY
		// 100 gives f_maxY 150.
		this.f_maxY=f_minY+bb_math.bb_math_Abs2(r);
		bb_std_lang.popErr();
	}
	public void m_SetProportionalY(float yPercentage){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<65>";
		// Clamped to the 0 to 1 range, so the new baseline never leaves f_minY..f_maxY.
		float p_y=yPercentage;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<66>";
		if(p_y<.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<66>";
			p_y=0.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<67>";
		if(p_y>1.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<67>";
			p_y=1.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<69>";
		// Example: f_minY 100, f_maxY 300, p_y 0.25 gives 150.
		float newBaseY=f_minY+bb_math.bb_math_Abs2(f_maxY-f_minY)*p_y;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<70>";
		// Keeps the sprite's current offset from the old baseline, so a sprite already drifting
		// vertically moves with the baseline instead of snapping to it.
		float deltaY=this.f_sprite.f_positionBox.f_y-this.f_baseY;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<71>";
		this.f_sprite.f_positionBox.f_y=newBaseY+deltaY;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<72>";
		this.f_baseY=newBaseY;
		bb_std_lang.popErr();
	}
	@Override
	public void m_OnUpdate4(int updateRate,bb_ascene_AScene parentScene){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<76>";
		// Converts the tick length from milliseconds to seconds: updateRate 16 and speed.x 200
		// give dx 3.2.
		float pct=updateRate/1000.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<77>";
		float dx=f_speed.f_x*pct;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<78>";
		float dy=f_speed.f_y*pct;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<82>";
		// A disabled layer neither moves nor animates, but the clock keeps running, so a waiting
		// sprite whose time has passed relaunches on the first enabled tick.
		if(!this.f_isEnabled){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<85>";
		if(this.f_state==1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<87>";
			this.f_sprite.f_positionBox.f_x-=dx;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<88>";
			this.f_sprite.f_positionBox.f_y-=dy;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<91>";
			// True only once the right edge is past x 0, meaning the sprite is fully off screen;
			// the animation step below still runs on this tick.
			if(this.f_sprite.f_positionBox.f_x+this.f_sprite.f_positionBox.f_hwidth<0.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<91>";
				m_SetTimeNextShow();
			}
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<94>";
			// The counter resets to 0 rather than subtracting the timeout, so the remainder is
			// lost: with 16 ms ticks and a 100 ms timeout, the frame advances every 7 ticks (112
			// ms).
			this.f_timeCounter+=updateRate;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<95>";
			if(this.f_timeCounter>=this.f_spriteTimeout){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<96>";
				this.f_timeCounter=0;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<97>";
				this.f_sprite.m_NextFrame();
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<100>";
			if(this.f_state==0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<102>";
				// Strictly later than the scheduled time.
				if(bb_app.bb_app_Millisecs()>f_timeNextShow){
					bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingsprite.monkey<103>";
					m_Reset();
				}
			}
		}
		bb_std_lang.popErr();
	}
}
