/*
 * Base drawable holding a position box, a reusable screen position, visibility and enabled flags,
 * an angle, an opacity and an optional resource that does the real drawing. g_new must run before
 * m_Width, m_Height or m_OnRender2, because it creates the box and vector that they read.
 * m_OnRender2 turns the box position into screen coordinates, through a camera when one is given,
 * and then hands the drawing to the resource. m_OnUpdate3 does nothing at this level.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_adrawable_ADrawable {
    boolean f_isVisible = false;
    boolean f_isEnabled = false;
    /**
     * Stores half sizes in f_hwidth and f_hheight; m_Width and m_Height double these values and
     * truncate, e.g. a half width of 10.6 gives 21.
     */
    bb_arectangle_ARectangle f_positionBox = null;
    /**
     * Overwritten on each render with the camera-mapped or raw position, which is passed to the
     * resource's draw call.
     */
    bb_avector2d_AVector2d f_screenPos = null;
    float angle = 0.0F;
    float f_opacity = 0.0F;
    bb_adrawableresource_ADrawableResource f_resource = null;

    public bb_adrawable_ADrawable g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<47>";
        this.f_screenPos = new bb_avector2d_AVector2d().g_new2(0.0F, 0.0F);
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<48>";
        this.f_positionBox = new bb_arectangle_ARectangle().g_new2(0.0F, 0.0F, 0.0F, 0.0F);
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<49>";
        this.f_isVisible = true;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<50>";
        this.f_isEnabled = true;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<51>";
        this.angle = 0.0F;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<52>";
        this.f_opacity = 1.0F;
        bb_std_lang.popErr();
        return this;
    }

    public int m_Height() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<118>";
        int result = (int) (this.f_positionBox.f_hheight * 2.0F);
        bb_std_lang.popErr();
        return result;
    }

    public int m_Width() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<107>";
        int result = (int) (this.f_positionBox.f_hwidth * 2.0F);
        bb_std_lang.popErr();
        return result;
    }

    public void m_OnUpdate3(int delta, bb_ascene_AScene scene, bb_alayer_ALayer layer) {
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }

    /**
     * Without a camera, the box coordinates are used as screen coordinates. With a camera, a box
     * the camera reports as not visible returns before mapping or drawing, which leaves
     * f_screenPos from an earlier frame.
     */
    public void m_OnRender2(bb_acamera_ACamera camera) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<80>";
        if (camera == null) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<81>";
            this.f_screenPos.f_x = this.f_positionBox.f_x;
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<82>";
            this.f_screenPos.f_y = this.f_positionBox.f_y;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<84>";
            if (camera.m_IsVisible(this.f_positionBox)) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<85>";
                camera.m_MapToScreen(this.f_positionBox, this.f_screenPos);
            } else {
                bb_std_lang.popErr();
                return;
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<87>";
        // With no resource, the screen position is still updated but nothing is drawn.
        if (this.f_resource != null) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<88>";
            // Opacity in [0, 1) draws under a temporary global alpha and then restores the
            // previous value so later drawing is unaffected, e.g. 0.5 applies only to this draw; a
            // value of 1 or more, or a negative value, draws at the current alpha.
            if (this.f_opacity < 1.0F && this.f_opacity >= 0.0F) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<89>";
                float oldAlpha = bb_graphics.bb_graphics_GetAlpha();
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<90>";
                bb_graphics.bb_graphics_SetAlpha(this.f_opacity);
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<91>";
                this.f_resource.m_Draw(this.f_screenPos.f_x, this.f_screenPos.f_y, this.angle);
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<92>";
                bb_graphics.bb_graphics_SetAlpha(oldAlpha);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<94>";
                this.f_resource.m_Draw(this.f_screenPos.f_x, this.f_screenPos.f_y, this.angle);
            }
        }
        bb_std_lang.popErr();
    }
}
