package com.garrimex.ninjajoe.velociraptors;

class bb_menuscene_MenuScene extends bb_ascene_AScene implements bb_auieventmanager_AUIEventManager
{
	static bb_menuscene_MenuScene g_instance=null;

	int f_timeInit = 0;

	bb_aimage_AImage f_joeHead = null;
	bb_graphics_Image f_joeHeadShadow = null;
	bb_graphics_Image f_shadowImage = null;
	@Override
	public void m_OnRender(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2333>";
		// Skips all drawing while a scene switch is pending; popErr must run before this early
		// return to keep the error stack balanced.
		if(bb_sessiondata_SessionData.g_switchingToScene){
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2335>";
		super.m_OnRender();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2337>";
		// Stretches the shadow to cover the whole device, e.g. an 800-wide screen over a 400-wide
		// image gives 2.0.
		float _scaleX=(float)(bb_.bb__DWidth())/f_shadowImage.m_Width();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2338>";
		float _scaleY=(float)(bb_.bb__DHeight())/f_shadowImage.m_Height();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2340>";
		int _timeElapsed=bb_app.bb_app_Millisecs()-f_timeInit;
		// Slow pulse of the shadow's alpha, with a faster wobble added on top
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2341>";
		// (sin+1)/8+0.6 stays in 0.6..0.85 with one cycle every 2880 ms, so the 1.0 cap never
		// bites. The wobble below adds ±0.05 every 1080 ms, giving 0.55..0.9.
		float _alpha=bb_math.bb_math_Min2(((float)Math.sin(_timeElapsed/8.0f*bb_std_lang.D2R)+1.0f)/8.0f+0.6f,1.0f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2342>";
		float _random=(float)Math.sin(_timeElapsed/3.0f*bb_std_lang.D2R)/20.0f;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2344>";
		_alpha+=_random;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2346>";
		_alpha=bb_math.bb_math_Min2(_alpha,0.9f);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2348>";
		bb_graphics.bb_graphics_SetAlpha(_alpha);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2349>";
		// Push/Pop confines the full-screen scale to the shadow, so the head shadow below draws
		// unscaled.
		bb_graphics.bb_graphics_PushMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2350>";
		bb_graphics.bb_graphics_Scale(_scaleX,_scaleY);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2351>";
		bb_graphics.bb_graphics_DrawImage(f_shadowImage,0.0f,0.0f,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2352>";
		bb_graphics.bb_graphics_PopMatrix();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2353>";
		// Centres the head shadow on Joe's head position, at the same alpha as the backdrop
		// shadow.
		bb_graphics.bb_graphics_DrawImage(f_joeHeadShadow,f_joeHead.f_positionBox.f_x-f_joeHeadShadow.m_Width()/2.0f,f_joeHead.f_positionBox.f_y-f_joeHeadShadow.m_Height()/2,0);
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<2354>";
		// Restores full opacity so later drawing is not faded.
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_std_lang.popErr();
	}
	public static bb_menuscene_MenuScene g_GetInstance(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/menuscene.monkey<235>";
		bb_std_lang.popErr();
		return g_instance;
	}
}
