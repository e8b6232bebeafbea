/*
 * A level object shown as a tombstone sprite that records the player passing it as the level's
 * checkpoint. init builds the animated sprite, places it so its bottom sits at the given y, sizes
 * the collision box from the sprite and then calls reset. reset replays the looping "normal"
 * sequence and clears animationStarted. Each onUpdate hides the sprite, and when the player's x
 * passes the checkpoint's x it flags the current level and stores this object as
 * lastCheckpointCrossed, unless the one already stored lies at the same or a greater x.
 */
package com.garrimex.ninjajoe.velociraptors;

class Checkpoint extends InteractiveObject
{
	boolean animationStarted = false;
	
	public Checkpoint init(int x, int y)
	{
		// Each errInfo assignment updates the location reported if an error occurs, so pushErr and
		// popErr must stay paired on every exit path.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<14>";
		// Frames are 75 by 88 before scaling, and the all-zero rectangle is only a starting
		// collision box that is resized from the sprite below.
		super.init(new bb_aanimatedsprite_AAnimatedSprite().g_new(bb_screenutil_ScreenUtil.g_ImagePath("tombstone.png"), (int)bb_screenutil_ScreenUtil.g_Scale(75.0f), (int)bb_screenutil_ScreenUtil.g_Scale(88.0f), 0, 0), new bb_arectangle_ARectangle().g_new2(0.0f, 0.0f, 0.0f, 0.0f));
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<16>";
		((drawable instanceof bb_aanimatedsprite_AAnimatedSprite) ? (bb_aanimatedsprite_AAnimatedSprite)drawable : null).m_AddSequence("normal", new int[]{0, 1, 2});
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<17>";
		((drawable instanceof bb_aanimatedsprite_AAnimatedSprite) ? (bb_aanimatedsprite_AAnimatedSprite)drawable : null).m_AddSequence("fallen", new int[]{3, 4, 5, 6, 7, 8, 9});
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<18>";
		((drawable instanceof bb_aanimatedsprite_AAnimatedSprite) ? (bb_aanimatedsprite_AAnimatedSprite)drawable : null).f_looped = true;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<19>";
		((drawable instanceof bb_aanimatedsprite_AAnimatedSprite) ? (bb_aanimatedsprite_AAnimatedSprite)drawable : null).m_SetFPS(12);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<22>";
		id = 9;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<23>";
		initPos.f_x = x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<24>";
		// The given y is taken as the ground line, so the position moves up by half the sprite
		// height: with a half-height of 44, y=400 gives 356.
		initPos.f_y = y - drawable.f_positionBox.f_hheight;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<25>";
		collisionBox.f_hwidth = drawable.f_positionBox.f_hwidth;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<26>";
		collisionBox.f_hheight = drawable.f_positionBox.f_hheight;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<27>";
		// The checkpoint neither collides with the map nor blocks movement, so the player walks
		// through it.
		collidesWithMap = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<28>";
		isSolid = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<29>";
		// reset has to run after the sequences are added, because it plays "normal" by name.
		reset();
		bb_std_lang.popErr();
		return this;
	}
	
	@Override
	public Checkpoint init2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<9>";
		super.init2();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<9>";
		bb_std_lang.popErr();
		return this;
	}
	
	@Override
	public void reset()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<73>";
		super.reset();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<74>";
		((drawable instanceof bb_aanimatedsprite_AAnimatedSprite) ? (bb_aanimatedsprite_AAnimatedSprite)drawable : null).m_PlaySequence2("normal", true);
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<75>";
		((drawable instanceof bb_aanimatedsprite_AAnimatedSprite) ? (bb_aanimatedsprite_AAnimatedSprite)drawable : null).f_looped = true;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<76>";
		// Clearing the latch lets the checkpoint be crossed and recorded again after a level
		// reset.
		animationStarted = false;
		bb_std_lang.popErr();
	}
	
	@Override
	public void onUpdate(PlayerJoe theJoe, int delta, bb_acamera_ACamera cam)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<33>";
		drawable.f_isVisible = false;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<35>";
		if (!animationStarted)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<36>";
			// Both positions are compared on x alone, so this fires on the first frame the player
			// is to the right of the checkpoint.
			if (theJoe.f_positionBox.f_x > drawable.f_positionBox.f_x)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<57>";
				((bb_ascenemanager_ASceneManager.g_GetInstance() instanceof bb__JoeGame)?(bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance() : null).f_currentSceneAsLevel.f_newCheckpointCrossed = true;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<58>";
				// Only a checkpoint further right than the last crossed one becomes the new checkpoint
				if ((((bb_ascenemanager_ASceneManager.g_GetInstance() instanceof bb__JoeGame)?(bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance() : null).f_currentSceneAsLevel.f_lastCheckpointCrossed != null) && !(drawable.f_positionBox.f_x > ((bb_ascenemanager_ASceneManager.g_GetInstance() instanceof bb__JoeGame)?(bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance() : null).f_currentSceneAsLevel.f_lastCheckpointCrossed.drawable.f_positionBox.f_x))
				{
					bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<69>";
					drawable.f_isVisible = false;
					// popErr is needed before this return to keep the error stack balanced.
					bb_std_lang.popErr();
					return;
				}
				
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<59>";
				((bb_ascenemanager_ASceneManager.g_GetInstance() instanceof bb__JoeGame)?(bb__JoeGame)bb_ascenemanager_ASceneManager.g_GetInstance() : null).f_currentSceneAsLevel.f_lastCheckpointCrossed = this;
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<60>";
				// Latching here stops later frames from recording this checkpoint again until
				// reset.
				animationStarted = true;
			}
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/checkpoint.monkey<69>";
		drawable.f_isVisible = false;
		bb_std_lang.popErr();
	}
}
