package com.garrimex.ninjajoe.velociraptors;

class TweenEquationSine extends TweenEquation
{
	@Override
	public TweenEquationSine init()
	{
		// super.init() comes first; each of the three slots then gets a new, separately
		// initialised sine call object.
		StdLang.pushErr();
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<233>";
		super.init();
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<234>";
		this.easeIn = new TweenEquationCallSineEaseIn().init();
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<235>";
		this.easeOut = new TweenEquationCallSineEaseOut().init();
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<236>";
		this.easeInOut = new TweenEquationCallSineEaseInOut().init();
		StdLang.popErr();
		return this;
	}
}
