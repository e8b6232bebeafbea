/*
 * Quadratic tween equation set: init runs the base init, then fills easeIn, easeOut and easeInOut
 * with new quadratic call objects, each initialised before it is stored. Callers then pick a curve
 * by field.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationQuad extends TweenEquation
{
	@Override
	public TweenEquationQuad init()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<562>";
		super.init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<563>";
		this.easeIn = new TweenEquationCallQuadEaseIn().init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<564>";
		this.easeOut = new TweenEquationCallQuadEaseOut().init();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/tween.monkey<565>";
		this.easeInOut = new TweenEquationCallQuadEaseInOut().init();
		bb_std_lang.popErr();
		return this;
	}
}
