/*
 * Fifth-power ease-in: at t = d/2 it has covered only c/32.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationCallQuintEaseIn extends TweenEquationCall
{
	@Override
	public float call(float t_t, float t_b, float t_c, float t_d)
	{
		float t_p = t_t / t_d;
		return t_c * t_p * t_p * t_p * t_p * t_p + t_b;
	}
}
