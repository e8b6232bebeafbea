/*
 * Sine ease-in over a quarter wave: at t = d/2 it gives about b + 0.29c.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationCallSineEaseIn extends TweenEquationCall
{
	@Override
	public float call(float t_t, float t_b, float t_c, float t_d)
	{
		return -t_c * (float)Math.cos(t_t / t_d * (Math.PI / 2.0)) + t_c + t_b;
	}
}
