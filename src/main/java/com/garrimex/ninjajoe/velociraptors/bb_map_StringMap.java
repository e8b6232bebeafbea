package com.garrimex.ninjajoe.velociraptors;

/**
 * Map from String to boxed string value, in key order.
 */
class bb_map_StringMap extends StringMapStore<bb_boxes_StringObject, bb_map_Node>
{
	bb_map_Node newNode()
	{
		return new bb_map_Node();
	}
	public bb_map_StringMap g_new()
	{
		return this;
	}
	/** The value under key, or null when the key is not there. */
	public bb_boxes_StringObject m_Get(String key)
	{
		return valueOf(key);
	}
	public boolean m_Set(String key, bb_boxes_StringObject value)
	{
		return store(key, value);
	}
	public bb_map_NodeEnumerator m_ObjectEnumerator()
	{
		return (new bb_map_NodeEnumerator()).g_new(firstNode());
	}
}
