package com.garrimex.ninjajoe.velociraptors;

class Xml
{
	public static String unescapeXMLString(String t_str)
	{
		StdLang.pushErr();
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<594>";
		// Only these five named entities are decoded; numeric references pass through unchanged.
		String noQuot = StdLang.replace(t_str, "&quot;", "\"");
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<595>";
		String noApos = StdLang.replace(noQuot, "&apos;", "'");
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<596>";
		String noGt = StdLang.replace(noApos, "&gt;", ">");
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<597>";
		String noLt = StdLang.replace(noGt, "&lt;", "<");
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<598>";
		// "&amp;" goes last so that freshly produced ampersands are not unescaped again
		String noAmp = StdLang.replace(noLt, "&amp;", "&");
		StdLang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<599>";
		StdLang.popErr();
		return noAmp;
	}
}
