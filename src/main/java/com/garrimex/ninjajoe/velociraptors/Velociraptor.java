/*
 * Runs one dinosaur obstacle. init builds its sprite and collision box and then calls reset.
 * onUpdate is called each frame with the player and the frame delta. It starts the raptor running
 * left once Joe is near, retires it after it leaves that range, steps its looped animation and
 * applies capped gravity. packSize and firstOfThePack decide which sound plays when it starts, and
 * VelociraptorHerd sets them for groups of eight. Joe learns of touches through onRaptorTouch and
 * of retirement through onRaptorDeath.
 */
package com.garrimex.ninjajoe.velociraptors;

class Velociraptor extends InteractiveObject
{
	/**
	 * Size of this raptor's group. A value of 1 means a lone raptor that plays its own sound; any
	 * other value leaves the sound to the first of the pack.
	 */
	int packSize = 0;
	/**
	 * Matters only when packSize is not 1: the raptor with this set plays the stampede sound for
	 * the whole group.
	 */
	boolean firstOfThePack = false;
	/**
	 * The drawable cast to a sprite, or null if the drawable is another type. reset and onUpdate
	 * use it without a null check.
	 */
	bb_asprite_ASprite theSprite = null;

	/**
	 * Milliseconds gathered since the last animation frame change, fed by the unclamped frame
	 * delta.
	 */
	int timeCounter = 0;
	/**
	 * Set by a player collision and cleared by reset; nothing in this class reads it.
	 */
	boolean touchedJoe = false;

