/*
 * Provides int and float versions of min, max, absolute value, sign and clamp, each built from a
 * short chain of comparisons that returns one of its inputs, its negation or a constant. Every
 * method calls bb_std_lang.pushErr on entry, sets bb_std_lang.errInfo before each step and calls
 * popErr before every return, so any new branch or early return must keep that pairing. The
 * methods keep no state of their own.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_math{
	/**
	 * Returns x only when it is strictly smaller, so on a tie y comes back, e.g. Min(3,3) takes
	 * the y path.
	 */
	public static int bb_math_Min(int x,int y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<51>";
		if(x<y){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<51>";
			bb_std_lang.popErr();
			return x;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<52>";
		bb_std_lang.popErr();
		return y;
	}
	/**
	 * A NaN in either argument makes x<y false, so y is returned, e.g. Min2(NaN,2) gives 2 but
	 * Min2(2,NaN) gives NaN.
	 */
	public static float bb_math_Min2(float x,float y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<78>";
		if(x<y){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<78>";
			bb_std_lang.popErr();
			return x;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<79>";
		bb_std_lang.popErr();
		return y;
	}
	/**
	 * Negation follows Java int wrapping, so Integer.MIN_VALUE comes back unchanged.
	 */
	public static int bb_math_Abs(int x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<46>";
		if(x>=0){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<46>";
			bb_std_lang.popErr();
			return x;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<47>";
		int t_=-x;
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * -0.0f passes the x>=0.0f test and is returned as it is; NaN fails the test and its negation
	 * is still NaN.
	 */
	public static float bb_math_Abs2(float x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<73>";
		if(x>=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<73>";
			bb_std_lang.popErr();
			return x;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<74>";
		float t_=-x;
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Yields exactly -1, 0 or 1, e.g. Sgn(-7) is -1, Sgn(0) is 0 and Sgn(9) is 1.
	 */
	public static int bb_math_Sgn(int x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<41>";
		if(x<0){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<41>";
			bb_std_lang.popErr();
			return -1;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<42>";
		int t_=0;
		if(x>0){
			t_=1;
		}
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * NaN fails both comparisons and falls through to 0.0f.
	 */
	public static float bb_math_Sgn2(float x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<67>";
		if(x<0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<67>";
			bb_std_lang.popErr();
			return -1.0f;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<68>";
		if(x>0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<68>";
			bb_std_lang.popErr();
			return 1.0f;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<69>";
			bb_std_lang.popErr();
			return 0.0f;
		}
	}
	/**
	 * The lower bound is tested first, so with min above max the result depends on that order,
	 * e.g. Clamp(1,10,2) gives 10 and Clamp(12,10,2) gives 2.
	 */
	public static int bb_math_Clamp(int n,int min,int max){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<61>";
		if(n<min){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<61>";
			bb_std_lang.popErr();
			return min;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<62>";
		if(n>max){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<62>";
			bb_std_lang.popErr();
			return max;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<63>";
		bb_std_lang.popErr();
		return n;
	}
	/**
	 * Same order as the int version; a NaN n fails both tests and is returned unchanged.
	 */
	public static float bb_math_Clamp2(float n,float min,float max){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<88>";
		if(n<min){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<88>";
			bb_std_lang.popErr();
			return min;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<89>";
		if(n>max){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<89>";
			bb_std_lang.popErr();
			return max;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<90>";
		bb_std_lang.popErr();
		return n;
	}
	/**
	 * On a tie the y path is taken, mirroring Min.
	 */
	public static int bb_math_Max(int x,int y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<56>";
		if(x>y){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<56>";
			bb_std_lang.popErr();
			return x;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<57>";
		bb_std_lang.popErr();
		return y;
	}
	/**
	 * A NaN in either argument makes x>y false, so y is returned.
	 */
	public static float bb_math_Max2(float x,float y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<83>";
		if(x>y){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<83>";
			bb_std_lang.popErr();
			return x;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/math.monkey<84>";
		bb_std_lang.popErr();
		return y;
	}
}
