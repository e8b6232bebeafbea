package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of ints. The first f_length slots of f_data hold the values, bottom first; a full array
 * grows to length*2+10 slots.
 */
class bb_stack_IntStack
{
	int[] f_data = new int[0];
	int f_length = 0;
	public bb_stack_IntStack g_new()
	{
		return this;
	}
	public int m_Push(int value)
	{
		if (f_length == f_data.length) {
			f_data = java.util.Arrays.copyOf(f_data, f_length * 2 + 10);
		}
		f_data[f_length] = value;
		f_length += 1;
		return 0;
	}
	/** The index is checked only against the array, as in the other stacks. */
	public int m_Get2(int index)
	{
		return f_data[index];
	}
	public int m_Set4(int index, int value)
	{
		f_data[index] = value;
		return 0;
	}
	public int m_Length()
	{
		return f_length;
	}
}
