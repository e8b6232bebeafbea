package com.garrimex.ninjajoe.velociraptors;

/**
 * Link of a bb_list_List. A removed node keeps its own links, so an enumerator standing on it can
 * still walk on; only its neighbours stop pointing back at it.
 */
class bb_list_Node
{
	bb_list_Node f__succ;
	bb_list_Node f__pred;
	bb_alayer_ALayer f__data;
	public bb_list_Node()
	{
		super();
	}
	/** Links a new node holding data between pred and succ. */
	public bb_list_Node g_new(bb_list_Node succ, bb_list_Node pred, bb_alayer_ALayer data)
	{
		this.f__succ = succ;
		this.f__pred = pred;
		this.f__succ.f__pred = this;
		this.f__pred.f__succ = this;
		this.f__data = data;
		return this;
	}
	public bb_list_Node g_new2()
	{
		return this;
	}
}
