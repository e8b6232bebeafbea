/*
 * Quadratic ease-in over the first half and ease-out over the second, meeting at b + c/2.
 */
package com.garrimex.ninjajoe.velociraptors;

class TweenEquationCallQuadEaseInOut extends TweenEquationCall
{
	@Override
	public float call(float t_t, float t_b, float t_c, float t_d)
	{
		float t_p = t_t / (t_d / 2.0f);
		if (t_p < 1.0f) {
			return t_c / 2.0f * t_p * t_p + t_b;
		}
		t_p -= 1.0f;
		return -t_c / 2.0f * (t_p * (t_p - 2.0f) - 1.0f) + t_b;
	}
}
