/*
 * Enumerator over one bb_collections_ArrayList, bound to that list through g_new.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Enumerator of a bb_collections_ArrayList.
 */
class bb_collections_ArrayListEnumerator extends bb_collections_IEnumerator
{
	bb_collections_ArrayList f_list;
	public bb_collections_ArrayListEnumerator g_new(bb_collections_ArrayList list)
	{
		this.f_list = list;
		// Returning this lets creation chain as new
		// bb_collections_ArrayListEnumerator().g_new(list).
		return this;
	}
}
