package com.garrimex.ninjajoe.velociraptors;

import java.util.ArrayList;

/**
 * Reads the plain XML of the game's data files (fonts, maps): elements, attributes in single or
 * double quotes, text, and the five named entities. An XML declaration or other <?...?>
 * instruction and comments are skipped. Malformed text is reported through bb_std_lang.error.
 */
class bb_xml_XMLParser {
	public bb_xml_XMLParser g_new() {
		return this;
	}

	public bb_xml_XMLDocument m_ParseString(String t_str) {
		bb_xml_XMLDocument t_doc = new bb_xml_XMLDocument();
		ArrayList<bb_xml_XMLElement> t_open = new ArrayList<bb_xml_XMLElement>();
		int t_len = t_str.length();
		int t_pos = 0;
		while (t_pos < t_len) {
			int t_lt = t_str.indexOf('<', t_pos);
			if (t_lt < 0) {
				t_lt = t_len;
			}
			if (t_lt > t_pos && !t_open.isEmpty()) {
				t_open.get(t_open.size() - 1).f_text.append(t_str, t_pos, t_lt);
			}
			if (t_lt == t_len) {
				break;
			}
			if (t_str.startsWith("<?", t_lt)) {
				t_pos = m_After(t_str, "?>", t_lt + 2);
			} else if (t_str.startsWith("<!--", t_lt)) {
				t_pos = m_After(t_str, "-->", t_lt + 4);
			} else if (t_str.startsWith("</", t_lt)) {
				t_pos = m_After(t_str, ">", t_lt + 2);
				String t_name = t_str.substring(t_lt + 2, t_pos - 1).trim();
				if (t_open.isEmpty() || !t_open.get(t_open.size() - 1).f_name.equals(t_name)) {
					bb_std_lang.error("XML: unexpected </" + t_name + ">");
				}
				t_open.remove(t_open.size() - 1);
			} else {
				bb_xml_XMLElement t_element = new bb_xml_XMLElement();
				t_pos = m_ReadTag(t_str, t_lt + 1, t_element);
				boolean t_empty = t_str.charAt(t_pos - 2) == '/';
				if (!t_open.isEmpty()) {
					t_open.get(t_open.size() - 1).f_children.add(t_element);
				} else if (t_doc.f_root == null) {
					t_doc.f_root = t_element;
				} else {
					bb_std_lang.error("XML: more than one root element");
				}
				if (!t_empty) {
					t_open.add(t_element);
				}
			}
		}
		if (!t_open.isEmpty()) {
			bb_std_lang.error("XML: <" + t_open.get(t_open.size() - 1).f_name + "> is not closed");
		}
		if (t_doc.f_root == null) {
			bb_std_lang.error("XML: no root element");
		}
		return t_doc;
	}

	/** The position just past the next t_end at or after t_from. */
	int m_After(String t_str, String t_end, int t_from) {
		int t_at = t_str.indexOf(t_end, t_from);
		if (t_at < 0) {
			bb_std_lang.error("XML: missing " + t_end);
		}
		return t_at + t_end.length();
	}

	/**
	 * Reads a start tag from its name at t_pos up to its closing '>' into t_element; returns the
	 * position just past the '>'.
	 */
	int m_ReadTag(String t_str, int t_pos, bb_xml_XMLElement t_element) {
		int t_len = t_str.length();
		int t_start = t_pos;
		while (t_pos < t_len && "/> \t\r\n".indexOf(t_str.charAt(t_pos)) < 0) {
			t_pos++;
		}
		t_element.f_name = t_str.substring(t_start, t_pos);
		while (true) {
			while (t_pos < t_len && Character.isWhitespace(t_str.charAt(t_pos))) {
				t_pos++;
			}
			if (t_pos >= t_len) {
				bb_std_lang.error("XML: <" + t_element.f_name + " is not closed");
			}
			if (t_str.startsWith("/>", t_pos)) {
				return t_pos + 2;
			}
			if (t_str.charAt(t_pos) == '>') {
				return t_pos + 1;
			}
			int t_eq = t_str.indexOf('=', t_pos);
			if (t_eq < 0) {
				bb_std_lang.error("XML: bad attribute in <" + t_element.f_name + ">");
			}
			String t_name = t_str.substring(t_pos, t_eq).trim();
			t_pos = t_eq + 1;
			while (t_pos < t_len && Character.isWhitespace(t_str.charAt(t_pos))) {
				t_pos++;
			}
			if (t_pos >= t_len || (t_str.charAt(t_pos) != '"' && t_str.charAt(t_pos) != '\'')) {
				bb_std_lang.error("XML: unquoted attribute " + t_name + " in <" + t_element.f_name + ">");
			}
			int t_close = m_After(t_str, String.valueOf(t_str.charAt(t_pos)), t_pos + 1);
			String t_value = Xml.unescapeXMLString(t_str.substring(t_pos + 1, t_close - 1));
			t_element.f_attributes.add(new XMLAttribute().init(t_name, t_value));
			t_pos = t_close;
		}
	}
}
