package com.garrimex.ninjajoe.velociraptors;

/**
 * A pickup that counts once per reset when the player touches it and sets score-based UserData
 * flags.
 */
class EndlessLife extends InteractiveObject
{
	boolean isEnabled;
	boolean alreadyCollided;
	int timeCounter;
	public EndlessLife()
	{
		isEnabled =(false);
		alreadyCollided =(false);
		timeCounter =(0);
	}

	/**
	 * The collision box starts at zero size and takes its position and half-sizes from the
	 * drawable, so it must be set up after the drawable.
	 */
	public EndlessLife init(int x /**:Int*/, int y /**:Int*/ )
	{StdLang.pushErr(); StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<83>";
		super.init(new EndlessLifeDrawable().init(x, y), new ARectangle().init2(0.0f, 0.0f, 0.0f, 0.0f));
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<85>";
		super.id =(4);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<86>";
		this.drawable.positionBox.x =x;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<87>";
		this.drawable.positionBox.y =y;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<89>";
		this.collisionBox.x =this.drawable.positionBox.x;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<90>";
		this.collisionBox.y =this.drawable.positionBox.y;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<91>";
		this.initPos.x =x;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<92>";
		this.initPos.y =y;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<93>";
		this.collisionBox.hwidth =this.drawable.positionBox.hwidth;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<94>";
		this.collisionBox.hheight =this.drawable.positionBox.hheight;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<95>";
		this.collisionBox.y =this.initPos.y;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<96>";
		// The pickup is not solid and ignores the map, so the player passes through it.
		this.collidesWithMap =(false);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<97>";
		this.isSolid =(false);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<98>";
		// Only this init enables the object; the field defaults to false, which makes update and
		// collision do nothing.
		this.isEnabled =(true);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<100>";
		this.alreadyCollided =(false);
StdLang.popErr();return this;
	}
	@Override
	public EndlessLife init()
	{StdLang.pushErr(); StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<74>";
		super.init();
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<74>";
StdLang.popErr();return this;
	}
	@Override
	public boolean onPlayerCollision(Joe joe )
	{StdLang.pushErr(); StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<113>";
		if (this.isEnabled)
		{
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<114>";
			// This guard makes one pickup count once until reset clears the flag.
			if (this.alreadyCollided ==(false))
			{
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<115>";
				((EndlessLifeDrawable)(this.drawable)).hideLife();
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<116>";
				AudioPlayer.playFx("coin", 2, false);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<117>";
				((EndlessLifeDrawable)(this.drawable)).sparkles();
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<118>";
				this.alreadyCollided =(true);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<119>";
				SessionData.lifesEndlessCollected++;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<120>";
				// Score below 500 sets the 200 flag, and 500 to 999 sets the 500 flag. Example: a
				// score of 750 sets only Life500, and 1000 or more sets neither.
				if ( ((JoeGame)ASceneManager.getInstance()).currentSceneAsLevel.score  < 500)
				{
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<121>";
					UserData.setEndlessLife200(true);
				}
				else
				{
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<123>";
					if ( ((JoeGame)ASceneManager.getInstance()).currentSceneAsLevel.score  < 1000)
					{
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<124>";
						UserData.setEndlessLife500(true);
					}
				}
			}
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<128>";
			// Collision always reports false, whether or not anything was collected.
			StdLang.popErr();return false;
		}
StdLang.popErr();return false;
	}
	@Override
	public void onUpdate(Joe joe, int delta /**:Int*/, ACamera cam /**:ACamera*/ )
	{StdLang.pushErr(); StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<132>";
		if (this.isEnabled ==(false))
		{
StdLang.popErr();return;
		}
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<133>";
		// Once collected, time stops accumulating and the base update is skipped.
		if (this.alreadyCollided)
		{
StdLang.popErr();return;
		}
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<134>";
		this.timeCounter += delta;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<135>";
		super.onUpdate(joe, delta, cam);
StdLang.popErr();
	}
	@Override
	public void reset()
	{StdLang.pushErr(); StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<140>";
		super.reset();
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<141>";
		this.timeCounter =(0);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<142>";
		this.alreadyCollided =(false);
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<143>";
		((EndlessLifeDrawable)(this.drawable)).reset();
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<144>";
		// Assigned after the drawable's reset so these values override whatever that reset sets.
		this.drawable.isEnabled =this.isEnabled;
StdLang.errInfo ="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/endlesslife.monkey<145>";
		this.drawable.isVisible =this.isEnabled;
StdLang.popErr();
	}
}
