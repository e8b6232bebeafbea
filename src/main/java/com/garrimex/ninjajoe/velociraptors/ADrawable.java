package com.garrimex.ninjajoe.velociraptors;

/**
 * A positioned box with an optional resource, drawn at the box position mapped to screen
 * coordinates.
 */
class ADrawable {
    boolean visible = false;
    boolean enabled = false;
    ARectangle positionBox = null;
    AVector2d screenPos = null;
    float angle = 0.0F;
    float opacity = 0.0F;
    ADrawableResource resource = null;

    /**
     * Starts visible and enabled, fully opaque, with a zero box at the origin.
     */
    public ADrawable initialize() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<47>";
        this.screenPos = new AVector2d().initialize(0.0F, 0.0F);
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<48>";
        this.positionBox = new ARectangle().initialize(0.0F, 0.0F, 0.0F, 0.0F);
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<49>";
        this.visible = true;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<50>";
        this.enabled = true;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<51>";
        this.angle = 0.0F;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<52>";
        this.opacity = 1.0F;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Doubles the half-height and truncates it. For example, halfHeight 10.6 gives 21.
     */
    public int height() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<118>";
        int result = (int) (this.positionBox.halfHeight * 2.0F);
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Doubles the half-width and truncates it. For example, halfWidth 10.6 gives 21.
     */
    public int width() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<107>";
        int result = (int) (this.positionBox.halfWidth * 2.0F);
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Empty hook that subclasses override.
     */
    public void onUpdate(int delta, AScene scene, ALayer layer) {
        bb_std_lang.pushErr();
        bb_std_lang.popErr();
    }

    /**
     * A null camera uses the box coordinates directly as screen coordinates. With a camera, a box
     * outside its view is skipped, and screenPos keeps its old value.
     */
    public void onRender(ACamera camera) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<80>";
        if (camera == null) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<81>";
            this.screenPos.x = this.positionBox.x;
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<82>";
            this.screenPos.y = this.positionBox.y;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<84>";
            if (camera.isVisible(this.positionBox)) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<85>";
                camera.mapToScreen(this.positionBox, this.screenPos);
            } else {
                bb_std_lang.popErr();
                return;
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<87>";
        // Without a resource, only screenPos is updated.
        if (this.resource != null) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<88>";
            // Opacity in [0, 1) sets alpha only for this draw and then restores the previous
            // alpha. Values of 1 or more, or negative values, draw with the current alpha
            // unchanged.
            if (this.opacity < 1.0F && this.opacity >= 0.0F) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<89>";
                float oldAlpha = bb_graphics.bb_graphics_GetAlpha();
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<90>";
                bb_graphics.bb_graphics_SetAlpha(this.opacity);
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<91>";
                this.resource.draw(this.screenPos.x, this.screenPos.y, this.angle);
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<92>";
                bb_graphics.bb_graphics_SetAlpha(oldAlpha);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/ape_1_0/adrawable.monkey<94>";
                this.resource.draw(this.screenPos.x, this.screenPos.y, this.angle);
            }
        }
        bb_std_lang.popErr();
    }
}
