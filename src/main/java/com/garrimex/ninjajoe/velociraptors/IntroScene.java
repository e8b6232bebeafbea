package com.garrimex.ninjajoe.velociraptors;

class IntroScene{
	/**
	 * Returns values[i] for the first locales[i] that matches the current locale, or defValue if
	 * none matches. Only the first min(length) pairs are checked, so extra entries in the longer
	 * array are ignored.
	 */
	public static float testLocaleReturnFloat( int[] locales, float[] values,  float defValue){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<12>";
		int length = bb_math.bb_math_Min(bb_std_lang.arrayLength(locales),bb_std_lang.arrayLength(values));
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<13>";
		int lng = bb_locale_Locale.g_GetLocale();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<15>";
		int i = 0;
		while(i<length){
			bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<16>";
			if(lng==locales[i]){
				bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<16>";
				float return_ = values[i];
				bb_std_lang.popErr();
				return return_;
			}
			i+=1;
		}
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/introscene.monkey<19>";
		float return_2 = defValue;
		bb_std_lang.popErr();
		return return_2;
	}
}
