/*
 * Declares one callback that implementors receive with an int event id and an int source.
 */
package com.garrimex.ninjajoe.velociraptors;

interface bb_auieventmanager_AUIEventManager {
	public void m_HandleEvent(int id,int source);
}
