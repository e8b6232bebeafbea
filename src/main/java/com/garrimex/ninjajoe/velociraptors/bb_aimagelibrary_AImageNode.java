/*
 * Holds one cached image with the path, frame count and flags it was loaded with, plus a flag that
 * spares it from g_DestroyImages.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_aimagelibrary_AImageNode {
  boolean f_isPermanent=false;
  bb_graphics_Image f_image=null;
  String f_path="";
  int f_frames=0;
  int f_flags=0;

  bb_aimagelibrary_AImageNode() {
  }

  /**
   * Returns this with every field at its default: no image, empty path, zero frames and flags, not
   * permanent.
   */
  public bb_aimagelibrary_AImageNode g_new2() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<10>";
    bb_std_lang.popErr();
    return this;
  }

  /**
   * Copies each argument into its field and returns this, so the call can follow new directly, as
   * g_GetImage does.
   */
  public bb_aimagelibrary_AImageNode g_new(bb_graphics_Image img,boolean permanent,String imagePath,int frameCount,int imageFlags) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<19>";
    f_image = img;
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<20>";
    f_isPermanent = permanent;
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<21>";
    f_path = imagePath;
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<22>";
    f_frames = frameCount;
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<23>";
    f_flags = imageFlags;
    bb_std_lang.popErr();
    return this;
  }
}
