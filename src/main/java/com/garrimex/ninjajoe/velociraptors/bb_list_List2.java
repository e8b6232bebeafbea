package com.garrimex.ninjajoe.velociraptors;

/**
 * Doubly linked list of drawables, circular around the sentinel f__head: an empty list is the head
 * linked to itself. A layer draws them first to last, so AddFirst2 puts one behind the others.
 */
class bb_list_List2
{
	bb_list_HeadNode2 f__head;
	public bb_list_List2()
	{
		super();
		this.f__head = (new bb_list_HeadNode2()).g_new();
	}
	public bb_list_List2 g_new()
	{
		return this;
	}
	public bb_list_Node2 m_AddLast2(bb_adrawable_ADrawable data)
	{
		return (new bb_list_Node2()).g_new(this.f__head, this.f__head.f__pred, data);
	}
	public bb_list_Node2 m_AddFirst2(bb_adrawable_ADrawable data)
	{
		return (new bb_list_Node2()).g_new(this.f__head.f__succ, this.f__head, data);
	}
	/** The first node, or null on an empty list. */
	public bb_list_Node2 m_FirstNode()
	{
		return this.f__head.m_NextNode();
	}
	public bb_list_Enumerator2 m_ObjectEnumerator()
	{
		return (new bb_list_Enumerator2()).g_new(this);
	}
}
