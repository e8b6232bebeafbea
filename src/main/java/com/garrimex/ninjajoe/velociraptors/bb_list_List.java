package com.garrimex.ninjajoe.velociraptors;

/**
 * Doubly linked list of layers, circular around the sentinel f__head: an empty list is the head
 * linked to itself.
 */
class bb_list_List
{
	bb_list_HeadNode f__head;
	public bb_list_List()
	{
		super();
		this.f__head = (new bb_list_HeadNode()).g_new();
	}
	public bb_list_List g_new()
	{
		return this;
	}
	public bb_list_Node m_AddLast(bb_alayer_ALayer data)
	{
		return (new bb_list_Node()).g_new(this.f__head, this.f__head.f__pred, data);
	}
	public bb_list_Enumerator m_ObjectEnumerator()
	{
		return (new bb_list_Enumerator()).g_new(this);
	}
}
