/*
 * Animates one credits entry as a title bar sliding in from the left and a name bar sliding in
 * from the right. They pause for 2000 ms, then keep moving in the same directions until they leave
 * past the opposite edges. localStep drives three stages in m_Update: 0 slides in with
 * acceleration, 1 holds still while retreatCounter runs down, and 2 slides out. g_new builds the
 * labels and calls m_Reset. The owner then calls m_Update each frame with the elapsed
 * milliseconds, m_Render to draw, and m_Finished to test for completion.
 */
package com.garrimex.ninjajoe.velociraptors;

//CreditsEntry
class CreditsB implements bb_creditsscene_CreditsEntry
{
/**
 * Vertical position passed to g_new; label1's origin sits half a thickness above it and label2's
 * half a thickness below it.
 */
float horizon;
RectangleLabel label1;
RectangleLabel label2;
/**
 * Shared horizontal speed per second. label1 moves right by it and label2 moves left by it, so
 * both shift by equal amounts each frame.
 */
float xSpeed;
float xAccel;
/**
 * Stage index 0, 1 or 2; only m_Update changes it, and only forward.
 */
int localStep;
/**
 * Milliseconds left in the stage 1 hold. It is set to 2000 on entering stage 1 rather than in
 * m_Reset, and it is read only in stage 1.
 */
int retreatCounter;
/**
 * Sets both angles to 0, the speed and acceleration to their start values, and the stage to 0. It
 * does not move the labels back or set retreatCounter.
 */
@Override
public void m_Reset() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<230>";
    this.label1.angle=0.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<231>";
    this.label2.angle=0.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<232>";
    xSpeed=bb_screenutil_ScreenUtil.g_Scale(2000.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<233>";
    xAccel=bb_screenutil_ScreenUtil.g_Scale(1200.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<234>";
    localStep=0;
    bb_std_lang.popErr();
}
/**
 * Returns this unchanged; setup happens in g_new.
 */
public CreditsB initDefault() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<162>";
    bb_std_lang.popErr();
    return this;
}
/**
 * Builds both labels as wide as the device, places them beyond opposite edges and calls m_Reset.
 * It must run first, since the other methods dereference label1 and label2.
 */
public CreditsB g_new( String title,String name,float horizonHeight ) 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<173>";
    this.horizon=horizonHeight;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<175>";
    this.label1=(new RectangleLabel()).init(title,GameMain.m_deviceWidth());
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<176>";
    this.label1.thickness=bb_screenutil_ScreenUtil.g_Scale(100.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<177>";
    // Starts label1 its own width left of x 0, so it begins wholly off screen.
    this.label1.setOrigin(-this.label1.width(),this.horizon-this.label1.thickness/2.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<178>";
    this.label1.setBgColor(255,39,100);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<179>";
    this.label1.textAlignment=0;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<180>";
    this.label1.textAnchorX=GameMain.m_deviceWidth()/2;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<181>";
    this.label1.textScale=bb_screenutil_ScreenUtil.g_ScaleFactor();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<182>";
    this.label1.setTextColor(255,255,255);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<184>";
    this.label2=(new RectangleLabel()).init(name,GameMain.m_deviceWidth());
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<185>";
    this.label2.thickness=bb_screenutil_ScreenUtil.g_Scale(100.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<186>";
    // Starts label2 at the right edge, half a thickness below the horizon, directly under label1.
    this.label2.setOrigin(GameMain.m_deviceWidth(),this.horizon+this.label1.thickness/2.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<187>";
    this.label2.setBgColor(255,255,255);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<188>";
    this.label2.textAlignment=1;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<189>";
    this.label2.textAnchorX=GameMain.m_deviceWidth()/2;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<190>";
    this.label2.textScale=bb_screenutil_ScreenUtil.g_ScaleFactor();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<191>";
    this.label2.setTextColor(0,0,0);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<193>";
    this.m_Reset();
    bb_std_lang.popErr();
    return this;
}
@Override
public void m_Render() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<197>";
    this.label1.render();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<198>";
    this.label2.render();
    bb_std_lang.popErr();
}
/**
 * Each frame sets the speed by stage, moves both labels, and then, in stage 0 only, clamps the
 * positions and checks for arrival. Because the move comes before the clamp, a last step that
 * overshoots is pulled back to exactly 0.
 */
@Override
public void m_Update( int delta ) 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<202>";
    // Milliseconds to seconds, so a delta of 16 gives 0.016.
    float dSeconds=(float)delta/1000.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<204>";
    // Stage 1 leaves xSpeed at the 0 set on arrival, so the labels stay still while the hold
    // counts down.
    if(this.localStep==1)
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<205>";
        this.retreatCounter-=delta;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<206>";
        if(this.retreatCounter<=0)
        {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<207>";
            this.localStep=2;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<208>";
            // Restoring the start speed here means the move below already shifts the labels on the
            // same frame the hold ends.
            this.xSpeed=bb_screenutil_ScreenUtil.g_Scale(2000.0f);
        }
    }else
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<211>";
        // Stages 0 and 2 accelerate, capped at 4000. With a delta of 16, the speed grows by xAccel
        // times 0.016, which is 19.2 if Scale leaves 1200 unchanged.
        this.xSpeed=bb_math.bb_math_Min2(this.xSpeed+this.xAccel*dSeconds,4000.0f);
    }
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<214>";
    this.label1.origin.f_x+=this.xSpeed*dSeconds;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<215>";
    this.label2.origin.f_x-=this.xSpeed*dSeconds;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<217>";
    if(this.localStep==0)
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<218>";
        // Stops label1 from passing x 0 from the left and label2 from passing it from the right.
        this.label1.origin.f_x=bb_math.bb_math_Min2(0.0f,this.label1.origin.f_x);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<219>";
        this.label2.origin.f_x=bb_math.bb_math_Max2(0.0f,this.label2.origin.f_x);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<221>";
        // Only label1's arrival starts the hold. The exact float compare works because the clamp
        // above sets x to exactly 0 once it would pass.
        if(this.label1.origin.f_x==0.0f)
        {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<222>";
            this.localStep=1;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<223>";
            this.retreatCounter=2000;
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<224>";
            // Zero speed freezes both labels for the hold, since stage 1 skips acceleration.
            this.xSpeed=0.0f;
        }
    }
    bb_std_lang.popErr();
}
/**
 * True only in stage 2 once label1's origin x has reached the device width; label2's position is
 * not checked.
 */
@Override
public boolean m_Finished() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<238>";
    if(this.localStep>1 && this.label1.origin.f_x>=GameMain.m_deviceWidth())
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<238>";
        bb_std_lang.popErr();
        return true;
    }else
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<239>";
        bb_std_lang.popErr();
        return false;
    }
}
}
