package com.garrimex.ninjajoe.velociraptors;

/**
 * Base of the indexed lists. f_modCount counts the changes made to the list; with f_rangeChecking
 * on, an index outside the list is reported as an error instead of reaching the backing array.
 */
abstract class bb_collections_IList extends bb_collections_ICollection
{
	int f_modCount = 0;
	boolean f_rangeChecking = true;
	public bb_collections_IList g_new()
	{
		return this;
	}
}
