/*
 * Sine ease-out tween step: call returns b plus c times the sine of t/d multiplied by 1.5707964,
 * 57.29578 and bb_std_lang.D2R, so t of 0 gives exactly b. A d of 0 makes t/d infinite or NaN.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationCallSineEaseOut extends TweenEquationCall
{
	@Override
	public TweenEquationCallSineEaseOut init()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<247>";
		super.init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<247>";
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public float call(float t_t, float t_b, float t_c, float t_d)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<249>";
		float t_result = ((float)(Math.sin(t_t / t_d * 1.5707964f * 57.29578f * bb_std_lang.D2R)) * t_c) + t_b;
		bb_std_lang.popErr();
		return t_result;
	}
}
