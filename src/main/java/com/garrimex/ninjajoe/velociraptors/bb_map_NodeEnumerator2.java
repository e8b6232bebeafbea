package com.garrimex.ninjajoe.velociraptors;

/**
 * Walks the nodes of a bb_map_StringMap3 in key order. The node just returned may be removed
 * from the map before the walk goes on.
 */
class bb_map_NodeEnumerator2
{
	OrderedMapStore.Walk<bb_map_Node3> f_walk;
	public bb_map_NodeEnumerator2 g_new(bb_map_Node3 first)
	{
		this.f_walk = new OrderedMapStore.Walk<bb_map_Node3>(first);
		return this;
	}
	public boolean m_HasNext()
	{
		return f_walk.more();
	}
	public bb_map_Node3 m_NextObject()
	{
		return f_walk.next();
	}
}
