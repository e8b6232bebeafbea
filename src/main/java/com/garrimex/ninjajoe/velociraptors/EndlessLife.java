/*
 * Provides a collectable pickup for the endless run. init places a drawable and a matching
 * non-solid collision box at a point and enables the object. The first player touch hides it,
 * plays a sound and sparkles, and adds one to the session's endless count. Depending on the
 * current level's score, that touch also sets one of two user flags. Later touches do nothing
 * until reset clears the collected state, and onUpdate advances a timer and the base update only
 * while the pickup is enabled and uncollected.
 */
package com.garrimex.ninjajoe.velociraptors;

class EndlessLife extends InteractiveObject
{
	/**
	 * False until init runs; while false, collisions and updates are ignored, and reset keeps the
	 * drawable hidden.
	 */
	boolean isEnabled;
	/**
	 * Set on the first touch, so the count and flags are applied once per reset.
	 */
	boolean alreadyCollided;
	/**
	 * Sum of the update deltas received while enabled and uncollected; zeroed by reset.
	 */
	int timeCounter;
	public EndlessLife()
	{
		isEnabled =(false);
		alreadyCollided =(false);
		timeCounter =(0);
	}

	public EndlessLife init(int x /**:Int*/, int y /**:Int*/ )
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<83>";
		// The collision box starts as an empty rectangle and then copies the drawable's position
		// and half-size, so its size follows the image.
		super.init(new bb_endlesslife_EndlessLifeDrawable().g_new(x, y), new bb_arectangle_ARectangle().g_new2(0.0f, 0.0f, 0.0f, 0.0f));
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<85>";
		super.id =(4);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<86>";
		this.drawable.f_positionBox.f_x =x;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<87>";
		this.drawable.f_positionBox.f_y =y;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<89>";
		this.collisionBox.f_x =this.drawable.f_positionBox.f_x;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<90>";
		this.collisionBox.f_y =this.drawable.f_positionBox.f_y;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<91>";
		// initPos keeps the spawn point.
		this.initPos.f_x =x;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<92>";
		this.initPos.f_y =y;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<93>";
		this.collisionBox.f_hwidth =this.drawable.f_positionBox.f_hwidth;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<94>";
		this.collisionBox.f_hheight =this.drawable.f_positionBox.f_hheight;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<95>";
		this.collisionBox.f_y =this.initPos.f_y;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<96>";
		// Neither map collision nor solidity, so Joe passes through the pickup.
		this.collidesWithMap =(false);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<97>";
		this.isSolid =(false);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<98>";
		this.isEnabled =(true);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<100>";
		this.alreadyCollided =(false);
bb_std_lang.popErr();return this;
	}
	@Override
	public EndlessLife init2()
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<74>";
		super.init2();
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<74>";
bb_std_lang.popErr();return this;
	}
	@Override
	public boolean onPlayerCollision(PlayerJoe joe )
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<113>";
		// Returns false in every case; the work is done only on an enabled, uncollected touch.
		if (this.isEnabled)
		{
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<114>";
			if (this.alreadyCollided ==(false))
			{
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<115>";
				((bb_endlesslife_EndlessLifeDrawable)(this.drawable)).m_HideLife();
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<116>";
				bb_audioplayer_AudioPlayer.g_PlayFx("coin", 2, false);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<117>";
				((bb_endlesslife_EndlessLifeDrawable)(this.drawable)).m_Sparkles();
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<118>";
				this.alreadyCollided =(true);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<119>";
				// The endless level sets this counter to 0 when a run is created, so it counts
				// this run's pickups.
				bb_sessiondata_SessionData.g_lifesEndlessCollected++;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<120>";
				// The score is read from the scene manager cast to bb__JoeGame. For example, score
				// 320 sets the 200 flag, 740 sets the 500 flag, and 1200 sets neither.
				if ( ((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).f_currentSceneAsLevel.f_score  < 500)
				{
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<121>";
					bb_userdata_UserData.g_SetEndlessLife200(true);
				}
				else
				{
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<123>";
					if ( ((bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance()).f_currentSceneAsLevel.f_score  < 1000)
					{
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<124>";
						bb_userdata_UserData.g_SetEndlessLife500(true);
					}
				}
			}
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<128>";
			bb_std_lang.popErr();return false;
		}
bb_std_lang.popErr();return false;
	}
	@Override
	public void onUpdate(PlayerJoe joe, int delta /**:Int*/, bb_acamera_ACamera cam /**:bb_acamera_ACamera*/ )
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<132>";
		// Both guards return before the timer and base update, so a collected or disabled pickup
		// stops updating.
		if (this.isEnabled ==(false))
		{
bb_std_lang.popErr();return;
		}
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<133>";
		if (this.alreadyCollided)
		{
bb_std_lang.popErr();return;
		}
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<134>";
		this.timeCounter += delta;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<135>";
		super.onUpdate(joe, delta, cam);
bb_std_lang.popErr();
	}
	@Override
	public void reset()
	{bb_std_lang.pushErr(); bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<140>";
		// The drawable's enabled and visible flags follow isEnabled, so an object never passed
		// through init stays hidden after reset.
		super.reset();
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<141>";
		this.timeCounter =(0);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<142>";
		this.alreadyCollided =(false);
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<143>";
		((bb_endlesslife_EndlessLifeDrawable)(this.drawable)).m_Reset();
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<144>";
		this.drawable.f_isEnabled =this.isEnabled;
bb_std_lang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<145>";
		this.drawable.f_isVisible =this.isEnabled;
bb_std_lang.popErr();
	}
}
