/*
 * Holds a pair of float coordinates, x and y, both 0 after construction. g_new changes no fields
 * and only returns this for chaining.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_aobject2d_AObject2d{
    float f_x;
    float f_y;
    public bb_aobject2d_AObject2d() {
        super();
        f_x=0.0f;
        f_y=0.0f;
    }
    public bb_aobject2d_AObject2d g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/aobject2d.monkey<5>";
        bb_std_lang.popErr();
        return this;
    }
}
