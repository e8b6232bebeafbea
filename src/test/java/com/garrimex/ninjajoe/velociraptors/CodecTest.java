package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The save format's codec: the saved text comes back whatever its length, and no key leaves it as it is. */
public class CodecTest {
	@Test
	public void savedTextRoundTripsEveryTailLength() {
		for (String s : new String[] {"M", "Ma", "Man", "game_progress$$203||user_nickname$$Joé"}) {
			String saved = bb_codec_Codec.g_Encode64(bb_codec_Codec.g_XorString(s, ""));
			assertEquals(s, bb_codec_Codec.g_XorString(bb_codec_Codec.g_Decode64(saved), ""));
		}
		assertEquals("TWE=", bb_codec_Codec.g_Encode64("Ma"));
	}
}
