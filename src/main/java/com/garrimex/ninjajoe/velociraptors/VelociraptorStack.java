package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of raptors, filled by VelociraptorHerd.createStampede.
 */
class VelociraptorStack extends StackStore<Velociraptor>
{
	public int push(Velociraptor value)
	{
		pushValue(value);
		return 0;
	}
}
