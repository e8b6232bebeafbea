package com.garrimex.ninjajoe.velociraptors;

/**
 * Map from animation sequence name to its frame numbers.
 */
class bb_map_StringMap4 extends StringMapStore<bb_stack_IntStack, OrderedMapStore.Entry<String, bb_stack_IntStack>>
{
	OrderedMapStore.Entry<String, bb_stack_IntStack> newNode()
	{
		return new OrderedMapStore.Entry<String, bb_stack_IntStack>();
	}
	public bb_map_StringMap4 g_new()
	{
		return this;
	}
	/** The value under key, or null when the key is not there. */
	public bb_stack_IntStack m_Get(String key)
	{
		return valueOf(key);
	}
	public boolean m_Set5(String key, bb_stack_IntStack value)
	{
		return store(key, value);
	}
}
