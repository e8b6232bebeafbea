package com.garrimex.ninjajoe.velociraptors;

/**
 * Link of a bb_list_List2. A removed node keeps its own links, so an enumerator standing on it can
 * still walk on; only its neighbours stop pointing back at it.
 */
class bb_list_Node2
{
	bb_list_Node2 f__succ;
	bb_list_Node2 f__pred;
	bb_adrawable_ADrawable f__data;
	public bb_list_Node2()
	{
		super();
	}
	/** Links a new node holding data between pred and succ. */
	public bb_list_Node2 g_new(bb_list_Node2 succ, bb_list_Node2 pred, bb_adrawable_ADrawable data)
	{
		this.f__succ = succ;
		this.f__pred = pred;
		this.f__succ.f__pred = this;
		this.f__pred.f__succ = this;
		this.f__data = data;
		return this;
	}
	public bb_list_Node2 g_new2()
	{
		return this;
	}
	/** This node; the head sentinel answers null, which ends a walk over the nodes. */
	public bb_list_Node2 m_GetNode()
	{
		return this;
	}
	public bb_adrawable_ADrawable m_Value()
	{
		return this.f__data;
	}
	/** The next node, or null after the last one. */
	public bb_list_Node2 m_NextNode()
	{
		return this.f__succ.m_GetNode();
	}
	/** The previous node, or null before the first one. */
	public bb_list_Node2 m_PrevNode()
	{
		return this.f__pred.m_GetNode();
	}
}
