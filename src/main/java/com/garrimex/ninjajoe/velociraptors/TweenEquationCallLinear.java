/*
 * Linear easing: for example, t = d/2 gives b + c/2.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationCallLinear extends TweenEquationCall
{
	@Override
	public float call(float t_t, float t_b, float t_c, float t_d)
	{
		return t_c * t_t / t_d + t_b;
	}
}
