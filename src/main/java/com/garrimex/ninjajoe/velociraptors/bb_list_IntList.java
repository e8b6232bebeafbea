/*
 * Adds no fields or behavior to bb_list_List3; g_new only runs the parent g_new and returns this
 * typed as bb_list_IntList, so chained calls keep that type.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_list_IntList extends bb_list_List3
{
	public bb_list_IntList()
	{
		super();
	}
	@Override
	public bb_list_IntList g_new()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<333>";
		super.g_new();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<333>";
		bb_std_lang.popErr();
		return this;
	}
}
