package com.garrimex.ninjajoe.velociraptors;

/**
 * A value that moves from f_from to f_to over f_duration milliseconds of the app clock along an
 * easing curve. Nothing moves until m_Start (or m_Quickstart); m_Update2 then reads the clock.
 * With yo-yo on the value runs back to f_from over a second f_duration, retracing the same curve.
 * Without looping the tween stops on its exact end value and f_isActive turns false; with
 * looping it starts over.
 */
class bb_tween_Tween {
	static TweenEquationCall g_Linear;
	static TweenEquation g_Quad;
	static TweenEquation g_Quint;
	static TweenEquation g_Sine;

	TweenEquationCall f_equation;
	float f_from;
	float f_to;
	int f_duration;
	float f_value;
	int f_startTime;
	boolean f_isActive;
	boolean f_yoyo;
	boolean f_looping;

	public bb_tween_Tween g_new(TweenEquationCall t_equation, float t_from, float t_to, int t_duration) {
		this.f_equation = t_equation;
		this.f_from = t_from;
		this.f_to = t_to;
		this.f_duration = t_duration;
		this.f_value = t_from;
		return this;
	}

	public void m_SetValue(float t_from, float t_to) {
		this.f_from = t_from;
		this.f_to = t_to;
	}

	public void m_SetYoYo(boolean t_yoyo) {
		this.f_yoyo = t_yoyo;
	}

	public void m_SetLooping(boolean t_looping) {
		this.f_looping = t_looping;
	}

	public void m_Start() {
		this.f_startTime = bb_app.bb_app_Millisecs();
		this.f_value = this.f_from;
		this.f_isActive = true;
	}

	/** A null equation keeps the current one. */
	public void m_Quickstart(float t_from, float t_to, int t_duration, TweenEquationCall t_equation) {
		if (t_equation != null) {
			this.f_equation = t_equation;
		}
		this.f_from = t_from;
		this.f_to = t_to;
		this.f_duration = t_duration;
		m_Start();
	}

	public void m_Update2() {
		if (!this.f_isActive) {
			return;
		}
		int t_now = bb_app.bb_app_Millisecs();
		int t_elapsed = t_now - this.f_startTime;
		int t_period = this.f_yoyo ? 2 * this.f_duration : this.f_duration;
		if (t_elapsed >= t_period) {
			if (!this.f_looping) {
				this.f_value = this.f_yoyo ? this.f_from : this.f_to;
				this.f_isActive = false;
				return;
			}
			t_elapsed %= t_period;
			this.f_startTime = t_now - t_elapsed;
		}
		if (t_elapsed > this.f_duration) {
			// the way back of a yo-yo
			t_elapsed = t_period - t_elapsed;
		}
		this.f_value = this.f_equation.call((float)t_elapsed, this.f_from, this.f_to - this.f_from, (float)this.f_duration);
	}

	public float m_Value() {
		return this.f_value;
	}
}
