/*
 * Walks a circular, doubly linked bb_list_List2 from the node after its head round to the head,
 * handing out each node's bb_adrawable_ADrawable data. Callers alternate m_HasNext and
 * m_NextObject, and m_HasNext also steps past nodes unlinked since the walk began.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_list_Enumerator2
{
	bb_list_List2 f__list;
	bb_list_Node2 f__curr;
	public bb_list_Enumerator2()
	{
		super();
		this.f__list = null;
		this.f__curr = null;
	}
	/**
	 * Starts at the head's successor; in an empty list that is the head itself, so m_HasNext
	 * returns false at once.
	 */
	public bb_list_Enumerator2 g_new(bb_list_List2 list)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<264>";
		this.f__list = list;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<265>";
		this.f__curr = list.f__head.f__succ;
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Sets no fields, so f__list and f__curr stay null until g_new(list) runs.
	 */
	public bb_list_Enumerator2 g_new2()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<261>";
		bb_std_lang.popErr();
		return this;
	}
	public boolean m_HasNext()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<269>";
		// skip nodes that were unlinked from the list while enumerating
		while(this.f__curr.f__succ.f__pred!=this.f__curr){
			bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<270>";
			this.f__curr = this.f__curr.f__succ;
		}
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<272>";
		boolean hasMore=this.f__curr!=this.f__list.f__head;
		bb_std_lang.popErr();
		return hasMore;
	}
	/**
	 * Has no end check of its own, so it must follow an m_HasNext that returned true; it reads the
	 * data before advancing.
	 */
	public bb_adrawable_ADrawable m_NextObject()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<276>";
		bb_adrawable_ADrawable data=this.f__curr.f__data;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<277>";
		this.f__curr = this.f__curr.f__succ;
		bb_std_lang.errInfo = "C:/MonkeyPro66/modules/monkey/list.monkey<278>";
		bb_std_lang.popErr();
		return data;
	}
}
