/*
 * Animates one credits entry as two full-width bars, a title in label1 and a name in label2, that
 * move toward a horizon line, pause there, then fly apart. g_new builds and places both labels and
 * ends by calling m_Reset, which sets the starting speeds. After that, m_Update is called with
 * each frame's time in milliseconds, and m_Render draws the bars. m_Update steps localStep through
 * three phases: converge, hold for two seconds, then retreat vertically. m_Finished turns true
 * once label1 has moved past minus its thickness in y.
 */
package com.garrimex.ninjajoe.velociraptors;

class CreditsScroll extends Object implements bb_creditsscene_CreditsEntry{
	/**
	 * label1 comes to rest at horizon minus half its thickness in y, and label2 at horizon plus
	 * half label1's thickness.
	 */
	float horizon;
	RectangleLabel label1;
	RectangleLabel label2;
	/**
	 * Both labels share these speeds (units per second) and accelerations (units per second
	 * squared): label1 adds each step and label2 subtracts it, so the two always move in opposite
	 * directions.
	 */
	float xSpeed;
	float xAccel;
	float ySpeed;
	float yAccel;
	/**
	 * The phase is 0 while converging, 1 while holding and 2 while retreating; only phase 0 clamps
	 * positions and only phase 1 counts down.
	 */
	int localStep;
	/**
	 * Holds the milliseconds left in the hold phase; it can fall below zero on the frame that ends
	 * the hold.
	 */
	int retreatCounter;
	/**
	 * The labels stay null until g_new, so the other methods throw NullPointerException if called
	 * first.
	 */
	public CreditsScroll()  {
		horizon= 0.0f;
		label1=null;
		label2=null;
		xSpeed= 0.0f;
		xAccel= 0.0f;
		ySpeed= 0.0f;
		yAccel= 0.0f;
		localStep=0;
		retreatCounter=0;
	}
	/**
	 * Restores phase 0 with unrotated labels and scaled starting speeds and accelerations. It does
	 * not touch label positions or retreatCounter, so a reset after the bars have moved restarts
	 * the motion from wherever they are.
	 */
	@Override
	public void m_Reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<322>";
		label1.angle=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<323>";
		label2.angle=0.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<324>";
		xSpeed=bb_screenutil_ScreenUtil.g_Scale(1300.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<325>";
		xAccel=bb_screenutil_ScreenUtil.g_Scale(600.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<326>";
		ySpeed=bb_screenutil_ScreenUtil.g_Scale(1200.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<327>";
		yAccel=bb_screenutil_ScreenUtil.g_Scale(600.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<328>";
		localStep=0;
		bb_std_lang.popErr();
	}
	/**
	 * Both labels are 100 scaled units thick, with text anchored at the screen centre. label1
	 * starts one label width left of x 0 and one width short of the horizon; label2 starts at the
	 * right screen edge and one label1 width past the horizon. m_Reset runs last because it
	 * supplies the speeds that the first update needs.
	 */
	public CreditsScroll g_new(String title,String name,float horizonHeight){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<256>";
		this.horizon=horizonHeight;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<258>";
		this.label1=new RectangleLabel().init(title,GameMain.m_deviceWidth());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<259>";
		this.label1.thickness=bb_screenutil_ScreenUtil.g_Scale(100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<260>";
		this.label1.setOrigin(-this.label1.width(),this.horizon-this.label1.width());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<261>";
		this.label1.setBgColor(255,39,100);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<262>";
		this.label1.textAlignment=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<263>";
		this.label1.textAnchorX=GameMain.m_deviceWidth()/2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<264>";
		this.label1.textScale=bb_screenutil_ScreenUtil.g_ScaleFactor();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<265>";
		this.label1.setTextColor(255,255,255);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<267>";
		this.label2=new RectangleLabel().init(name,GameMain.m_deviceWidth());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<268>";
		this.label2.thickness=bb_screenutil_ScreenUtil.g_Scale(100.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<269>";
		this.label2.setOrigin(GameMain.m_deviceWidth(),this.horizon+this.label1.width());
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<270>";
		this.label2.setBgColor(255,255,255);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<271>";
		this.label2.textAlignment=0;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<272>";
		this.label2.textAnchorX=GameMain.m_deviceWidth()/2;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<273>";
		this.label2.textScale=bb_screenutil_ScreenUtil.g_ScaleFactor();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<274>";
		this.label2.setTextColor(0,0,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<276>";
		this.m_Reset();
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Returns the object unchanged, with both labels still null, so only g_new yields a usable
	 * entry.
	 */
	public CreditsScroll initDefault(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<244>";
		bb_std_lang.popErr();
		return this;
	}
	@Override
	public void m_Render(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<280>";
		label1.render();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<281>";
		label2.render();
		bb_std_lang.popErr();
	}
	/**
	 * Each frame first adjusts speeds, or counts down while holding, and then moves both labels.
	 * In phase 0 it also clamps the labels to their resting spots and enters the hold once label1
	 * sits exactly on its spot.
	 */
	@Override
	public void m_Update(int delta){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<285>";
		// For example, a delta of 16 gives 0.016 seconds.
		float dSeconds=delta/1000.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<287>";
		// While holding, the speeds stay at the zero set on entering phase 1, so the bars stay
		// still until the counter runs out.
		if(localStep==1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<288>";
			retreatCounter-=delta;
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<289>";
			// The new vertical speed takes effect in the position step below on this same frame,
			// so label1 at once starts toward negative y and label2 toward positive y.
			if(retreatCounter<=0){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<290>";
				localStep=2;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<291>";
				ySpeed=-bb_screenutil_ScreenUtil.g_Scale(2000.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<292>";
				yAccel=-bb_screenutil_ScreenUtil.g_Scale(1200.0f);
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<293>";
				xSpeed=0.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<294>";
				xAccel=0.0f;
			}
		}else{
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<297>";
			// Speeds are capped at 3000, a value not passed through g_Scale. With scale 1 and
			// delta 16, xSpeed 1300 and xAccel 600 give 1309.6. In phase 2 ySpeed is negative, so
			// the cap has no effect.
			xSpeed=bb_math.bb_math_Min2(xSpeed+xAccel*dSeconds,3000.0f);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<298>";
			ySpeed=bb_math.bb_math_Min2(ySpeed+yAccel*dSeconds,3000.0f);
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<301>";
		label1.origin.f_x+=xSpeed*dSeconds;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<302>";
		label1.origin.f_y+=ySpeed*dSeconds;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<303>";
		label2.origin.f_x-=xSpeed*dSeconds;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<304>";
		label2.origin.f_y-=ySpeed*dSeconds;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<306>";
		if(localStep==0){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<307>";
			// Assigning the clamp value stops each bar exactly at its resting coordinate, so the
			// exact float equality test below can succeed.
			label1.origin.f_x=bb_math.bb_math_Min2(0.0f,label1.origin.f_x);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<308>";
			label2.origin.f_x=bb_math.bb_math_Max2(0.0f,label2.origin.f_x);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<309>";
			label1.origin.f_y=bb_math.bb_math_Min2(this.horizon-label1.thickness/2.0f,label1.origin.f_y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<310>";
			label2.origin.f_y=bb_math.bb_math_Max2(this.horizon+label1.thickness/2.0f,label2.origin.f_y);
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<312>";
			// The check looks only at label1; label2's position plays no part in starting the
			// hold.
			if(label1.origin.f_x==0.0f && label1.origin.f_y==this.horizon-label1.thickness/2.0f){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<313>";
				localStep=1;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<314>";
				// This is a 2000 ms hold, which at 16 ms per frame is 125 frames.
				retreatCounter=2000;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<315>";
				xSpeed=0.0f;
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<316>";
				ySpeed=0.0f;
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * The entry reports done only in phase 2, once label1's y is at or below minus its thickness;
	 * in phases 0 and 1 it always returns false.
	 */
	@Override
	public boolean m_Finished(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<332>";
		if(!(localStep>1 && label1.origin.f_y<=-label1.thickness)){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<333>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<332>";
		bb_std_lang.popErr();
		return true;
	}
}
