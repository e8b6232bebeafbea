package com.garrimex.ninjajoe.velociraptors;

class XMLAttribute
{
	String name = "";
	String value = "";

	public XMLAttribute init(String t_name, String t_value)
	{
		StdLang.pushErr();
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<400>";
		this.name = t_name;
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<401>";
		this.value = t_value;
		StdLang.popErr();
		return this;
	}
	public XMLAttribute init2()
	{
		// init2 leaves name and value as empty strings.
		StdLang.pushErr();
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<393>";
		StdLang.popErr();
		return this;
	}
}
