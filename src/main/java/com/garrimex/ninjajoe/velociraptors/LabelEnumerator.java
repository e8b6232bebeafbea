package com.garrimex.ninjajoe.velociraptors;

/**
 * Walks the labels of a LabelStack from bottom to top.
 */
class LabelEnumerator
{
	StackStore.Walk<bb_label_Label> walk;
	public LabelEnumerator init(LabelStack stack)
	{
		this.walk = new StackStore.Walk<bb_label_Label>(stack);
		return this;
	}
	public boolean hasNext()
	{
		return walk.more();
	}
	public bb_label_Label nextObject()
	{
		return walk.next();
	}
}
