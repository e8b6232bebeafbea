package com.garrimex.ninjajoe.velociraptors;

/**
 * A parsed XML text: its one root element.
 */
class bb_xml_XMLDocument {
	bb_xml_XMLElement f_root;

	public bb_xml_XMLElement m_Root() {
		return this.f_root;
	}
}
