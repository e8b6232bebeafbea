package com.garrimex.ninjajoe.velociraptors;

/**
 * The graphics module. The context holds the colour, alpha, scissor and matrix; the render device
 * is set only while the app renders a frame, so drawing belongs in m_OnRender.
 */
class bb_graphics{
	static GraphicsContext bb_graphics_context;
	static gxtkGraphics bb_graphics_device;
	static gxtkGraphics bb_graphics_renderDevice;
	/**
	 * Returns null when the file can't be loaded. Only one frame per image is supported.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surface=bb_graphics_device.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		return new bb_graphics_Image().g_new(t_surface,t_flags);
	}
	public static int bb_graphics_DeviceWidth(){
		return bb_graphics_device.Width();
	}
	public static int bb_graphics_DeviceHeight(){
		return bb_graphics_device.Height();
	}
	/**
	 * Called by the app driver around m_OnRender: each frame starts with no transform, white,
	 * opaque and the scissor over the whole device.
	 */
	static void bb_graphics_BeginRender(){
		bb_graphics_renderDevice=bb_graphics_device;
		bb_graphics_device.BeginRender();
		bb_graphics_context.matrixSp=0;
		bb_graphics_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_graphics_SetAlpha(1.0f);
		bb_graphics_SetScissor(0.0f,0.0f,(float)bb_graphics_DeviceWidth(),(float)bb_graphics_DeviceHeight());
	}
	static void bb_graphics_EndRender(){
		bb_graphics_renderDevice=null;
	}
	public static int bb_graphics_SetColor(float t_r,float t_g,float t_b){
		bb_graphics_context.colorR=t_r;
		bb_graphics_context.colorG=t_g;
		bb_graphics_context.colorB=t_b;
		return 0;
	}
	public static int bb_graphics_SetAlpha(float t_alpha){
		bb_graphics_context.alpha=t_alpha;
		return 0;
	}
	public static float bb_graphics_GetAlpha(){
		return bb_graphics_context.alpha;
	}
	/**
	 * The scissor is in device pixels, whatever the matrix; it is clipped to the device.
	 */
	public static int bb_graphics_SetScissor(float t_x,float t_y,float t_width,float t_height){
		float t_dw=(float)bb_graphics_DeviceWidth();
		float t_dh=(float)bb_graphics_DeviceHeight();
		float t_r=Math.min(t_x+t_width,t_dw);
		float t_b=Math.min(t_y+t_height,t_dh);
		t_x=Math.max(t_x,0.0f);
		t_y=Math.max(t_y,0.0f);
		bb_graphics_context.scissorX=t_x;
		bb_graphics_context.scissorY=t_y;
		bb_graphics_context.scissorWidth=Math.max(t_r-t_x,0.0f);
		bb_graphics_context.scissorHeight=Math.max(t_b-t_y,0.0f);
		return 0;
	}
	public static float[] bb_graphics_GetScissor(){
		GraphicsContext c=bb_graphics_context;
		return new float[]{c.scissorX,c.scissorY,c.scissorWidth,c.scissorHeight};
	}
	public static int bb_graphics_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		GraphicsContext c=bb_graphics_context;
		c.ix=t_ix;
		c.iy=t_iy;
		c.jx=t_jx;
		c.jy=t_jy;
		c.tx=t_tx;
		c.ty=t_ty;
		c.matDirty=1;
		return 0;
	}
	/**
	 * Applies the given transform before the current one, to what is drawn from now on.
	 */
	public static int bb_graphics_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		GraphicsContext c=bb_graphics_context;
		bb_graphics_SetMatrix(t_ix*c.ix+t_iy*c.jx,t_ix*c.iy+t_iy*c.jy,t_jx*c.ix+t_jy*c.jx,t_jx*c.iy+t_jy*c.jy,t_tx*c.ix+t_ty*c.jx+c.tx,t_tx*c.iy+t_ty*c.jy+c.ty);
		return 0;
	}
	public static int bb_graphics_Translate(float t_x,float t_y){
		return bb_graphics_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int bb_graphics_Scale(float t_x,float t_y){
		return bb_graphics_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Degrees; a positive angle turns anticlockwise on the screen.
	 */
	public static int bb_graphics_Rotate(float t_angle){
		float t_rad=(float)Math.toRadians(t_angle);
		float t_c=(float)Math.cos(t_rad);
		float t_s=(float)Math.sin(t_rad);
		return bb_graphics_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static int bb_graphics_PushMatrix(){
		GraphicsContext c=bb_graphics_context;
		int t_sp=c.matrixSp;
		c.matrixStack[t_sp]=c.ix;
		c.matrixStack[t_sp+1]=c.iy;
		c.matrixStack[t_sp+2]=c.jx;
		c.matrixStack[t_sp+3]=c.jy;
		c.matrixStack[t_sp+4]=c.tx;
		c.matrixStack[t_sp+5]=c.ty;
		c.matrixSp=t_sp+6;
		return 0;
	}
	public static int bb_graphics_PopMatrix(){
		GraphicsContext c=bb_graphics_context;
		int t_sp=c.matrixSp-6;
		bb_graphics_SetMatrix(c.matrixStack[t_sp],c.matrixStack[t_sp+1],c.matrixStack[t_sp+2],c.matrixStack[t_sp+3],c.matrixStack[t_sp+4],c.matrixStack[t_sp+5]);
		c.matrixSp=t_sp;
		return 0;
	}
	public static int bb_graphics_Cls(float t_r,float t_g,float t_b){
		bb_graphics_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int bb_graphics_DrawRect(float t_x,float t_y,float t_w,float t_h){
		bb_graphics_context.validate();
		bb_graphics_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int bb_graphics_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		bb_graphics_context.validate();
		bb_graphics_renderDevice.DrawLine(t_x1,t_y1,t_x2,t_y2);
		return 0;
	}
	public static int bb_graphics_DrawImage(bb_graphics_Image t_image,float t_x,float t_y,int t_frame){
		bb_graphics_context.validate();
		bb_graphics_renderDevice.DrawSurface(t_image.f_surface,t_x-t_image.f_tx,t_y-t_image.f_ty);
		return 0;
	}
	/**
	 * Draws the image at (x,y) turned by rotation degrees and scaled, about its handle.
	 */
	public static int bb_graphics_DrawImage2(bb_graphics_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		bb_graphics_PushMatrix();
		bb_graphics_Translate(t_x,t_y);
		bb_graphics_Rotate(t_rotation);
		bb_graphics_Scale(t_scaleX,t_scaleY);
		bb_graphics_DrawImage(t_image,0.0f,0.0f,t_frame);
		bb_graphics_PopMatrix();
		return 0;
	}
	/**
	 * Draws the part of the image at (srcX,srcY) of size srcWidth x srcHeight, its handle at (x,y).
	 */
	public static int bb_graphics_DrawImageRect(bb_graphics_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		bb_graphics_context.validate();
		bb_graphics_renderDevice.DrawSurface2(t_image.f_surface,t_x-t_image.f_tx,t_y-t_image.f_ty,t_srcX,t_srcY,t_srcWidth,t_srcHeight);
		return 0;
	}
}
