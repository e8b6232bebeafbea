package com.garrimex.ninjajoe.velociraptors;

/**
 * Map from String to image library entry, in key order.
 */
class bb_map_StringMap3 extends StringMapStore<bb_aimagelibrary_AImageNode, bb_map_Node3>
{
	bb_map_Node3 newNode()
	{
		return new bb_map_Node3();
	}
	public bb_map_StringMap3 g_new()
	{
		return this;
	}
	/** The value under key, or null when the key is not there. */
	public bb_aimagelibrary_AImageNode m_Get(String key)
	{
		return valueOf(key);
	}
	public boolean m_Set3(String key, bb_aimagelibrary_AImageNode value)
	{
		return store(key, value);
	}
	public boolean m_Remove(String key)
	{
		return removeKey(key);
	}
	public bb_map_NodeEnumerator2 m_ObjectEnumerator()
	{
		return (new bb_map_NodeEnumerator2()).g_new(firstNode());
	}
}
