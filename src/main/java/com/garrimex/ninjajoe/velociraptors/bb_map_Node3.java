package com.garrimex.ninjajoe.velociraptors;

/**
 * Key and value of a bb_map_StringMap3.
 */
class bb_map_Node3 extends OrderedMapStore.Entry<String, bb_aimagelibrary_AImageNode>
{
	public String m_Key()
	{
		return f_key;
	}
}
