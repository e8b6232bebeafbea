package com.garrimex.ninjajoe.velociraptors;

/**
 * Map storage with String keys in ordinal (char code) order.
 */
abstract class StringMapStore<V, N extends OrderedMapStore.Entry<String, V>> extends OrderedMapStore<String, V, N>
{
	int compareKeys(String lhs, String rhs)
	{
		return lhs.compareTo(rhs);
	}
}
