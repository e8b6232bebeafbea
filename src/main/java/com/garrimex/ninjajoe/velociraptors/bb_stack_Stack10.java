package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of the interactive objects of a chunk.
 */
class bb_stack_Stack10 extends StackStore<InteractiveObject>
{
	public bb_stack_Stack10 g_new()
	{
		return this;
	}
	public bb_stack_Enumerator3 m_ObjectEnumerator()
	{
		return (new bb_stack_Enumerator3()).g_new(this);
	}
}
