package com.garrimex.ninjajoe.velociraptors;

import java.util.ArrayList;

/**
 * An XML element: its name, attributes (in file order), child elements (in file order) and the
 * text written directly inside it.
 */
class bb_xml_XMLElement {
	String f_name = "";
	ArrayList<XMLAttribute> f_attributes = new ArrayList<XMLAttribute>();
	ArrayList<bb_xml_XMLElement> f_children = new ArrayList<bb_xml_XMLElement>();
	StringBuilder f_text = new StringBuilder();

	/** The value of the attribute with this exact name, or t_default when there is none. */
	public String m_GetAttribute(String t_name, String t_default) {
		for (XMLAttribute t_attr : this.f_attributes) {
			if (t_attr.name.equals(t_name)) {
				return t_attr.value;
			}
		}
		return t_default;
	}

	/**
	 * The element's own text with entities decoded and the whitespace around it removed, so that
	 * <data> FF80 </data> and a value written on its own lines both read as "FF80".
	 */
	public String m_Value() {
		return Xml.unescapeXMLString(this.f_text.toString()).trim();
	}

	/** The direct children with this exact name, in file order; an empty list when none. */
	public bb_collections_ArrayList m_GetChildrenByName(String t_name) {
		bb_collections_ArrayList t_result = new bb_collections_ArrayList().g_new();
		for (bb_xml_XMLElement t_child : this.f_children) {
			if (t_child.f_name.equals(t_name)) {
				t_result.m_Add2(t_child);
			}
		}
		return t_result;
	}
}
