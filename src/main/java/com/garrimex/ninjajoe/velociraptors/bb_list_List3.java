package com.garrimex.ninjajoe.velociraptors;

/**
 * Doubly linked list of ints, circular around the sentinel f__head: an empty list is the head
 * linked to itself. Used as a queue: AddLast3 at the back, RemoveFirst from the front.
 */
class bb_list_List3
{
	bb_list_HeadNode3 f__head;
	public bb_list_List3()
	{
		super();
		this.f__head = (new bb_list_HeadNode3()).g_new();
	}
	public bb_list_List3 g_new()
	{
		return this;
	}
	public bb_list_Node3 m_AddLast3(int data)
	{
		return (new bb_list_Node3()).g_new(this.f__head, this.f__head.f__pred, data);
	}
	public boolean m_IsEmpty()
	{
		return this.f__head.f__succ == this.f__head;
	}
	/** Takes the first value off the list; an empty list is an error. */
	public int m_RemoveFirst()
	{
		if (m_IsEmpty()) {
			bb_std_lang.error("Illegal operation on empty list");
		}
		bb_list_Node3 node = this.f__head.f__succ;
		node.m_Remove();
		return node.f__data;
	}
}
