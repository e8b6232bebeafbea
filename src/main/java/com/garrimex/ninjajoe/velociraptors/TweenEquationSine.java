/*
 * Sine tween equation set: after the base init, init stores a new initialised sine call object in
 * each of easeIn, easeOut and easeInOut, so one instance serves all three curves.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationSine extends TweenEquation
{
	@Override
	public TweenEquationSine init()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<233>";
		super.init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<234>";
		this.easeIn = new TweenEquationCallSineEaseIn().init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<235>";
		this.easeOut = new TweenEquationCallSineEaseOut().init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<236>";
		this.easeInOut = new TweenEquationCallSineEaseInOut().init();
		bb_std_lang.popErr();
		return this;
	}
}