	/**
	 * Returns the raptor to idle. Zero horizontal speed makes onUpdate treat the next in-range
	 * frame as a fresh start, so the start sound can play again. Needs theSprite to be set
	 * already.
	 */
	@Override
	public void reset()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<87>";
		super.reset();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<88>";
		this.speed.f_x = 0.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<89>";
		this.timeCounter = 0;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<90>";
		this.theSprite.f_isVisible = true;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<91>";
		this.touchedJoe = false;
		bb_std_lang.popErr();
	}

	/**
	 * Builds the sprite from the themed "vrap" image at 160 by 80 scaled and places a zero-size
	 * box at the given point. It then sets lone-raptor defaults (packSize 1, first of its pack)
	 * and resets. Group builders overwrite the pack fields afterwards.
	 */
	public Velociraptor init(float t_x, float t_y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<16>";
		super.init(new bb_asprite_ASprite().g_new(bb_screenutil_ScreenUtil.g_ThemedImagePath("vrap"), (int)bb_screenutil_ScreenUtil.g_Scale(160.0f), (int)bb_screenutil_ScreenUtil.g_Scale(80.0f), 0, 0), new bb_arectangle_ARectangle().g_new2(t_x, t_y, 0.0f, 0.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<17>";
		bb_adrawable_ADrawable t_drawable = this.drawable;
		this.theSprite = (t_drawable instanceof bb_asprite_ASprite ? (bb_asprite_ASprite)t_drawable : null);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<19>";
		this.id = 7;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<20>";
		// The collision box gets half extents of 55 by 30 scaled units, set separately from the
		// sprite size.
		this.collisionBox.f_hwidth = bb_screenutil_ScreenUtil.g_Scale(55.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<21>";
		this.collisionBox.f_hheight = bb_screenutil_ScreenUtil.g_Scale(30.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<22>";
		this.theSprite.f_looped = true;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<23>";
		this.firstOfThePack = true;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<24>";
		this.packSize = 1;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<25>";
		// reset comes last because it writes theSprite.f_isVisible, which needs the sprite cast
		// above to have run.
		this.reset();
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public Velociraptor init2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<8>";
		super.init2();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<8>";
		bb_std_lang.popErr();
		return this;
	}

	/**
	 * Clears vertical speed on an obstacle hit, so gravity builds again from zero instead of from
	 * the speed reached while falling.
	 */
	@Override
	public void onObstacleCollision()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<29>";
		this.speed.f_y = 0.0f;
		bb_std_lang.popErr();
	}

	/**
	 * Does nothing for a retired raptor. Gravity uses the delta clamped to 0..33 ms: a 100 ms
	 * hitch adds gravity as if 33 ms had passed, and a negative delta adds none. The animation
	 * timer takes the raw delta.
	 */
	@Override
	public void onUpdate(PlayerJoe t_theJoe, int t_delta, bb_acamera_ACamera t_cam)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<34>";
		if (!this.isAlive)
		{
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<35>";
		int t_cDelta = bb_math.bb_math_Clamp(t_delta, 0, 33);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<36>";
		float t_seconds = (float)t_cDelta / 1000.0f;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<38>";
		this.timeCounter += t_delta;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<42>";
		// Edges are centre plus or minus half width. This is the gap from Joe's right edge to the
		// raptor's left edge, positive while the raptor is wholly ahead of him.
		float t_raptorDeltaFront = (this.drawable.f_positionBox.f_x - this.drawable.f_positionBox.f_hwidth) - (t_theJoe.f_positionBox.f_x + t_theJoe.f_positionBox.f_hwidth);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<43>";
		// The raptor's right edge measured from Joe's left edge. It turns negative once the raptor
		// has fully passed Joe, and the check below allows it down to a third of the screen width.
		float t_raptorDeltaBehind = (this.drawable.f_positionBox.f_x + this.drawable.f_positionBox.f_hwidth) - (t_theJoe.f_positionBox.f_x - t_theJoe.f_positionBox.f_hwidth);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<45>";
		// The raptor runs while it is within a screen width ahead of Joe and not too far behind him
		if (t_raptorDeltaFront <= ((float)GameMain.m_deviceWidth()) && t_raptorDeltaBehind > (-GameMain.m_deviceWidth() / 3))
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<46>";
			// Zero horizontal speed marks a raptor that has not started since reset, so the sound
			// plays once per start. In a pack of eight only the flagged first member plays the
			// stampede sound.
			if (this.speed.f_x == 0.0f)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<48>";
				if (this.packSize == 1)
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<49>";
					bb_audioplayer_AudioPlayer.g_PlayFx("one_raptor", 1, false);
				}
				else
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<50>";
					if (this.firstOfThePack)
					{
						bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<51>";
						bb_audioplayer_AudioPlayer.g_PlayFx("raptor_stampede", 1, false);
					}
				}
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<54>";
			// Negative speed moves the raptor toward smaller x, toward Joe, who lies behind its
			// left edge while it is ahead.
			this.speed.f_x = -bb_screenutil_ScreenUtil.g_Scale(333.0f);
		}
		else
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<56>";
			// Out of range after having run means the raptor has left the window, so it is
			// retired, hidden and reported to Joe. A raptor still idle out of range, such as one
			// far ahead, just waits.
			if (this.speed.f_x != 0.0f)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<57>";
				this.isAlive = false;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<59>";
				this.theSprite.f_isVisible = false;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<61>";
				t_theJoe.onRaptorDeath(this);
			}
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<66>";
		// Frames advance once 50 ms have gathered, and the counter restarts at zero, dropping the
		// remainder. With 16 ms deltas it reads 16, 32, 48, 64, so the sprite changes every fourth
		// update.
		if (this.timeCounter >= 50)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<67>";
			this.timeCounter = 0;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<68>";
			this.theSprite.m_NextFrame();
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<72>";
		// Adds 4800 scaled units per second to the fall speed, capped at 1600. At the 33 ms clamp
		// each update adds 158.4 before scaling, so the cap is reached on the eleventh update from
		// rest.
		float t_gravityPull = t_seconds * bb_screenutil_ScreenUtil.g_Scale(4800.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<73>";
		this.speed.f_y = bb_math.bb_math_Min2(this.speed.f_y + t_gravityPull, bb_screenutil_ScreenUtil.g_Scale(1600.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<76>";
		// The sprite is placed from the collision box, 16 scaled units to the right and 10 lower
		// in y.
		this.drawable.f_positionBox.f_x = this.collisionBox.f_x + bb_screenutil_ScreenUtil.g_Scale(16.0f);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<77>";
		this.drawable.f_positionBox.f_y = this.collisionBox.f_y - bb_screenutil_ScreenUtil.g_Scale(10.0f);
		bb_std_lang.popErr();
	}

	/**
	 * Marks the touch and passes this raptor to Joe's onRaptorTouch; it returns true in every
	 * case.
	 */
	@Override
	public boolean onPlayerCollision(PlayerJoe t_theJoe)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<81>";
		this.touchedJoe = true;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<82>";
		t_theJoe.onRaptorTouch(this);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptor.monkey<83>";
		bb_std_lang.popErr();
		return true;
	}
}
