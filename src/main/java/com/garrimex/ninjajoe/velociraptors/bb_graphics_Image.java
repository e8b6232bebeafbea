package com.garrimex.ninjajoe.velociraptors;

/**
 * An image loaded by bb_graphics.bb_graphics_LoadImage. Flag 1 puts its handle in the middle,
 * so it is drawn centred on the given point; otherwise the top-left corner is drawn there.
 */
class bb_graphics_Image{
	static int g_DefaultFlags;
	gxtkSurface f_surface;
	int f_width;
	int f_height;
	float f_tx;
	float f_ty;
	public bb_graphics_Image g_new(gxtkSurface t_surface,int t_flags){
		f_surface=t_surface;
		f_width=t_surface.Width();
		f_height=t_surface.Height();
		if((t_flags&1)!=0){
			f_tx=f_width/2.0f;
			f_ty=f_height/2.0f;
		}
		return this;
	}
	public int m_Width(){
		return f_width;
	}
	public int m_Height(){
		return f_height;
	}
	public int m_Discard(){
		if(f_surface!=null){
			f_surface.Discard();
			f_surface=null;
		}
		return 0;
	}
}
