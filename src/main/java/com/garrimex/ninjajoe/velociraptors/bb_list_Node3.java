package com.garrimex.ninjajoe.velociraptors;

/**
 * Link of a bb_list_List3. Remove unlinks it from its neighbours.
 */
class bb_list_Node3
{
	bb_list_Node3 f__succ;
	bb_list_Node3 f__pred;
	int f__data;
	public bb_list_Node3()
	{
		super();
	}
	/** Links a new node holding data between pred and succ. */
	public bb_list_Node3 g_new(bb_list_Node3 succ, bb_list_Node3 pred, int data)
	{
		this.f__succ = succ;
		this.f__pred = pred;
		this.f__succ.f__pred = this;
		this.f__pred.f__succ = this;
		this.f__data = data;
		return this;
	}
	public bb_list_Node3 g_new2()
	{
		return this;
	}
	/** This node; the head sentinel answers null. */
	public bb_list_Node3 m_GetNode()
	{
		return this;
	}
	public void m_Remove()
	{
		this.f__succ.f__pred = this.f__pred;
		this.f__pred.f__succ = this.f__succ;
	}
}
