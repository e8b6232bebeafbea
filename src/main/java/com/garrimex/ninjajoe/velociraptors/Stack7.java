package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of the steps of an in-game dialog, first step at the bottom.
 */
class Stack7 extends StackStore<DialogSpecs>
{
	public Stack7 init()
	{
		return this;
	}
	public int push(DialogSpecs value)
	{
		pushValue(value);
		return 0;
	}
	public DialogSpecs get(int index)
	{
		return valueAt(index);
	}
	public int length()
	{
		return length;
	}
}
