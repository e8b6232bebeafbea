/*
 * Quintic tween equation set: init runs the base init first, then stores freshly initialised
 * quintic call objects in easeIn, easeOut and easeInOut, one per curve.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationQuint extends TweenEquation
{
	@Override
	public TweenEquationQuint init()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<632>";
		super.init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<633>";
		this.easeIn = new TweenEquationCallQuintEaseIn().init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<634>";
		this.easeOut = new TweenEquationCallQuintEaseOut().init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<635>";
		this.easeInOut = new TweenEquationCallQuintEaseInOut().init();
		bb_std_lang.popErr();
		return this;
	}
}
