/*
 * Picks one resolution band for the device and exposes it two ways. One is a multiplier that turns
 * full-size measurements into display units; the other is a file-name prefix that selects matching
 * image assets. The band is computed by g_Compute the first time any accessor runs, so callers
 * need no setup call, and every accessor then reads the same static fields. Themed image paths
 * also append a digit taken from the session's current world style.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_screenutil_ScreenUtil{
	
	/**
	 * Multiplier applied by g_Scale; once computed it is one of 0.375, 0.5, 0.75 or 1.0.
	 */
	static float g_gfxScale;
	static boolean g_isComputed;
	/**
	 * Prepended to image file names: xlo_, lo_, mid_, or empty for full-size assets.
	 */
	static String g_resourcePrefix;
	
		
	/**
	 * Runs once. After g_isComputed is set, later display size changes are not picked up.
	 */
	public static void g_Compute(){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<12>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<12>";
                
		if (g_isComputed){
			bb_std_lang.popErr();
			return;
		}
		
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<14>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<14>";
		// Height bands are tested from smallest upward, so each later test only sees taller
		// screens. A 480-high display fails the first two tests and lands in the 0.75, mid_ band.
		if(GameMain.m_deviceHeight()<320){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<15>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<15>";
			g_gfxScale=0.375f;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<16>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<16>";
			g_resourcePrefix="xlo_";
		}else if((GameMain.m_deviceHeight()<440)){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<18>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<18>";
			g_gfxScale=0.5f;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<19>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<19>";
			g_resourcePrefix="lo_";	
		}else if((GameMain.m_deviceHeight()<580)){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<21>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<21>";
			g_gfxScale=0.75f;
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<22>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<22>";
			g_resourcePrefix="mid_";
		}else{
			//hi resolution
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<27>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<27>";
			g_resourcePrefix="";
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<28>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<28>";
			g_gfxScale=1.0f;
		}
		// screens about 1024 wide always use the full-size resources
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<33>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<33>";
		// This width test runs after the height bands and overrides them. A 1024 by 300 display
		// therefore ends at 1.0 with an empty prefix instead of 0.375 and xlo_.
		if (GameMain.m_deviceWidth()>=1000 && GameMain.m_deviceWidth()<1050){
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<35>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<35>";
			g_resourcePrefix="";
			// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<36>
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<36>";
			g_gfxScale=1.0f;
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<41>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<41>";
		// The flag is set only after both the scale and the prefix are chosen.
		g_isComputed=true;
		bb_std_lang.popErr();
	}
	
	/**
	 * Returns the multiplier itself, for callers that scale values by hand.
	 */
	public static float g_ScaleFactor(){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<52>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<52>";
		if (!g_isComputed){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<52>";
			g_Compute();
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<53>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<53>";
		bb_std_lang.popErr();
		return g_gfxScale;
	}
	
	/**
	 * Converts a full-size measurement to the current display. g_Scale(10) gives 3.75 on the
	 * smallest band and 10 at full size.
	 */
	public static float g_Scale(float n){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<47>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<47>";
		if (!g_isComputed){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<47>";
			g_Compute();
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<48>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<48>";
		// Sign is preserved, so negative velocities passed in stay negative after scaling.
		float t_=n * g_gfxScale;
		bb_std_lang.popErr();
		return t_;
	}
	
	/**
	 * Prefixes a file name with the band's prefix: roundrock.png becomes lo_roundrock.png on the
	 * 0.5 band and stays unchanged at full size.
	 */
	public static String g_ImagePath(String file){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<62>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<62>";
		if (!g_isComputed){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<62>";
			g_Compute();
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<63>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<63>";
		String t_=g_resourcePrefix+file;
                bb_std_lang.popErr();
		return t_;
	}
	
	/**
	 * Builds the path from the prefix, the base name, an optional world digit and .png, in that
	 * order.
	 */
	public static String g_ThemedImagePath(String fileWithoutExtension){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<67>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<67>";
		if (!g_isComputed){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<67>";
			g_Compute();
		}
		
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<69>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<69>";
		String worldPrefix="";
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<70>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<70>";
		// World style 1 or 2 adds that digit, and any other style adds nothing. On the mid_ band,
		// bg becomes mid_bg2.png for style 2 and mid_bg.png for style 0.
		if(bb_sessiondata_SessionData.g_currentWorldStyle==1){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<70>";
                    worldPrefix="1";
                }
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<71>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<71>";
		if(bb_sessiondata_SessionData.g_currentWorldStyle==2){
                    bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<71>";
                    worldPrefix="2";
                }
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<73>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<73>";
		String t_=g_resourcePrefix+fileWithoutExtension+worldPrefix+".png";
                bb_std_lang.popErr();
		return t_;
	}
	
	/**
	 * Returns the static field g_resourcePrefix, computing it first if needed.
	 */
	public static String g_ResourcePrefix(){
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<57>
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<57>";
		if (!g_isComputed){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<57>";
			g_Compute();
		}
		// C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<58>
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/screenutil.monkey<58>";
		bb_std_lang.popErr();
		return g_resourcePrefix;
	}
	
}
