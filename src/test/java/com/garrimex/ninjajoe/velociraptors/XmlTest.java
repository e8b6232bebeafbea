/*
 * Parses a small XML document and checks that attributes, defaults, named children and element
 * text are read back as expected.
 */
package com.garrimex.ninjajoe.velociraptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The XML reader the fonts and levels are loaded with. */
public class XmlTest {
	@Test
	public void readsAttributesChildrenAndText() {
		// The input mixes a declaration, comments, an entity, a single-quoted attribute with
		// spaces around '=', and a data element inside a comment.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!-- a font -->\n"
				+ "<font src=\"a&amp;b.png\" width = '32'>\n"
				+ "  <data>\n  FF80\n  </data>\n"
				+ "  <!-- <data>00</data> -->\n"
				+ "  <other/>\n"
				+ "  <data>01</data>\n"
				+ "</font>\n";
		bb_xml_XMLElement font = new bb_xml_XMLParser().g_new().m_ParseString(xml).m_Root();

		assertEquals("a&b.png", font.m_GetAttribute("src", ""));
		assertEquals("32", font.m_GetAttribute("width", ""));
		assertEquals("default", font.m_GetAttribute("height", "default"));
		bb_collections_ArrayList data = font.m_GetChildrenByName("data");
		// Two, not three: the data element inside the comment is skipped.
		assertEquals(2, data.m_Size());
		// The text arrives with surrounding newlines and spaces trimmed.
		assertEquals("FF80", data.m_GetFirst().m_Value());
		assertEquals("01", data.m_Get2(1).m_Value());
		assertTrue(font.m_GetChildrenByName("missing").m_IsEmpty());
	}
}
