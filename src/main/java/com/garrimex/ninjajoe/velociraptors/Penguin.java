package com.garrimex.ninjajoe.velociraptors;

/**
 * Projectile penguin launched by the third boss; each instance is reused through deploy() and
 * reset().
 */
class Penguin extends InteractiveObject
{
	ASprite theSprite;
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
		super.init(new ASprite().init(bb_screenutil_ScreenUtil.g_ImagePath("penguin.png"), (int)bb_screenutil_ScreenUtil.g_Scale(160.0f), (int)bb_screenutil_ScreenUtil.g_Scale(80.0f), 0, 0), new ARectangle().init2(0.0f, 0.0f, 0.0f, 0.0f));
		 // super.init always receives an ASprite, so theSprite is never null here.
		 this.theSprite = (drawable instanceof ASprite ) ? ((ASprite)(drawable)) : null;
		theSprite.looped = true;
		
		id = 103;
		initPos.x = 0.0f;
		initPos.y = 0.0f;
		
		this.theBoss = theBoss;
		this.level = level;
		
		// The collision box starts at zero size and takes the sprite's half extents.
		collisionBox.halfWidth = drawable.positionBox.halfWidth;
		collisionBox.halfHeight = drawable.positionBox.halfHeight;
		
		interpolateMotion = true;
		
		reset();
		
		return this;
	}
	
	@Override
	public void reset()
	{
		super.reset();
		speed.y = 0.0f;
		active = false;
		enabled = false;
		isSolid = false;
		isAlive = false;
		drawable.isVisible = false;
		collidedWithFloor = false;
		// A lifetime of 3000 ms gives about 2 s before the fade starts.
		life = 3000;
		alpha = 1.0f;
	}
	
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
			
			drawable.isVisible = true;
			isAlive = true;
			
			
			// (x, y) is the left-bottom corner; the box is centred from it.
			collisionBox.x = x + collisionBox.halfWidth;
			collisionBox.y = y - collisionBox.halfHeight;
			
			// Launch up and left; accelerationX makes speed.x grow more negative each update.
			speed.y = -bb_screenutil_ScreenUtil.g_Scale(1200.0f);
			speed.x = -bb_screenutil_ScreenUtil.g_Scale(1000.0f);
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
		
		// Probes sit 2 px beyond the box edges, so touching counts as contact.
		boolean collidesDown = level.isSolidAt(collisionBox.x, collisionBox.y + collisionBox.halfHeight + 2.0f);
		boolean collidesLeft = level.isSolidAt(collisionBox.x - collisionBox.halfWidth - 2.0f, collisionBox.y);
		
		
		if (collidesDown)
		{
			speed.y = 0.0f;
			// The slide sound plays only on the first floor hit per deploy.
			if (!collidedWithFloor)
			{
				bb_audioplayer_AudioPlayer.g_PlayFx("slide1", 1, false);
			}
			
			collidedWithFloor = true;
		} else if (collidesLeft) {
			speed.x = 0.0f;
			accelerationX = 0.0f;
		}
		
	}
	
	@Override
	public void onUpdate5(PlayerJoe joe, int msecDelta, ACamera camera)
	{
		if (!enabled)
		{
			return;
		}
		
		// Cap delta
		int cappedDelta = bb_math.bb_math_Clamp(msecDelta, 0, 33);
		float secDelta = (cappedDelta / 1000.0f);
		
		super.onUpdate5(joe, cappedDelta, null);
		
		timeCounter += cappedDelta;
		
		if (timeCounter >= 50)
		{
			timeCounter = 0;
			theSprite.nextFrame();
		}
		
		// Life time
		life -= msecDelta;
		
		if (life < 1000)
		{
			// Alpha falls 1.0 per second, so the fade takes about 1 s.
			alpha -= secDelta;
			if (alpha < 0.0f)
			{
				alpha = 0.0f;
			}
			
		}
		
		if (collisionBox.y >= level.deathzone || alpha == 0.0f)
		{
			reset();
			return;
		}
		
		if (active)
		{
			speed.y += bb_screenutil_ScreenUtil.g_Scale(4800.0f) * secDelta;
			speed.x -= accelerationX * secDelta;
			
			if (bb_math.bb_math_Abs2(speed.x) > bb_screenutil_ScreenUtil.g_Scale(1800.0f))
			{
				speed.x = bb_math.bb_math_Sgn2(speed.x) * bb_screenutil_ScreenUtil.g_Scale(1800.0f);
			}
		} else {
			speed.y = 0.0f;
		}
		
		
	}
	
	
}
