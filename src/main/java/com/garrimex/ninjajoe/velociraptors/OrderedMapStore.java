package com.garrimex.ninjajoe.velociraptors;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Storage of the map classes (bb_map_StringMap..StringMap5, bb_map_Map5); each of them gives it the
 * member names its callers use. The nodes are kept in key order as the map's compareKeys decides,
 * so a subclass that overrides its compare method changes the order. Setting a key that is
 * already there replaces the value in the same node.
 */
abstract class OrderedMapStore<K, V, N extends OrderedMapStore.Entry<K, V>>
{
	final TreeMap<K, N> nodes = new TreeMap<K, N>(new Comparator<K>() {
		public int compare(K lhs, K rhs)
		{
			return compareKeys(lhs, rhs);
		}
	});

	abstract int compareKeys(K lhs, K rhs);

	abstract N newNode();

	V valueOf(K key)
	{
		N node = nodes.get(key);
		return node == null ? null : node.f_value;
	}

	/** Returns true when the key was new. */
	boolean store(K key, V value)
	{
		N node = nodes.get(key);
		if (node != null) {
			node.f_value = value;
			return false;
		}
		node = newNode();
		node.f_key = key;
		node.f_value = value;
		node.f_nodes = nodes;
		nodes.put(key, node);
		return true;
	}

	/** Returns true when the key was there. */
	boolean removeKey(K key)
	{
		return nodes.remove(key) != null;
	}

	N firstNode()
	{
		Map.Entry<K, N> first = nodes.firstEntry();
		return first == null ? null : first.getValue();
	}

	/**
	 * One key and its value. A node removed from its map still finds the node after its key, so
	 * a walk can go on after the node it stands on was removed.
	 */
	static class Entry<K, V>
	{
		K f_key;
		V f_value;
		TreeMap<K, ? extends Entry<K, V>> f_nodes;

		Entry<K, V> nextEntry()
		{
			Map.Entry<K, ? extends Entry<K, V>> next = f_nodes.higherEntry(f_key);
			return next == null ? null : next.getValue();
		}
	}

	/** Walks the nodes of a map in key order. */
	static class Walk<N extends Entry<?, ?>>
	{
		N node;

		Walk(N first)
		{
			this.node = first;
		}

		boolean more()
		{
			return node != null;
		}

		@SuppressWarnings("unchecked")
		N next()
		{
			N current = node;
			node = (N) current.nextEntry();
			return current;
		}
	}
}
