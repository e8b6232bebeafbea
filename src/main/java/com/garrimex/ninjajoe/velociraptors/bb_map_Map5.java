package com.garrimex.ninjajoe.velociraptors;

/**
 * Map from int to achievement. The key order is the one m_Compare2 gives, which bb_map_IntMap
 * defines.
 */
abstract class bb_map_Map5 extends OrderedMapStore<Integer, bb_achievementsmanager_Achievement, bb_map_Node5>
{
	public abstract int m_Compare2(int lhs, int rhs);
	int compareKeys(Integer lhs, Integer rhs)
	{
		return m_Compare2(lhs, rhs);
	}
	bb_map_Node5 newNode()
	{
		return new bb_map_Node5();
	}
	public bb_map_Map5 g_new()
	{
		return this;
	}
	/** The value under key, or null when the key is not there. */
	public bb_achievementsmanager_Achievement m_Get2(int key)
	{
		return valueOf(key);
	}
	public boolean m_Set6(int key, bb_achievementsmanager_Achievement value)
	{
		return store(key, value);
	}
	/** The first node in key order, or null on an empty map. */
	public bb_map_Node5 m_FirstNode()
	{
		return firstNode();
	}
	public bb_map_MapKeys m_Keys()
	{
		return (new bb_map_MapKeys()).g_new(this);
	}
}
