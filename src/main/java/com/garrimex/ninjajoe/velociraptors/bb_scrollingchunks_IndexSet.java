/*
 * Keeps an unordered set of ints in an IntStack whose live part is its first f_total slots, and
 * the stack never shrinks. m_Push fills the first slot past f_total and grows the stack only when
 * no such slot is free. m_Remove3 fills the removed slot with the last live entry, so removal
 * takes constant time but changes the order.
 */
package com.garrimex.ninjajoe.velociraptors;

// Class "IndexSet"
class bb_scrollingchunks_IndexSet {
	bb_stack_IntStack f_entries = null;
	int f_total = 0;
	public bb_scrollingchunks_IndexSet g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<13>";
		f_entries = new bb_stack_IntStack().g_new();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<14>";
		f_total = 0;
		bb_std_lang.popErr();
		return this;
	}
	public void m_Push(int entry){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<19>";
		//Add the new entry (refill an existing slot)
		if(f_total >= f_entries.m_Length()){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<20>";
			f_entries.m_Push(entry);
		}else{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<22>";
			f_entries.m_Set4(f_total,entry);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<24>";
		f_total += 1;
		bb_std_lang.popErr();
	}
	public void m_Remove3(int entryIndex){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<30>";
		//Sanity check
		if(entryIndex >= 0 && entryIndex < f_total){
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<33>";
			// Removing index 0 from 5,7,9 leaves 9,7 live; removing the last entry copies it onto
			// itself.
			f_entries.m_Set4(entryIndex,f_entries.m_Get2(f_total - 1));//Copy the last entry over the entry to delete
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/scrollingchunks.monkey<35>";
			f_total -= 1;//Subtract the total
			bb_std_lang.popErr();
			return;
		}
		bb_std_lang.popErr();
	}
}
