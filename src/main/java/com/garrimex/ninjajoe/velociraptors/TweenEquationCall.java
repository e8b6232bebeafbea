package com.garrimex.ninjajoe.velociraptors;

/**
 * One easing curve. call(t, b, c, d) gives the value at time t of a change from b to b + c that
 * takes d; it is b at t = 0 and b + c at t = d.
 */
abstract class TweenEquationCall
{
	public TweenEquationCall init()
	{
		return this;
	}

	public abstract float call(float t_t, float t_b, float t_c, float t_d);
}
