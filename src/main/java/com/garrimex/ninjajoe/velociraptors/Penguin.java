/*
 * Runs a short-lived penguin that is thrown up and to the left from a given point, falls under
 * gravity, slides along the floor and fades out before hiding itself. init builds the looping
 * sprite and must run before deploy, and reset leaves it hidden and inactive so deploy can reuse
 * it. Each frame, onUpdate advances the animation, counts down life and updates speed, while
 * onObstacleCollision stops motion on floor or left-wall contact.
 */
package com.garrimex.ninjajoe.velociraptors;

class Penguin extends InteractiveObject
{
	bb_asprite_ASprite theSprite;
	ThirdBoss theBoss;
	BaseLevel level;
	boolean active;
	boolean enabled;
	boolean collidedWithFloor;
	
	int life;
	float accelerationX;
	
	int timeCounter;
	
	public Penguin()
	{
		theSprite = null;
		theBoss = null;
		level = null;
		active = false;
		enabled = false;
		collidedWithFloor = false;
		life = 0;
		accelerationX = 0.0f;
		
		timeCounter = 0;
	}
	
	public Penguin init(ThirdBoss theBoss, BaseLevel level)
	{
		super.init(new bb_asprite_ASprite().g_new(bb_screenutil_ScreenUtil.g_ImagePath("penguin.png"), (int)bb_screenutil_ScreenUtil.g_Scale(160.0f), (int)bb_screenutil_ScreenUtil.g_Scale(80.0f), 0, 0), new bb_arectangle_ARectangle().g_new2(0.0f, 0.0f, 0.0f, 0.0f));
		 this.theSprite = (drawable instanceof bb_asprite_ASprite ) ? ((bb_asprite_ASprite)(drawable)) : null;
		theSprite.f_looped = true;
		
		id = 103;
		initPos.f_x = 0.0f;
		initPos.f_y = 0.0f;
		
		this.theBoss = theBoss;
		this.level = level;
		
		// The collision box takes the sprite's half-size so contact tests match what is drawn.
		collisionBox.f_hwidth = drawable.f_positionBox.f_hwidth;
		collisionBox.f_hheight = drawable.f_positionBox.f_hheight;
		
		interpolateMotion = true;
		
		reset();
		
		return this;
	}
	
	@Override
	public void reset()
	{
		super.reset();
		speed.f_y = 0.0f;
		active = false;
		enabled = false;
		isSolid = false;
		isAlive = false;
		drawable.f_isVisible = false;
		collidedWithFloor = false;
		// Life is in milliseconds: 3000 gives two seconds at full opacity, and the fade begins
		// once it drops below 1000.
		life = 3000;
		alpha = 1.0f;
	}
	
	/**
	 * Returns false and changes nothing while a deployed penguin is still active; otherwise it
	 * launches and returns true.
	 */
	public boolean deploy(float x, float y)
	{
		boolean result = false;
		
		if (active)
		{
			result = false;
		} else {
			
			enabled = true;
			active = true;
			
			isSolid = true;
			
			drawable.f_isVisible = true;
			isAlive = true;
			
			
			// Offsets the box centre so that (x, y) becomes its bottom-left corner.
			collisionBox.f_x = x + collisionBox.f_hwidth;
			collisionBox.f_y = y - collisionBox.f_hheight;
			
			speed.f_y = -bb_screenutil_ScreenUtil.g_Scale(1200.0f);
			speed.f_x = -bb_screenutil_ScreenUtil.g_Scale(1000.0f);
			accelerationX = bb_screenutil_ScreenUtil.g_Scale(550.0f);
			result = true;
		}
		
		
		return result;
	}
	
	@Override
	public void onObstacleCollision()
	{
		if (!enabled)
		{
			return;
		}
		
		super.onObstacleCollision();
		
		// Each probe is 2 pixels beyond the bottom edge or the left edge of the collision box.
		boolean collidesDown = level.m_IsSolidAt(collisionBox.f_x, collisionBox.f_y + collisionBox.f_hheight + 2.0f);
		boolean collidesLeft = level.m_IsSolidAt(collisionBox.f_x - collisionBox.f_hwidth - 2.0f, collisionBox.f_y);
		
		
		if (collidesDown)
		{
			speed.f_y = 0.0f;
			// collidedWithFloor is cleared only by reset, so the slide sound plays once per
			// deploy.
			if (!collidedWithFloor)
			{
				bb_audioplayer_AudioPlayer.g_PlayFx("slide1", 1, false);
			}
			
			collidedWithFloor = true;
		} else if (collidesLeft) {
			speed.f_x = 0.0f;
			accelerationX = 0.0f;
		}
		
	}
	
	@Override
	public void onUpdate(PlayerJoe joe, int msecDelta, bb_acamera_ACamera camera)
	{
		if (!enabled)
		{
			return;
		}
		
		// Cap delta
		int cappedDelta = bb_math.bb_math_Clamp(msecDelta, 0, 33);
		float secDelta = (cappedDelta / 1000.0f);
		
		super.onUpdate(joe, cappedDelta, null);
		
		timeCounter += cappedDelta;
		
		// Advances one frame per 50 ms of capped time; any leftover is dropped because the counter
		// is set back to 0.
		if (timeCounter >= 50)
		{
			timeCounter = 0;
			theSprite.m_NextFrame();
		}
		
		// Life time
		life -= msecDelta;
		
		if (life < 1000)
		{
			alpha -= secDelta;
			if (alpha < 0.0f)
			{
				alpha = 0.0f;
			}
			
		}
		
		if (collisionBox.f_y >= level.f_deathzone || alpha == 0.0f)
		{
			reset();
			return;
		}
		
		if (active)
		{
			speed.f_y += bb_screenutil_ScreenUtil.g_Scale(4800.0f) * secDelta;
			// accelerationX is positive and is subtracted, so leftward speed grows: at 550 per
			// second, starting from -1000, it reaches the 1800 cap after about 1.45 seconds.
			speed.f_x -= accelerationX * secDelta;
			
			if (bb_math.bb_math_Abs2(speed.f_x) > bb_screenutil_ScreenUtil.g_Scale(1800.0f))
			{
				speed.f_x = bb_math.bb_math_Sgn2(speed.f_x) * bb_screenutil_ScreenUtil.g_Scale(1800.0f);
			}
		} else {
			speed.f_y = 0.0f;
		}
		
		
	}
	
	
}
