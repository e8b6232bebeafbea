/*
 * Models an axis-aligned box by its centre, the inherited f_x and f_y, and two half extents, and
 * answers geometric questions about it. The edge getters add or subtract a half extent from the
 * centre. The static tests compare the distance between centres with the summed half extents on
 * each axis, so no corners are ever built. g_SatCollision also writes a push-out offset into a
 * vector the caller passes in and owns, and it zeroes that vector on every call.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_arectangle_ARectangle extends bb_aobject2d_AObject2d{
	/**
	 * Half of the full width; a box 10 wide stores 5 here.
	 */
	float f_hwidth=0.0f;
	/**
	 * Half of the full height; it stays 0 after g_new, so a default box has no area.
	 */
	float f_hheight=0.0f;
	@Override
	public bb_arectangle_ARectangle g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<24>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<25>";
		f_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<26>";
		f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<27>";
		f_hwidth=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<28>";
		f_hheight=0.0f;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * (x2, y2) is the centre, not a corner. A 10x4 box at (0,0)-(10,4) is g_new2(5, 2, 5, 2).
	 */
	public bb_arectangle_ARectangle g_new2(float x2,float y2,float halfWidth2,float halfHeight2){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<35>";
		// The parent constructor runs before the four assignments, so these arguments replace
		// whatever it set for f_x and f_y.
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<36>";
		f_x=x2;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<37>";
		f_y=y2;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<38>";
		f_hwidth=halfWidth2;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<39>";
		f_hheight=halfHeight2;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Returns the true or false answer of g_SatCollision without computing an offset. Per axis,
	 * overlap is the sum of the half extents minus the distance between centres, and zero or less
	 * means the boxes are apart, so boxes whose edges only touch do not collide. Example: half
	 * widths 2 and 3 with centres 4 apart give 2+3-4 = 1, so the y axis is tested next.
	 */
	public static boolean g_SatCollisionTest(bb_arectangle_ARectangle r1,bb_arectangle_ARectangle r2){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<119>";
		float p=r1.f_hwidth+r2.f_hwidth-bb_math.bb_math_Abs2(r1.f_x-r2.f_x);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<120>";
		if(p<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<121>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<123>";
		bb_math.bb_math_Sgn2(r1.f_x-r2.f_x);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<124>";
		p=r1.f_hheight+r2.f_hheight-bb_math.bb_math_Abs2(r1.f_y-r2.f_y);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<125>";
		if(p<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<126>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<128>";
		bb_std_lang.popErr();
		return true;
	}
	/**
	 * Returns false as soon as the point lies beyond any edge. The comparisons are strict, so a
	 * point exactly on an edge counts as inside. With centre (0,0) and half extents 5 and 2, the
	 * point (5,2) gives true and (5.1,0) gives false.
	 */
	public static boolean g_IsPointInRectangle(bb_arectangle_ARectangle r1,float x,float y){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<140>";
		if(x<r1.f_x-r1.f_hwidth){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<140>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<141>";
		if(x>r1.f_x+r1.f_hwidth){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<141>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<142>";
		if(y<r1.f_y-r1.f_hheight){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<142>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<143>";
		if(y>r1.f_y+r1.f_hheight){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<143>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<144>";
		bb_std_lang.popErr();
		return true;
	}
	/**
	 * Each edge is the centre plus or minus a half extent. For example, centre x 5 with half width
	 * 5 gives Left 0 and Right 10.
	 */
	public float m_Left(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<66>";
		float t_=f_x-f_hwidth;
		bb_std_lang.popErr();
		return t_;
	}
	public float m_Right(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<75>";
		float t_=f_x+f_hwidth;
		bb_std_lang.popErr();
		return t_;
	}
	/**
	 * Top is the smaller y bound and Bottom the larger, which matches the order of the checks in
	 * g_IsPointInRectangle.
	 */
	public float m_Top(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<48>";
		float t_=f_y-f_hheight;
		bb_std_lang.popErr();
		return t_;
	}
	public float m_Bottom(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<57>";
		float t_=f_y+f_hheight;
		bb_std_lang.popErr();
		return t_;
	}
	// Resolves the overlap along the axis of least penetration and stores it in v.
	public static boolean g_SatCollision(bb_arectangle_ARectangle r1,bb_arectangle_ARectangle r2,bb_avector2d_AVector2d v){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<89>";
		// v is cleared before either early return, so a false result leaves v at (0,0) rather than
		// a stale offset.
		v.f_x=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<90>";
		v.f_y=0.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<91>";
		// This is the same x-axis overlap test as g_SatCollisionTest; if the x ranges are apart, y
		// is never examined.
		float horizontalOverlap=r1.f_hwidth+r2.f_hwidth-bb_math.bb_math_Abs2(r1.f_x-r2.f_x);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<92>";
		if(horizontalOverlap<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<93>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<95>";
		// px is bb_math_Sgn2 of r1.x minus r2.x, so the x push is along the side where r1's centre
		// lies relative to r2's.
		float px=bb_math.bb_math_Sgn2(r1.f_x-r2.f_x);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<96>";
		float verticalOverlap=r1.f_hheight+r2.f_hheight-bb_math.bb_math_Abs2(r1.f_y-r2.f_y);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<97>";
		if(verticalOverlap<=0.0f){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<98>";
			bb_std_lang.popErr();
			return false;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<100>";
		// py takes its direction from the centre difference in the same way as px.
		float py=bb_math.bb_math_Sgn2(r1.f_y-r2.f_y);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<102>";
		// Only the smaller overlap is applied, giving the shortest push along a single axis; equal
		// overlaps fall to y because the test is strict. Example: a horizontal overlap of 1 and a
		// vertical overlap of 3 give v = (px*1, 0).
		if(horizontalOverlap<verticalOverlap){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<103>";
			v.f_x+=px*horizontalOverlap;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<105>";
			v.f_y+=py*verticalOverlap;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/arectangle.monkey<108>";
		bb_std_lang.popErr();
		return true;
	}
}
