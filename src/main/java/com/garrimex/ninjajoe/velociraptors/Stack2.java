/*
 * Gives StackStore the member names the camera stack's callers use: m_Push4 adds on top and always
 * returns 0, and m_Get2 counts from the bottom.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of the cameras of a scene.
 */
class Stack2 extends StackStore<bb_acamera_ACamera>
{
	public Stack2 g_new()
	{
		return this;
	}
	public int m_Push4(bb_acamera_ACamera value)
	{
		pushValue(value);
		return 0;
	}
	public bb_acamera_ACamera m_Get2(int index)
	{
		return valueAt(index);
	}
	public int m_Length()
	{
		return length;
	}
	public bb_stack_Enumerator m_ObjectEnumerator()
	{
		return (new bb_stack_Enumerator()).g_new(this);
	}
}
