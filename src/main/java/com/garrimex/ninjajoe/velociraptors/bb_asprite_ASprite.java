/*
 * Animated sprite that cuts one sheet into equally sized frames and steps through them, keeping
 * the sheet's current texture in step with its own frame index. Both loading constructors build
 * the sheet, from a file or from an existing image, then run a shared setup that sizes the
 * position box from one frame and selects frame 0.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_asprite_ASprite extends bb_adrawable_ADrawable{
  bb_atextureatlas_ATextureAtlas f_spriteSheet=null;
  boolean f_looped=false;
  int f_totalFrames=0;
  int f_currentFrame=0;
  /**
   * Stores the index and forwards it to the sheet without any range check, so callers must keep it
   * from 0 to the frame count minus one.
   */
  public void m_SetCurrentFrame(int id){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<83>";
    this.f_currentFrame=id;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<84>";
    this.f_spriteSheet.m_SetCurrentTexture(id);
    bb_std_lang.popErr();
  }
  /**
   * Requires f_spriteSheet to be set already, since every step reads from it; both loading
   * constructors assign it just before this call.
   */
  public void m__ConstructorBase(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<25>";
    this.f_resource=this.f_spriteSheet;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<26>";
    this.f_looped=false;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<27>";
    this.f_totalFrames=this.f_spriteSheet.m_TotalTextures();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<28>";
    // The box stores half sizes taken from one frame, so it spans a single frame, not the whole
    // sheet.
    this.f_positionBox.f_hwidth=this.f_spriteSheet.m_TextureWidth()/2;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<29>";
    this.f_positionBox.f_hheight=this.f_spriteSheet.m_TextureHeight()/2;
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<30>";
    this.m_SetCurrentFrame(0);
    bb_std_lang.popErr();
  }
  public bb_asprite_ASprite g_new(String file,int frameWidth,int frameHeight,int xSpacing,int ySpacing){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<46>";
    super.g_new();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<47>";
    this.f_spriteSheet=new bb_atextureatlas_ATextureAtlas().g_new(file,frameWidth,frameHeight,xSpacing,ySpacing);
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<48>";
    this.m__ConstructorBase();
    bb_std_lang.popErr();
    return this;
  }
  public bb_asprite_ASprite g_new2(bb_graphics_Image img,int frameWidth,int frameHeight,int xSpacing,int ySpacing){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<61>";
    super.g_new();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<62>";
    this.f_spriteSheet=new bb_atextureatlas_ATextureAtlas().g_new2(img,frameWidth,frameHeight,xSpacing,ySpacing);
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<63>";
    this.m__ConstructorBase();
    bb_std_lang.popErr();
    return this;
  }
  /**
   * Builds only the base object: no sheet is created and the shared setup is not run.
   */
  public bb_asprite_ASprite g_new3(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<13>";
    super.g_new();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<13>";
    bb_std_lang.popErr();
    return this;
  }
  public int m_CurrentFrame(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<94>";
    bb_std_lang.popErr();
    return this.f_currentFrame;
  }
  /**
   * Advances by one frame; at the last frame it wraps to 0 only when looped, otherwise it stays
   * put. With 4 frames the sequence is 0, 1, 2, 3, then 0 if looped or 3 again if not.
   */
  public void m_NextFrame(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<103>";
    if(this.f_currentFrame<this.f_totalFrames-1){
      bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<104>";
      this.m_SetCurrentFrame(this.f_currentFrame+1);
    }else{
      bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<105>";
      if(this.f_looped){
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/asprite.monkey<106>";
        this.m_SetCurrentFrame(0);
      }
    }
    bb_std_lang.popErr();
  }
}
