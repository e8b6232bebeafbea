package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of the line labels of a multi-line label, top line at the bottom.
 */
class LabelStack extends StackStore<bb_label_Label>
{
	public LabelStack init()
	{
		return this;
	}
	public void clear()
	{
		clearValues();
	}
	public int push(bb_label_Label value)
	{
		pushValue(value);
		return 0;
	}
	public bb_label_Label get(int index)
	{
		return valueAt(index);
	}
	public int length()
	{
		return length;
	}
	public LabelEnumerator objectEnumerator()
	{
		return new LabelEnumerator().init(this);
	}
}
