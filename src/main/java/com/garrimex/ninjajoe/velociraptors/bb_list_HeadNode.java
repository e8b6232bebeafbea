/*
 * Sentinel for bb_list_Node lists: g_new links the node to itself in both directions, so an empty
 * list is this node alone and a walk ends on coming back here.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_list_HeadNode extends bb_list_Node
{
	public bb_list_HeadNode()
	{
		super();
	}
	public bb_list_HeadNode g_new()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<248>";
		super.g_new2();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<249>";
		this.f__succ = this;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<250>";
		this.f__pred = this;
		bb_std_lang.popErr();
		return this;
	}
}
