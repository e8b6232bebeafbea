package com.garrimex.ninjajoe.velociraptors;

/**
 * One image cut into equal frames ("textures") of f_textureWidth x f_textureHeight, read left to
 * right and then top to bottom, with f_xSpacing/f_ySpacing pixels between neighbouring frames.
 * The current texture is the one drawn; as a drawable resource it is drawn centred on the point.
 */
class bb_atextureatlas_ATextureAtlas implements bb_adrawableresource_ADrawableResource{
	bb_graphics_Image f_image=null;
	int f_textureWidth=0;
	int f_textureHeight=0;
	int f_xSpacing=0;
	int f_ySpacing=0;
	int f_columns=0;
	int f_rows=0;
	int f_currentTexture=0;
	/**
	 * Loads the file through the image library with its handle at the top-left corner.
	 */
	public bb_atextureatlas_ATextureAtlas g_new(String t_file,int t_frameWidth,int t_frameHeight,int t_xSpacing,int t_ySpacing){
		return g_new2(bb_aimagelibrary_AImageLibrary.g_GetImage(t_file,1,0),t_frameWidth,t_frameHeight,t_xSpacing,t_ySpacing);
	}
	/**
	 * The image must have its handle at the top-left corner. A partial frame at the right or
	 * bottom edge is not counted: a 100 pixel wide image with 32 pixel frames has 3 columns.
	 */
	public bb_atextureatlas_ATextureAtlas g_new2(bb_graphics_Image t_img,int t_frameWidth,int t_frameHeight,int t_xSpacing,int t_ySpacing){
		f_image=t_img;
		f_textureWidth=t_frameWidth;
		f_textureHeight=t_frameHeight;
		f_xSpacing=t_xSpacing;
		f_ySpacing=t_ySpacing;
		f_columns=(t_img.m_Width()+t_xSpacing)/(t_frameWidth+t_xSpacing);
		f_rows=(t_img.m_Height()+t_ySpacing)/(t_frameHeight+t_ySpacing);
		f_currentTexture=0;
		return this;
	}
	public int m_TotalTextures(){
		return f_columns*f_rows;
	}
	public int m_TextureWidth(){
		return f_textureWidth;
	}
	public int m_TextureHeight(){
		return f_textureHeight;
	}
	/**
	 * The index is not range-checked; drawing an index past the last frame reads outside the image.
	 */
	public void m_SetCurrentTexture(int t_id){
		f_currentTexture=t_id;
	}
	int m_SourceX(){
		return (f_currentTexture%f_columns)*(f_textureWidth+f_xSpacing);
	}
	int m_SourceY(){
		return (f_currentTexture/f_columns)*(f_textureHeight+f_ySpacing);
	}
	/**
	 * Draws the part (t_ox,t_oy,t_w,t_h) of the current texture with its top-left corner at (t_x,t_y),
	 * turned by t_rotation degrees about that corner.
	 */
	public void m_DrawFromTopLeft(int t_x,int t_y,int t_ox,int t_oy,int t_w,int t_h,float t_rotation){
		if(t_rotation==0.0f){
			bb_graphics.bb_graphics_DrawImageRect(f_image,(float)t_x,(float)t_y,m_SourceX()+t_ox,m_SourceY()+t_oy,t_w,t_h,0);
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate((float)t_x,(float)t_y);
		bb_graphics.bb_graphics_Rotate(t_rotation);
		bb_graphics.bb_graphics_DrawImageRect(f_image,0.0f,0.0f,m_SourceX()+t_ox,m_SourceY()+t_oy,t_w,t_h,0);
		bb_graphics.bb_graphics_PopMatrix();
	}
	/**
	 * Draws the part (t_ox,t_oy,t_w,t_h) of the current texture centred on (t_x,t_y); the half size is
	 * taken with integer division, so x=cw/2+px puts the part's left edge at px.
	 */
	public void m_Draw2(int t_x,int t_y,int t_ox,int t_oy,int t_w,int t_h,float t_rotation){
		if(t_rotation==0.0f){
			m_DrawFromTopLeft(t_x-t_w/2,t_y-t_h/2,t_ox,t_oy,t_w,t_h,0.0f);
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate((float)t_x,(float)t_y);
		bb_graphics.bb_graphics_Rotate(t_rotation);
		m_DrawFromTopLeft(-t_w/2,-t_h/2,t_ox,t_oy,t_w,t_h,0.0f);
		bb_graphics.bb_graphics_PopMatrix();
	}
	@Override
	public void m_Draw(float t_x,float t_y,float t_rotation){
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate(t_x,t_y);
		if(t_rotation!=0.0f){
			bb_graphics.bb_graphics_Rotate(t_rotation);
		}
		m_DrawFromTopLeft(-f_textureWidth/2,-f_textureHeight/2,0,0,f_textureWidth,f_textureHeight,0.0f);
		bb_graphics.bb_graphics_PopMatrix();
	}
	@Override
	public int m_ResourceWidth(){
		return f_textureWidth;
	}
	@Override
	public int m_ResourceHeight(){
		return f_textureHeight;
	}
}
