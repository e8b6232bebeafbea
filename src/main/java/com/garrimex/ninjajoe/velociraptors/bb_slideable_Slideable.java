/*
 * Defines a solid, visible level object built from a themed image that kills the player when the
 * player's collision box lies horizontally within its own. g_new loads the image, places the
 * object and sizes its collision box, then calls reset, which makes it solid and visible after the
 * base reset runs. onPlayerCollision runs the kill test on each contact.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_slideable_Slideable extends InteractiveObject
{
	@Override
	public void reset()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<37>";
		super.reset();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<38>";
		this.isSolid=true;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<39>";
		this.drawable.f_isVisible=true;
		bb_std_lang.popErr();
	}
	/**
	 * Treats x,y as a corner and shifts it by half the image size to get a center, so x=100 with a
	 * half width of 32 gives initPos.f_x of 132. The half sizes are read only after super.init has
	 * loaded the image.
	 */
	public bb_slideable_Slideable g_new(int x,int y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<12>";
		super.init(new bb_aimage_AImage().g_new(bb_screenutil_ScreenUtil.g_ThemedImagePath("slideable")),new bb_arectangle_ARectangle().g_new2(0.0f,0.0f,0.0f,0.0f));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<15>";
		this.id=6;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<16>";
		this.initPos.f_x=(float)(x+this.drawable.f_positionBox.f_hwidth);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<17>";
		this.initPos.f_y=(float)(y+this.drawable.f_positionBox.f_hheight);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<19>";
		// The collision box copies the image's half sizes, so hits use the full sprite size.
		this.collisionBox.f_hwidth=this.drawable.f_positionBox.f_hwidth;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<20>";
		this.collisionBox.f_hheight=this.drawable.f_positionBox.f_hheight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<21>";
		this.collidesWithMap=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<23>";
		// Calling reset last applies the solid and visible flags on top of the setup above.
		this.reset();
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public bb_slideable_Slideable init2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<9>";
		super.init2();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<9>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public boolean onPlayerCollision(PlayerJoe joe)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<29>";
		// The player dies when fully inside the slideable's horizontal extent
		if(joe.collisionBox.f_x-joe.collisionBox.f_hwidth>=this.collisionBox.f_x-this.collisionBox.f_hwidth && joe.collisionBox.f_x+joe.collisionBox.f_hwidth<=this.collisionBox.f_x+this.collisionBox.f_hwidth){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<30>";
			// Example: a slideable at x 200 with half width 50 spans 150..250. A player at 180
			// with half width 20 spans 160..200 and dies. One at 240 spans 220..260 and lives.
			joe.forceDead=true;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<31>";
			joe.m_PlaySequence2("death",true);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/slideable.monkey<33>";
		bb_std_lang.popErr();
		// Returns true whether or not the player was killed.
		return true;
	}
}
