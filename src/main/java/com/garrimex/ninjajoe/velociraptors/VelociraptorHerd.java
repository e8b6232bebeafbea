/*
 * Lines up eight raptors from a start point and pushes them, left to right, onto the supplied
 * stack. Each gets packSize 8, so none plays the lone-raptor sound. Only the first is flagged as
 * first of its pack, so a single stampede sound plays when the group starts. All members share the
 * same y.
 */
package com.garrimex.ninjajoe.velociraptors;

class VelociraptorHerd
{
	public static void createStampede(VelociraptorStack t_list, float t_x, float t_y)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<8>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<8>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<9>";
		Velociraptor t_firstRaptor = null;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<9>";
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<11>";
		float t_vrx = t_x;
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<12>";
		// Each step moves the next raptor right by 80 scaled units times Rnd2(60, 100) over 100.
		// With draws in that range, the gap is 48 to 80 units before scaling.
		for (int t_i = 0; t_i < 8; t_i = t_i + 1)
		{
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<13>";
			Velociraptor t_raptorTemp = new Velociraptor().init(t_vrx, t_y);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<14>";
			if (t_firstRaptor == null)
			{
				bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<14>";
				t_firstRaptor = t_raptorTemp;
			}
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<16>";
			// Cleared for every member because init sets it true for all of them; the first raptor
			// gets it back after the loop.
			t_raptorTemp.firstOfThePack = false;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<17>";
			t_raptorTemp.packSize = 8;
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<18>";
			t_list.push(t_raptorTemp);
			bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<20>";
			t_vrx = t_vrx + (bb_screenutil_ScreenUtil.g_Scale(80.0f) * bb_random.bb_random_Rnd2(60.0f, 100.0f) / 100.0f);
		}
		bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<23>";
		// The loop runs eight times, so the first raptor is set by the time this runs.
		t_firstRaptor.firstOfThePack = true;
		bb_std_lang.popErr();
	}
}
