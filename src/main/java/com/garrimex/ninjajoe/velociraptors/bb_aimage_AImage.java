/*
 * Wraps a graphics image as a drawable whose position box is sized to the image. g_new loads the
 * image by file name through AImageLibrary, and g_new2 takes an existing image. Both then pass it
 * to SetImage and make the object its own resource. g_new3 sets neither, so SetImage must be
 * called before Draw or the size queries.
 */
package com.garrimex.ninjajoe.velociraptors;

//AImage extends ADrawable
//      - and uses an image as its positionBox
//      - implements the ADrawableResource interface
class bb_aimage_AImage extends bb_adrawable_ADrawable implements bb_adrawableresource_ADrawableResource{
	/**
	 * Null until SetImage; Draw and the resource size methods read it without checks.
	 */
	bb_graphics_Image f_img=null;
	public bb_aimage_AImage g_new(String t_file){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<29>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<30>";
		m_SetImage(bb_aimagelibrary_AImageLibrary.g_GetImage(t_file,1,1));
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<33>";
		// f_resource is inherited from ADrawable and here points back at this object.
		this.f_resource=this;
		bb_std_lang.popErr();
		return this;
	}
	public bb_aimage_AImage g_new2(bb_graphics_Image t__img){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<42>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<43>";
		m_SetImage(t__img);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<45>";
		this.f_resource=this;
		bb_std_lang.popErr();
		return this;
	}
	public bb_aimage_AImage g_new3(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<17>";
		super.g_new();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<17>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * The image must already be set before use, because its size is read here to update the
	 * inherited positionBox.
	 */
	public void m_SetImage(bb_graphics_Image t__img){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<55>";
		this.f_img=t__img;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<57>";
		// Half extents use integer division, e.g. width 33 gives 16.
		this.f_positionBox.f_hwidth=this.f_img.m_Width()/2;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<58>";
		this.f_positionBox.f_hheight=this.f_img.m_Height()/2;
		bb_std_lang.popErr();
	}
	@Override
	public void m_Draw(float t_x,float t_y,float t_rotation){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<70>";
		// Draws the image at unit scale with the given rotation.
		bb_graphics.bb_graphics_DrawImage2(this.f_img,t_x,t_y,t_rotation,1.0f,1.0f,0);
		bb_std_lang.popErr();
	}
	@Override
	public int m_ResourceWidth(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<79>";
		int t_=this.f_img.m_Width();
		bb_std_lang.popErr();
		return t_;
	}
	@Override
	public int m_ResourceHeight(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aimage.monkey<87>";
		int t_=this.f_img.m_Height();
		bb_std_lang.popErr();
		return t_;
	}
}
