package com.garrimex.ninjajoe.velociraptors;

/**
 * Key and value of a bb_map_Map5.
 */
class bb_map_Node5 extends OrderedMapStore.Entry<Integer, bb_achievementsmanager_Achievement>
{
	/** The node with the next key, or null after the last one. */
	public bb_map_Node5 m_NextNode()
	{
		return (bb_map_Node5) nextEntry();
	}
}
