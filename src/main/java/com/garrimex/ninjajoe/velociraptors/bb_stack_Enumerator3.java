package com.garrimex.ninjajoe.velociraptors;

/**
 * Walks the objects of a bb_stack_Stack10 from bottom to top.
 */
class bb_stack_Enumerator3
{
	StackStore.Walk<InteractiveObject> f_walk;
	public bb_stack_Enumerator3 g_new(bb_stack_Stack10 stack)
	{
		this.f_walk = new StackStore.Walk<InteractiveObject>(stack);
		return this;
	}
	public boolean m_HasNext()
	{
		return f_walk.more();
	}
	public InteractiveObject m_NextObject()
	{
		return f_walk.next();
	}
}
