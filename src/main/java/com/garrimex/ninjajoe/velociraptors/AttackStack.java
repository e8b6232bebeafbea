package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of the timed attacks of one attack pattern, first attack at the bottom.
 */
class AttackStack extends StackStore<AttackEntry>
{
	public AttackStack init()
	{
		return this;
	}
	public int push(AttackEntry value)
	{
		pushValue(value);
		return 0;
	}
	public AttackEntry get2(int index)
	{
		return valueAt(index);
	}
	public int length()
	{
		return length;
	}
}
