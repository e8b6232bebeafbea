/*
 * Stores a rectangle's size and colour and draws it as a filled rectangle centred on a given
 * point. It also reports its stored width and height through the drawable-resource interface.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_rectdrawable_RectResource implements bb_adrawableresource_ADrawableResource {
    /**
     * Size and the colour channels as passed to SetColor; all stay zero until the five-argument
     * constructor runs.
     */
    int width = 0;
    int height = 0;
    int colorR = 0;
    int colorG = 0;
    int colorB = 0;

    public bb_rectdrawable_RectResource g_new(int newWidth, int newHeight, int newColorR, int newColorG, int newColorB) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<16>";
        width = newWidth;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<17>";
        height = newHeight;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<18>";
        colorR = newColorR;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<19>";
        colorG = newColorG;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<20>";
        colorB = newColorB;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Sets nothing, so every field keeps its zero default and a later draw covers no area.
     */
    public bb_rectdrawable_RectResource g_new2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<6>";
        bb_std_lang.popErr();
        return this;
    }

    /**
     * x and y are the rectangle's centre; the rotation argument is not used by this method.
     */
    @Override
    public void m_Draw(float x, float y, float rotation) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<24>";
        bb_graphics.bb_graphics_SetColor((float) colorR, (float) colorG, (float) colorB);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<25>";
        // Halving happens in int before the float cast. Width 5 at x = 100 puts the left edge at
        // 98 and the right edge at 103.
        bb_graphics.bb_graphics_DrawRect(x - (float) (width / 2), y - (float) (height / 2), (float) width, (float) height);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<26>";
        // Resets the colour to white after drawing so later draws do not inherit this rectangle's
        // colour.
        bb_graphics.bb_graphics_SetColor(255.0f, 255.0f, 255.0f);
        bb_std_lang.popErr();
    }

    @Override
    public int m_ResourceWidth() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<30>";
        bb_std_lang.popErr();
        return width;
    }

    @Override
    public int m_ResourceHeight() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/rectdrawable.monkey<34>";
        bb_std_lang.popErr();
        return height;
    }
}
