/*
 * Contract for one animated credits item: reset, millisecond update, render, completion check.
 */
package com.garrimex.ninjajoe.velociraptors;

interface bb_creditsscene_CreditsEntry {
    public void m_Reset();
    public void m_Render();
    public void m_Update(int delta);
    public boolean m_Finished();
}
