package com.garrimex.ninjajoe.velociraptors;

/**
 * Stack of chunk definitions; a chunk's index is its place in the stack.
 */
class ChunkStack extends StackStore<bb_chunk_Chunk>
{
	public ChunkStack init()
	{
		return this;
	}
	public int push(bb_chunk_Chunk value)
	{
		pushValue(value);
		return 0;
	}
	public bb_chunk_Chunk get(int index)
	{
		return valueAt(index);
	}
	public int length()
	{
		return length;
	}
}
