/*
 * Sine ease-in-out tween step: call returns -c/2 times (cosine of the scaled t/d minus 1) plus b.
 * At t of 0 the cosine is 1, so the result is exactly b. init only runs the base init between the
 * error-context push and pop.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationCallSineEaseInOut extends TweenEquationCall
{
	@Override
	public TweenEquationCallSineEaseInOut init()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<253>";
		super.init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<253>";
		bb_std_lang.popErr();
		return this;
	}

	@Override
	public float call(float t_t, float t_b, float t_c, float t_d)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<255>";
		float t_result = (((-t_c) / 2.0f) * ((float)(Math.cos(3.1415927f * t_t / t_d * 57.29578f * bb_std_lang.D2R)) - 1.0f)) + t_b;
		bb_std_lang.popErr();
		return t_result;
	}
}
