/*
 * Holds one XML attribute as a name and value pair. init stores both as given, while init2 keeps
 * the empty-string defaults.
 */
package com.garrimex.ninjajoe.velociraptors;

class XMLAttribute
{
	String name = "";
	String value = "";

	public XMLAttribute init(String t_name, String t_value)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<400>";
		this.name = t_name;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<401>";
		this.value = t_value;
		bb_std_lang.popErr();
		return this;
	}
	public XMLAttribute init2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<393>";
		bb_std_lang.popErr();
		return this;
	}
}
