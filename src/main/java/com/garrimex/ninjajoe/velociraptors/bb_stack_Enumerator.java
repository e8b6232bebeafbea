package com.garrimex.ninjajoe.velociraptors;

/**
 * Walks the cameras of a Stack2 from bottom to top.
 */
class bb_stack_Enumerator
{
	StackStore.Walk<bb_acamera_ACamera> f_walk;
	public bb_stack_Enumerator g_new(Stack2 stack)
	{
		this.f_walk = new StackStore.Walk<bb_acamera_ACamera>(stack);
		return this;
	}
	public boolean m_HasNext()
	{
		return f_walk.more();
	}
	public bb_acamera_ACamera m_NextObject()
	{
		return f_walk.next();
	}
}
