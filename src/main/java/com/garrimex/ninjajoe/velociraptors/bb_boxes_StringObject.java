/*
 * Holds one string value. Each g_new overload sets it from an int, a float or a string and returns
 * this for chaining, g_new4 keeps the empty default, and m_ToString returns the stored value
 * unchanged.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_boxes_StringObject extends Object{
	String value = "";
	public bb_boxes_StringObject(){
		super();
	}
	public bb_boxes_StringObject g_new( int argValue ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/boxes.monkey<92>";
		this.value=String.valueOf(argValue);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Uses Java's float formatting, so 2.0f becomes "2.0" and 1.5f becomes "1.5".
	 */
	public bb_boxes_StringObject g_new2( float argValue ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/boxes.monkey<96>";
		this.value=String.valueOf(argValue);
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Stores the argument as given, so a null argument makes m_ToString return null.
	 */
	public bb_boxes_StringObject g_new3( String argValue ){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/boxes.monkey<100>";
		this.value=argValue;
		bb_std_lang.popErr();
		return this;
	}
	public bb_boxes_StringObject g_new4(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/boxes.monkey<88>";
		bb_std_lang.popErr();
		return this;
	}
	public String m_ToString(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/monkey/boxes.monkey<104>";
		bb_std_lang.popErr();
		return this.value;
	}
}
