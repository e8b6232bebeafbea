/*
 * Tests the game's list, map and stack types without an Android runtime. IntList is used as a
 * first-in, first-out queue that throws once it is empty. The string maps replace a repeated key
 * and walk their keys in order, the node an enumerator has just returned can be removed mid-walk,
 * IntMap's order comes from an overridable m_Compare2, and two stacks are filled with 35 entries.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.*;

import org.junit.Test;

public class CollectionsTest {

	@Test
	public void intListIsAQueueAndFailsWhenEmpty() {
		bb_list_IntList list = new bb_list_IntList().g_new();
		assertTrue(list.m_IsEmpty());
		list.m_AddLast3(7);
		list.m_AddLast3(3);
		list.m_AddLast3(9);
		assertEquals(7, list.m_RemoveFirst());
		assertEquals(3, list.m_RemoveFirst());
		assertFalse(list.m_IsEmpty());
		assertEquals(9, list.m_RemoveFirst());
		assertTrue(list.m_IsEmpty());
		try {
			list.m_RemoveFirst();
			// fail throws an AssertionError, an Error rather than a RuntimeException, so the catch
			// below does not swallow it.
			fail("removing from an empty list must fail");
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void stringMapsGetSetReplaceAndWalkInKeyOrder() {
		bb_map_StringMap2 dict = new bb_map_StringMap2().g_new();
		dict.m_Set2("Play", "Jugar");
		dict.m_Set2("Exit", "Salir");
		dict.m_Set2("Play", "Juega");
		assertEquals("Juega", dict.m_Get("Play"));
		assertEquals("Salir", dict.m_Get("Exit"));
		// A missing key gives "" rather than null.
		assertEquals("", dict.m_Get("Missing"));

		bb_map_StringMap data = new bb_map_StringMap().g_new();
		data.m_Set("musicmute", new bb_boxes_StringObject().g_new3("1"));
		data.m_Set("distance", new bb_boxes_StringObject().g_new3("20"));
		data.m_Set("fxmute", new bb_boxes_StringObject().g_new3("0"));
		// The second set on "distance" replaces its value, so the walk still meets three entries.
		data.m_Set("distance", new bb_boxes_StringObject().g_new3("35"));
		StringBuilder walked = new StringBuilder();
		bb_map_NodeEnumerator nodes = data.m_ObjectEnumerator();
		while (nodes.m_HasNext()) {
			bb_map_Node node = nodes.m_NextObject();
			walked.append(node.m_Key()).append('=').append(node.m_Value().m_ToString()).append(';');
		}
		// The keys come back sorted, not in insertion order: distance < fxmute < musicmute.
		assertEquals("distance=35;fxmute=0;musicmute=1;", walked.toString());
	}

	@Test
	public void nodeJustWalkedPastCanBeRemoved() {
		// the image library removes each entry while walking the map
		bb_map_StringMap3 library = new bb_map_StringMap3().g_new();
		// The keys are added out of order, so a walk in a, b, c, d order shows that the map sorts
		// them.
		for (String key : new String[] { "c.png", "a.png", "d.png", "b.png" }) {
			library.m_Set3(key, new bb_aimagelibrary_AImageNode());
		}
		StringBuilder walked = new StringBuilder();
		bb_map_NodeEnumerator2 it = library.m_ObjectEnumerator();
		while (it.m_HasNext()) {
			String key = it.m_NextObject().m_Key();
			walked.append(key).append(';');
			// Removing the node that was just returned must still let the enumerator step on to
			// the next key in order.
			assertTrue(library.m_Remove(key));
		}
		assertEquals("a.png;b.png;c.png;d.png;", walked.toString());
		// Every key was removed during the walk, so a new walk finds nothing.
		assertFalse(library.m_ObjectEnumerator().m_HasNext());
	}

	@Test
	public void intMapOrdersKeysThroughCompare2() {
		bb_map_IntMap map = new bb_map_IntMap().g_new();
		bb_achievementsmanager_Achievement first = new bb_achievementsmanager_Achievement();
		bb_achievementsmanager_Achievement second = new bb_achievementsmanager_Achievement();
		map.m_Set6(101, first);
		map.m_Set6(5, first);
		map.m_Set6(12, first);
		map.m_Set6(5, second);
		// Setting 5 a second time replaces first with second, and an absent key such as 6 gives
		// null.
		assertSame(second, map.m_Get2(5));
		assertSame(first, map.m_Get2(101));
		assertNull(map.m_Get2(6));
		assertEquals("5,12,101,", keys(map));

		// Comparing rhs - lhs reverses the order, so keys added as 5, 101, 12 walk as 101, 12, 5.
		bb_map_IntMap reversed = new bb_map_IntMap() {
			@Override
			public int m_Compare2(int lhs, int rhs) {
				return rhs - lhs;
			}
		}.g_new();
		reversed.m_Set6(5, first);
		reversed.m_Set6(101, first);
		reversed.m_Set6(12, first);
		assertEquals("101,12,5,", keys(reversed));
	}

	/**
	 * The enumerator of m_Keys() yields the keys in the map's own order, so this string shows
	 * which m_Compare2 is in force.
	 */
	private static String keys(bb_map_Map5 map) {
		StringBuilder sb = new StringBuilder();
		bb_map_KeyEnumerator keys = map.m_Keys().m_ObjectEnumerator();
		while (keys.m_HasNext()) {
			sb.append(keys.m_NextObject()).append(',');
		}
		return sb.toString();
	}

	@Test
	public void stacksGrowPastTheirCapacity() {
		bb_stack_IntStack ints = new bb_stack_IntStack().g_new();
		AttackStack attacks = new AttackStack().init();
		AttackEntry[] pushed = new AttackEntry[35];
		for (int i = 0; i < 35; i++) {
			ints.m_Push(i * 3);
			pushed[i] = new AttackEntry().init(i, 100);
			attacks.push(pushed[i]);
		}
		// Overwrites index 20 in place: the length stays 35, and only that slot reads -1.
		ints.m_Set4(20, -1);
		assertEquals(35, ints.m_Length());
		assertEquals(35, attacks.length());
		for (int i = 0; i < 35; i++) {
			assertEquals(i == 20 ? -1 : i * 3, ints.m_Get2(i));
			// assertSame checks that the stack hands back the very objects that were pushed.
			assertSame(pushed[i], attacks.get2(i));
		}
	}
}
