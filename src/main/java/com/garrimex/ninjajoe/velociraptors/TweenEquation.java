package com.garrimex.ninjajoe.velociraptors;

/**
 * A family of easing curves: its subclasses fill the three slots with their ease-in, ease-out
 * and ease-in-out calls.
 */
class TweenEquation
{
	TweenEquationCall easeIn;
	TweenEquationCall easeOut;
	TweenEquationCall easeInOut;

	public TweenEquation init()
	{
		return this;
	}
}
