package com.garrimex.ninjajoe.velociraptors;

/**
 * Walks the rectangles of a RectangleStack from bottom to top.
 */
class bb_stack_Enumerator4
{
	RectangleStack f_stack;
	int f_index;
	public bb_stack_Enumerator4 g_new(RectangleStack stack)
	{
		this.f_stack = stack;
		return this;
	}
	public boolean m_HasNext()
	{
		return f_index < f_stack.length;
	}
	public bb_arectangle_ARectangle m_NextObject()
	{
		bb_arectangle_ARectangle value = f_stack.data[f_index];
		f_index += 1;
		return value;
	}
}
