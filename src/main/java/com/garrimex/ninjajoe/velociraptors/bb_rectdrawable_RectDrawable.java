/*
 * Builds a drawable that shows a solid rectangle. The sized constructor runs base setup first,
 * then attaches a rectangle resource of the given size and colour. It then sets the position box
 * half-extents so the box matches that size around its centre.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_rectdrawable_RectDrawable extends bb_adrawable_ADrawable {
    public bb_rectdrawable_RectDrawable g_new(int width, int height, int r, int g, int b) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<40>";
        super.g_new();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<41>";
        f_resource = new bb_rectdrawable_RectResource().g_new(width, height, r, g, b);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<42>";
        // Half sizes use integer division, so an odd width of 5 gives a half-width of 2.
        f_positionBox.f_hwidth = width / 2;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<43>";
        f_positionBox.f_hheight = height / 2;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Runs only base setup and attaches no rectangle resource here.
     */
    public bb_rectdrawable_RectDrawable g_new2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<38>";
        super.g_new();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<38>";
        bb_std_lang.popErr();
        return this;
    }
}
