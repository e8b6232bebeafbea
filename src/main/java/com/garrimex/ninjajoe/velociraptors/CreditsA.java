/*
 * Animates one credits entry as a title bar and a name bar around a shared horizon. Both labels
 * swing from an angle of 90 down to 0, hold for a while, then slide apart off opposite screen
 * edges. g_new builds both labels and calls m_Reset. The owner then calls m_Update once per frame
 * with the elapsed milliseconds, m_Render to draw, and m_Finished to learn when the entry is done.
 * retreatCounter decides which phase m_Update runs and is also read by m_Finished.
 */
package com.garrimex.ninjajoe.velociraptors;

//CreditsEntry
class CreditsA implements bb_creditsscene_CreditsEntry
{
/**
 * Vertical position passed to g_new; label1's origin is placed half a thickness above it and
 * label2's one and a half thicknesses below it.
 */
float horizon;
RectangleLabel label1;
RectangleLabel label2;
/**
 * Rate at which label1's angle falls toward 0, per second; it grows by aAccel each second up to
 * 360.
 */
float aSpeed;
float aAccel;
/**
 * Horizontal speed of the slide-out, per second; it grows by xAccel each second up to 3000.
 */
float xSpeed;
float xAccel;
/**
 * Milliseconds to hold once the angle is 0; it counts down only after the swing ends, and a value
 * at or below 0 switches m_Update to the slide-out.
 */
int retreatCounter;
/**
 * Restores the swing state: both angles to 90, the speeds and accelerations to their start values,
 * and a 2000 ms hold. Label origins are left where they are.
 */
@Override
public void m_Reset() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<147>";
    this.label1.angle=90.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<148>";
    this.label2.angle=90.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<149>";
    aSpeed=90.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<150>";
    aAccel=50.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<151>";
    xSpeed=bb_screenutil_ScreenUtil.g_Scale(2000.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<152>";
    xAccel=bb_screenutil_ScreenUtil.g_Scale(1200.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<153>";
    retreatCounter=2000;
    bb_std_lang.popErr();
}
/**
 * Returns this unchanged; all setup happens in g_new.
 */
public CreditsA initDefault() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<87>";
    bb_std_lang.popErr();
    return this;
}
/**
 * Builds both labels for the given title, name and horizon, then calls m_Reset so the angle and
 * timing fields start valid. It must run before the other methods, which all dereference label1
 * and label2.
 */
public CreditsA g_new( String title,String name,float horizonHeight ) 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<98>";
    this.horizon=horizonHeight;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<100>";
    this.label1=(new RectangleLabel()).init(title,bb_screenutil_ScreenUtil.g_Scale(1400.0f));
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<101>";
    this.label1.thickness=bb_screenutil_ScreenUtil.g_Scale(100.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<102>";
    // Starts label1 one thickness left of x 0 and half a thickness above the horizon.
    this.label1.setOrigin(-this.label1.thickness,this.horizon-this.label1.thickness/2.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<103>";
    this.label1.setBgColor(255,39,100);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<104>";
    this.label1.textAlignment=0;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<105>";
    this.label1.textAnchorX=GameMain.m_deviceWidth()/2+this.label1.thickness;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<106>";
    this.label1.textScale=bb_screenutil_ScreenUtil.g_ScaleFactor();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<107>";
    this.label1.setTextColor(255,255,255);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<109>";
    this.label2=(new RectangleLabel()).init(name,bb_screenutil_ScreenUtil.g_Scale(1400.0f));
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<110>";
    this.label2.thickness=bb_screenutil_ScreenUtil.g_Scale(100.0f);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<111>";
    // Starts label2 one thickness past the right edge. Its y uses label1.thickness for the half
    // step, which equals label2.thickness here because both come from the same Scale(100) call.
    this.label2.setOrigin(GameMain.m_deviceWidth()+this.label2.thickness,this.horizon+this.label1.thickness/2.0f+this.label2.thickness);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<112>";
    this.label2.setBgColor(255,255,255);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<113>";
    this.label2.textAlignment=0;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<114>";
    this.label2.textAnchorX=GameMain.m_deviceWidth()/2+this.label2.thickness;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<115>";
    this.label2.textScale=bb_screenutil_ScreenUtil.g_ScaleFactor();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<116>";
    this.label2.setTextColor(0,0,0);
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<118>";
    // Runs last because it writes the angles of both labels, which must already exist.
    this.m_Reset();
    bb_std_lang.popErr();
    return this;
}
@Override
public void m_Render() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<122>";
    this.label1.render();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<123>";
    this.label2.render();
    bb_std_lang.popErr();
}
/**
 * Chooses the phase from retreatCounter: the swing while it is above 0, the slide-out once it is
 * at or below 0.
 */
@Override
public void m_Update( int delta ) 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<127>";
    // Converts the frame time from milliseconds to seconds, so a delta of 16 gives 0.016.
    float dSeconds=(float)delta/1000.0f;
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<130>";
    if(this.retreatCounter<=0)
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<131>";
        this.label1.origin.f_x-=this.xSpeed*dSeconds;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<132>";
        this.label2.origin.f_x+=this.xSpeed*dSeconds;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<133>";
        // Speed grows after the move, so each frame moves at the previous frame's speed. For
        // example, if Scale leaves its values unchanged, 2000 becomes 2019.2 with a delta of 16.
        this.xSpeed=bb_math.bb_math_Min2(this.xSpeed+this.xAccel*dSeconds,3000.0f);
    }else
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<135>";
        // Clamps at 0 so the swing stops exactly flat. With aSpeed 90 and a delta of 16, the first
        // frame takes the angle from 90 to 88.56.
        float angle=(float)bb_math.bb_math_Max2(0.0f,this.label1.angle-this.aSpeed*dSeconds);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<136>";
        // The hold counts only once the clamp has hit 0, including the frame on which 0 is
        // reached. With aSpeed starting at 90 and growing by 50 per second, reaching 0 takes about
        // 0.8 s.
        if(angle==0.0f)
        {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<136>";
            this.retreatCounter-=delta;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<138>";
        this.label1.angle=angle;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<139>";
        // Keeps label2 half a turn from label1, so it goes from 270 to 180.
        this.label2.angle=180.0f+angle;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<141>";
        this.aSpeed=bb_math.bb_math_Min2(this.aSpeed+this.aAccel*dSeconds,360.0f);
    }
    bb_std_lang.popErr();
}
/**
 * True only after the slide-out has begun and label1's origin x plus its width is below 0;
 * label2's position is not checked.
 */
@Override
public boolean m_Finished() 
{ 
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<157>";
    if(this.retreatCounter<=0 && this.label1.origin.f_x+this.label1.width()<0.0f)
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<157>";
        bb_std_lang.popErr();
        return true;
    }else
    {
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/creditsscene.monkey<158>";
        bb_std_lang.popErr();
        return false;
    }
}
}
