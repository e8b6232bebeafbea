package com.garrimex.ninjajoe.velociraptors;

/**
 * A collection that can hand out its elements as an array.
 */
abstract class bb_collections_ICollection
{
	public abstract Object[] m_ToArray();
}
