package com.garrimex.ninjajoe.velociraptors;

/**
 * The keys of a bb_map_Map5, walked in key order.
 */
class bb_map_MapKeys
{
	bb_map_Map5 f_map;
	public bb_map_MapKeys g_new(bb_map_Map5 map)
	{
		this.f_map = map;
		return this;
	}
	public bb_map_KeyEnumerator m_ObjectEnumerator()
	{
		return (new bb_map_KeyEnumerator()).g_new(f_map.m_FirstNode());
	}
}
