/*
 * Sentinel for bb_list_Node3 lists: g_new links the node to itself in both directions, so an empty
 * list is this node alone.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_list_HeadNode3 extends bb_list_Node3
{
	public bb_list_HeadNode3()
	{
		super();
	}
	public bb_list_HeadNode3 g_new()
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
	/**
	 * Returns null rather than the sentinel, so a node lookup that lands on the head yields no
	 * node.
	 */
	@Override
	public bb_list_Node3 m_GetNode()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<254>";
		bb_std_lang.popErr();
		return null;
	}
}
