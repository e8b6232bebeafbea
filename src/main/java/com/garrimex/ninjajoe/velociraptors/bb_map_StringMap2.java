package com.garrimex.ninjajoe.velociraptors;

/**
 * Map from String to String.
 */
class bb_map_StringMap2 extends StringMapStore<String, OrderedMapStore.Entry<String, String>>
{
	OrderedMapStore.Entry<String, String> newNode()
	{
		return new OrderedMapStore.Entry<String, String>();
	}
	public bb_map_StringMap2 g_new()
	{
		return this;
	}
	/** The value under key, or "" (a string's empty value) when the key is not there. */
	public String m_Get(String key)
	{
		String value = valueOf(key);
		return value == null ? "" : value;
	}
	public boolean m_Set2(String key, String value)
	{
		return store(key, value);
	}
}
