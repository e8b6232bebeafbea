/*
 * Interface for resources that report an integer size and draw at a given position and angle.
 */
package com.garrimex.ninjajoe.velociraptors;

interface bb_adrawableresource_ADrawableResource {
    int m_ResourceHeight();

    int m_ResourceWidth();

    void m_Draw(float x, float y, float angle);
}
