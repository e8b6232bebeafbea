package com.garrimex.ninjajoe.velociraptors;

/**
 * Walks the nodes of a bb_map_StringMap in key order.
 */
class bb_map_NodeEnumerator
{
	OrderedMapStore.Walk<bb_map_Node> f_walk;
	public bb_map_NodeEnumerator g_new(bb_map_Node first)
	{
		this.f_walk = new OrderedMapStore.Walk<bb_map_Node>(first);
		return this;
	}
	public boolean m_HasNext()
	{
		return f_walk.more();
	}
	public bb_map_Node m_NextObject()
	{
		return f_walk.next();
	}
}
