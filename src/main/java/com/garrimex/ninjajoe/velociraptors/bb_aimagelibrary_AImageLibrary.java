/*
 * Caches loaded images in one shared static map, so each combination of path, frame count and
 * flags is loaded only once. g_GetImage looks up an entry or loads and stores a new one.
 * g_SetPermanent marks an entry to survive cleanup, g_DestroyImages discards every entry not so
 * marked, and g_RenderOffScreen draws each cached image outside the view. The first three methods
 * create the map on first use, so their call order does not matter. Each method opens with pushErr
 * and calls popErr on every exit path.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_aimagelibrary_AImageLibrary {
  /**
   * Maps the combined key string to its node; it stays null until a method other than
   * g_RenderOffScreen first runs.
   */
  static bb_map_StringMap3 g_library;

  bb_aimagelibrary_AImageLibrary() {
  }

  /**
   * Returns the cached image for these arguments, loading it through bb_graphics_LoadImage only on
   * the first request.
   */
  public static bb_graphics_Image g_GetImage(String path, int frame, int flags) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<42>";
    // cache key combines path, frame count and flags
    String key = path + "$$" + String.valueOf(frame) + "$$" + String.valueOf(flags);
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<43>";
    if (g_library == null) {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<43>";
      g_library = new bb_map_StringMap3().g_new();
    }
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<44>";
    bb_aimagelibrary_AImageNode aimg = g_library.m_Get(key);
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<47>";
    // A hit returns the stored image without loading again.
    if (aimg != null) {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<47>";
      bb_std_lang.popErr();
      return aimg.f_image;
    } else {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<49>";
      // New entries start non-permanent, so g_DestroyImages drops them unless g_SetPermanent marks
      // them.
      aimg = new bb_aimagelibrary_AImageNode().g_new(bb_graphics.bb_graphics_LoadImage(path,frame,flags),false,path,frame,flags);
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<50>";
      g_library.m_Set3(key,aimg);
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<51>";
      bb_std_lang.popErr();
      return aimg.f_image;
    }
  }

  /**
   * Matches on the stored path alone, not the key; if no entry has this path nothing changes, so
   * an image not yet loaded cannot be marked ahead of time.
   */
  public static void g_SetPermanent(String path, boolean permanent) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<61>";
    if (g_library == null) {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<61>";
      g_library = new bb_map_StringMap3().g_new();
    }
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<63>";
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<63>";
    bb_map_NodeEnumerator2 enumerator = g_library.m_ObjectEnumerator();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<63>";
    while (enumerator.m_HasNext()) {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<63>";
      bb_map_Node3 node = enumerator.m_NextObject();
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<64>";
      // compareTo gives 0 only for an exact, case-sensitive match; the method returns after the
      // first hit, so other entries with the same path but different frame or flags keep their old
      // flag.
      if (g_library.m_Get(node.m_Key()).f_path.compareTo(path) == 0) {
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<65>";
        g_library.m_Get(node.m_Key()).f_isPermanent = permanent;
        bb_std_lang.popErr();
        return;
      }
    }
    bb_std_lang.popErr();
  }

  /**
   * Frees every non-permanent image with m_Discard and drops its entry, so a later g_GetImage call
   * for it loads the file again.
   */
  public static void g_DestroyImages() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<96>";
    if (g_library == null) {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<96>";
      g_library = new bb_map_StringMap3().g_new();
    }
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<98>";
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<98>";
    bb_map_NodeEnumerator2 enumerator = g_library.m_ObjectEnumerator();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<98>";
    while (enumerator.m_HasNext()) {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<98>";
      bb_map_Node3 node = enumerator.m_NextObject();
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<99>";
      if (g_library.m_Get(node.m_Key()).f_isPermanent) {
        // permanent images are kept
      } else {
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<101>";
        g_library.m_Get(node.m_Key()).f_image.m_Discard();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<102>";
        g_library.m_Remove(node.m_Key());
      }
    }
    bb_std_lang.popErr();
  }

  /**
   * Unlike the others, this leaves a missing map alone and returns at once, so it draws nothing
   * before the first image is cached.
   */
  public static void g_RenderOffScreen() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<112>";
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<113>";
    if (g_library == null) {
      bb_std_lang.popErr();
      return;
    }
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<115>";
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<115>";
    bb_map_NodeEnumerator2 enumerator = g_library.m_ObjectEnumerator();
    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<115>";
    while (enumerator.m_HasNext()) {
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<115>";
      bb_map_Node3 node = enumerator.m_NextObject();
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<116>";
      bb_aimagelibrary_AImageNode aimg = g_library.m_Get(node.m_Key());
      bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<117>";
      // Null lookups are skipped; only frame 0 is drawn, at y 0.
      if (aimg != null) {
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/aimagelibrary.monkey<117>";
        // draw each image just left of the visible area
        bb_graphics.bb_graphics_DrawImage(aimg.f_image, -(aimg.f_image.m_Width()), 0.0F, 0);
      }
    }
    bb_std_lang.popErr();
  }
}
