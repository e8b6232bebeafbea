/*
 * Turns the five predefined XML entities back into their characters in a fixed order. It leaves
 * other entity text, such as numeric references, untouched.
 */
package com.garrimex.ninjajoe.velociraptors;

class Xml
{
	public static String unescapeXMLString(String t_str)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<594>";
		// Order matters: "&amp;lt;" ends as "&lt;" and is not decoded further, because the "&lt;"
		// pass has already run when "&amp;" is replaced.
		String noQuot = bb_std_lang.replace(t_str, "&quot;", "\"");
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<595>";
		String noApos = bb_std_lang.replace(noQuot, "&apos;", "'");
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<596>";
		String noGt = bb_std_lang.replace(noApos, "&gt;", ">");
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<597>";
		String noLt = bb_std_lang.replace(noGt, "&lt;", "<");
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<598>";
		// "&amp;" goes last so that freshly produced ampersands are not unescaped again
		String noAmp = bb_std_lang.replace(noLt, "&amp;", "&");
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/xml.monkey<599>";
		bb_std_lang.popErr();
		return noAmp;
	}
}
