package com.garrimex.ninjajoe.velociraptors;

/**
 * Enumerator of a collection.
 */
abstract class bb_collections_IEnumerator
{
}
