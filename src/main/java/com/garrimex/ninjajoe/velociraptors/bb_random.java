/*
 * Generates pseudo-random floats from one shared static seed with a linear congruential step. Each
 * call to any of the three methods advances that seed exactly once, so the order of calls fixes
 * the sequence.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_random {
    static int bb_random_Seed;

    public static float bb_random_Rnd() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/random.monkey<21>";
        // The multiply-and-add wraps modulo 2^32 through Java int overflow.
        bb_random_Seed = bb_random_Seed * 1664525 + 1013904223 | 0;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/random.monkey<22>";
        // Keeps the top 24 bits as a non-negative value and divides by 2^24, so the result lies in
        // [0, 1). From seed 0 the next seed is 1013904223, which gives 3960563/16777216, about
        // 0.2361.
        float result = (float) (bb_random_Seed >> 8 & 16777215) / (float) (1 << 24);
        bb_std_lang.popErr();
        return result;
    }

    public static float bb_random_Rnd2(float low, float high) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/random.monkey<30>";
        // Shifts a scaled draw by low: with a draw of 0.25, Rnd2(10, 20) gives 12.5.
        float result = bb_random_Rnd3(high - low) + low;
        bb_std_lang.popErr();
        return result;
    }

    public static float bb_random_Rnd3(float range) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/random.monkey<26>";
        float result = bb_random_Rnd() * range;
        bb_std_lang.popErr();
        return result;
    }
}
