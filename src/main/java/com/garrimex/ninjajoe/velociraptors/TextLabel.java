/*
 * Holds the placement and style of one piece of text: position, width, string, scale and
 * alignment. init passes the given position and width through ScreenUtil scaling and cuts each
 * result to an int. It then fills in defaults for a width under one pixel or a scale that is not
 * positive. init2 leaves every field at its declared default.
 */
package com.garrimex.ninjajoe.velociraptors;

class TextLabel{
	int x=0;
	int y=0;
	int width=0;
	String text="";
	float txtScale=0.0f;
	int align=0;
	public TextLabel init( String txt,  float px,  float py,  float w,  float scale,  int alignRef ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<30>";
		// The (int) cast drops the fraction, so a scaled 12.9 becomes 12.
		x=(int)bb_screenutil_ScreenUtil.g_Scale(px);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<31>";
		y=(int)bb_screenutil_ScreenUtil.g_Scale(py);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<32>";
		width=(int)bb_screenutil_ScreenUtil.g_Scale(w);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<33>";
		// The check runs after truncation: a w that scales to 0.6 becomes 0 and is replaced by the
		// full device width.
		if(width<1){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<33>";
			width=GameMain.m_deviceWidth();
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<35>";
		text=txt;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<36>";
		txtScale=scale;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<37>";
		align=alignRef;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<38>";
		// A scale of 0 or below stands for the screen's own scale factor.
		if(txtScale<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<38>";
			txtScale=bb_screenutil_ScreenUtil.g_ScaleFactor();
		}
		TextLabel return_ = this;
		bb_std_lang.popErr();
		return return_;
	}
	public TextLabel init2(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<22>";
		TextLabel return_ = this;
		bb_std_lang.popErr();
		return return_;
	}
}
