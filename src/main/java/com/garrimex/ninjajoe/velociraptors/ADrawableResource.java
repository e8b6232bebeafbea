package com.garrimex.ninjajoe.velociraptors;

/**
 * What ADrawable draws: draw receives screen coordinates and the drawable's angle.
 */
interface ADrawableResource {
    int resourceHeight();

    int resourceWidth();

    void draw(float x, float y, float angle);
}
