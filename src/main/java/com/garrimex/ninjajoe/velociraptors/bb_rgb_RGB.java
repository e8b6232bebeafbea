/*
 * Holds an integer red, green and blue colour and fills it either directly or by converting hue,
 * saturation and value. The no-argument constructor resets the channels to zero, and the
 * three-argument one copies values as given. For any finite non-negative hue, m_SetHSV picks one
 * of six hue sectors and writes all three channels. When saturation and value lie in 0..1, each
 * channel is scaled to the 0–255 range.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_rgb_RGB {
    /**
     * Nothing clamps these, so values outside 0–255 passed to g_new2 are kept as given.
     */
    int f_r = 0;
    int f_g = 0;
    int f_b = 0;

    public bb_rgb_RGB g_new() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<10>";
        f_r = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<11>";
        f_g = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<12>";
        f_b = 0;
        bb_std_lang.popErr();
        return this;
    }

    public bb_rgb_RGB g_new2(int newR, int newG, int newB) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<16>";
        f_r = newR;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<17>";
        f_g = newG;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<18>";
        f_b = newB;
        bb_std_lang.popErr();
        return this;
    }

    /**
     * Expects hue in degrees and saturation and value in 0..1. Each channel becomes one of the
     * components below times 255, truncated toward zero by the int cast.
     */
    public void m_SetHSV(float hue, float saturation, float value) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<56>";
        // Sector index 0–5, one for each 60-degree slice. Java float % keeps the dividend's sign,
        // so a negative hue yields a negative sector that no branch matches, and all channels keep
        // their old values.
        float hi = (float) Math.floor(hue / 60.0f) % 6.0f;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<57>";
        // How far the hue lies through its sector: 0 at the start, approaching 1 at the end for
        // hue below 360.
        float f = (hue / 60.0f) - hi;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<58>";
        // p is the lowest channel level. q falls from value toward p across a sector, and tc rises
        // from p toward value.
        float p = value * (1.0f - saturation);
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<59>";
        float q = value * (1.0f - (f * saturation));
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<60>";
        float tc = value * (1.0f - ((1.0f - f) * saturation));
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<61>";
        float sector = hi;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<62>";
        // Each sector puts value in one channel, p in another and q or tc in the third, rotating
        // around the wheel. Sector 0 covers hue 0–60, with red full and green rising.
        if (sector == 0.0f) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<63>";
            f_r = (int) (value * 255.0f);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<64>";
            f_g = (int) (tc * 255.0f);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<65>";
            f_b = (int) (p * 255.0f);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<66>";
            // Worked example with hue 90, saturation 1 and value 1: hi = 1, f = 0.5, p = 0 and q =
            // tc = 0.5. Sector 1 then gives r = 127 (127.5 truncated), g = 255 and b = 0.
            if (sector == 1.0f) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<67>";
                f_r = (int) (q * 255.0f);
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<68>";
                f_g = (int) (value * 255.0f);
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<69>";
                f_b = (int) (p * 255.0f);
            } else {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<70>";
                if (sector == 2.0f) {
                    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<71>";
                    f_r = (int) (p * 255.0f);
                    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<72>";
                    f_g = (int) (value * 255.0f);
                    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<73>";
                    f_b = (int) (tc * 255.0f);
                } else {
                    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<74>";
                    if (sector == 3.0f) {
                        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<75>";
                        f_r = (int) (p * 255.0f);
                        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<76>";
                        f_g = (int) (q * 255.0f);
                        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<77>";
                        f_b = (int) (value * 255.0f);
                    } else {
                        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<78>";
                        if (sector == 4.0f) {
                            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<79>";
                            f_r = (int) (tc * 255.0f);
                            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<80>";
                            f_g = (int) (p * 255.0f);
                            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<81>";
                            f_b = (int) (value * 255.0f);
                        } else {
                            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<82>";
                            // Sector 5 covers hue 300–360 and brings blue back down toward red. A
                            // NaN hue fails every comparison and writes nothing.
                            if (sector == 5.0f) {
                                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<83>";
                                f_r = (int) (value * 255.0f);
                                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<84>";
                                f_g = (int) (p * 255.0f);
                                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/rgb.monkey<85>";
                                f_b = (int) (q * 255.0f);
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.popErr();
    }
}
