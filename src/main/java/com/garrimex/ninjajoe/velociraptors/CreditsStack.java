package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of the credits entries, shown from the bottom up.
 */
class CreditsStack extends StackStore<bb_creditsscene_CreditsEntry>
{
	public CreditsStack g_new()
	{
		return this;
	}
	public int m_Push7(bb_creditsscene_CreditsEntry value)
	{
		pushValue(value);
		return 0;
	}
	public bb_creditsscene_CreditsEntry m_Get2(int index)
	{
		return valueAt(index);
	}
	public int m_Length()
	{
		return length;
	}
}
