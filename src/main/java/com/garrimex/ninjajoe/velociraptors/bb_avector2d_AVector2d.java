package com.garrimex.ninjajoe.velociraptors;

/** 
*	A class using the AObject2D class to store a point on an X and Y axis.
*/
class bb_avector2d_AVector2d extends bb_aobject2d_AObject2d{
	@Override
	public bb_avector2d_AVector2d g_new(){
		// Starts at the origin (0, 0). x and y are assigned after the base initialiser runs, so
		// these values are the ones that remain.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<21>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<22>";
		this.f_x=(float)(0);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<23>";
		this.f_y=(float)(0);
		bb_std_lang.popErr();
		return this;
	}
	/** 
	 * Initialise the vector using the given x and y.
	 */
	public bb_avector2d_AVector2d g_new2(float iX,float iY){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<32>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<33>";
		this.f_x=iX;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<34>";
		this.f_y=iY;
		bb_std_lang.popErr();
		return this;
	}
	public static void g_Add(bb_aobject2d_AObject2d t_v1,bb_aobject2d_AObject2d t_v2){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<129>";
		// Adds in place: t_v1 receives the sum and t_v2 is unchanged. If both arguments are the
		// same object, it is doubled.
		t_v1.f_x+=t_v2.f_x;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<130>";
		t_v1.f_y+=t_v2.f_y;
		bb_std_lang.popErr();
	}
	/** 
	 * Subtract two vectors together.
	 * @param t_v1 First vector.
	 * @param t_v2 Secondary vector subtracted from primary.
	 */
	public static void g_Substract(bb_aobject2d_AObject2d t_v1,bb_aobject2d_AObject2d t_v2){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<141>";
		// The result is written into t_v1. Passing one object as both arguments sets it to (0, 0).
		t_v1.f_x-=t_v2.f_x;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<142>";
		t_v1.f_y-=t_v2.f_y;
		bb_std_lang.popErr();
	}
	/** 
	 * Returns the angle between the X axis and a vector, in degrees.
	 * @param t_v vector to retrieve the angle from.
	 */
	public static float g_Angle(bb_aobject2d_AObject2d t_v){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<58>";
		// The result lies between -180 and 180 degrees: (0, 1) gives 90 and (-1, 0) gives 180. A
		// zero vector gives 0.
		float t_a=(float)(Math.atan2((double)(t_v.f_y),(double)(t_v.f_x))*bb_std_lang.R2D);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<59>";
		bb_std_lang.popErr();
		return t_a;
	}
	/** 
	 * Returns the length of the vector.
	 * @param t_v Vector to retrieve length from.
	 */
	public static float g_Length(bb_aobject2d_AObject2d t_v){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<46>";
		// (3, 4) gives 5. The squares are summed in float before widening to double.
		float t_l=(float)(Math.sqrt((double)(t_v.f_x*t_v.f_x+t_v.f_y*t_v.f_y)));
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/avector2d.monkey<47>";
		bb_std_lang.popErr();
		return t_l;
	}
}
