package com.garrimex.ninjajoe.velociraptors;

/**
 * Storage of the stack classes that hold objects (Stack2, Stack7, bb_stack_Stack10, LabelStack,
 * CreditsStack, AttackStack, ChunkStack, VelociraptorStack); each of them gives it the member
 * names its callers use. The first length slots of data hold the values, bottom first; slots
 * beyond are spare. A full array grows to length*2+10 slots, as RectangleStack does.
 */
class StackStore<T>
{
	Object[] data = new Object[0];
	int length = 0;

	void pushValue(T value)
	{
		if (length == data.length) {
			data = bb_std_lang.resizeArray(data, length * 2 + 10);
		}
		data[length] = value;
		length += 1;
	}

	/** Like RectangleStack.get, the index is checked only against the array. */
	@SuppressWarnings("unchecked")
	T valueAt(int index)
	{
		return (T) data[index];
	}

	/** Empties the stack; the slots are cleared so it holds no stale references. */
	void clearValues()
	{
		for (int i = 0; i < length; i++) {
			data[i] = null;
		}
		length = 0;
	}

	/**
	 * Walks a stack from bottom to top. Values pushed during the walk are reached too.
	 */
	static class Walk<T>
	{
		StackStore<T> stack;
		int index;

		Walk(StackStore<T> stack)
		{
			this.stack = stack;
		}

		boolean more()
		{
			return index < stack.length;
		}

		T next()
		{
			T value = stack.valueAt(index);
			index += 1;
			return value;
		}
	}
}
