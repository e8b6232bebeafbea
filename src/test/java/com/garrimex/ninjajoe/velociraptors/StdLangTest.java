/*
 * Calls the bb_std_lang helpers directly, with no Android runner. It covers string slicing with
 * negative and out-of-range indices, literal split and replace, the errInfo stack that error
 * messages carry, and copying or resizing arrays.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.*;

import org.junit.Test;

public class StdLangTest {

	@Test
	public void sliceCountsNegativeIndicesFromTheEndAndClamps() {
		// A negative end counts from the end: "Loading" has 7 chars, so -1 becomes 6 and gives
		// "Loadin". Bounds clamp, so -20 to 99 gives the whole string, and a start past the end
		// gives "".
		assertEquals("Loadin", bb_std_lang.slice("Loading", 0, -1));
		assertEquals("Lo", bb_std_lang.slice("Loading", 0, 2));
		assertEquals("ding", bb_std_lang.slice("Loading", 3));
		assertEquals("ng", bb_std_lang.slice("Loading", -2));
		assertEquals("Loading", bb_std_lang.slice("Loading", -20, 99));
		assertEquals("", bb_std_lang.slice("Loading", 5, 2));
		// "end" has 3 chars, so -4 becomes -1, clamps to 0 and yields "".
		assertEquals("", bb_std_lang.slice("end", 0, -4));
	}

	@Test
	public void splitKeepsEmptyPartsAndTakesTheSeparatorLiterally() {
		// "||" and "|" split as plain text, not as patterns. A trailing separator leaves an empty
		// last part, and an empty input gives one empty part.
		assertArrayEquals(new String[] { "a$$1", "b$$", "" }, bb_std_lang.split("a$$1||b$$||", "||"));
		assertArrayEquals(new String[] { "Tester One", "Tester Two" }, bb_std_lang.split("Tester One|Tester Two", "|"));
		assertArrayEquals(new String[] { "" }, bb_std_lang.split("", "\n"));
		assertEquals("a!b!c", bb_std_lang.replace("a.b.c", ".", "!"));
	}

	@Test
	public void popErrGivesBackTheCallersLineAndErrorThrows() {
		// pushErr saves the caller's errInfo. error throws with the current errInfo in its
		// message, and popErr puts the saved value back.
		bb_std_lang.errInfo = "caller<1>";
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "callee<7>";
		try {
			bb_std_lang.error("Hex String must be of length 2, 4 or 8");
			fail("error must throw");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("Hex String must be of length 2, 4 or 8"));
			assertTrue(e.getMessage().contains("callee<7>"));
		}
		bb_std_lang.popErr();
		assertEquals("caller<1>", bb_std_lang.errInfo);
	}

	@Test
	public void resizedAndSlicedArraysKeepTheirElementType() {
		// The grown array stays a String[], so the cast works, and its old elements keep their
		// places. sliceArray from 0 returns a new array of the full 12.
		String[] grown = (String[]) bb_std_lang.resizeArray(new String[] { "a", "b" }, 12);
		assertEquals(12, bb_std_lang.arrayLength(grown));
		assertEquals("b", grown[1]);
		String[] copy = (String[]) bb_std_lang.sliceArray(grown, 0);
		assertNotSame(grown, copy);
		assertEquals(12, copy.length);
	}
}
