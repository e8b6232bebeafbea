package com.garrimex.ninjajoe.velociraptors;

/**
 * Key and value of a bb_map_StringMap.
 */
class bb_map_Node extends OrderedMapStore.Entry<String, bb_boxes_StringObject>
{
	public String m_Key()
	{
		return f_key;
	}
	public bb_boxes_StringObject m_Value()
	{
		return f_value;
	}
}
