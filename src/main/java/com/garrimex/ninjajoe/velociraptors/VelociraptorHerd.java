package com.garrimex.ninjajoe.velociraptors;

class VelociraptorHerd
{
	/**
	 * Creates eight raptors in a row, starting at t_x. If rnd2 returns 60..100, each step is 48 to
	 * 80 scaled units (80 × 60/100 to 80 × 100/100).
	 */
	public static void createStampede(VelociraptorStack t_list, float t_x, float t_y)
	{
		StdLang.pushErr();
		StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<8>";
		StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<8>";
		StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<9>";
		Velociraptor t_firstRaptor = null;
		StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<9>";
		StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<11>";
		float t_vrx = t_x;
		StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<12>";
		for (int t_i = 0; t_i < 8; t_i = t_i + 1)
		{
			StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<13>";
			Velociraptor t_raptorTemp = new Velociraptor().init(t_vrx, t_y);
			StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<14>";
			if (t_firstRaptor == null)
			{
				StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<14>";
				t_firstRaptor = t_raptorTemp;
			}
			StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<16>";
			// Every raptor is cleared here and only the first is flagged after the loop, so
			// exactly one raptor triggers the stampede sound.
			t_raptorTemp.firstOfThePack = false;
			StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<17>";
			t_raptorTemp.packSize = 8;
			StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<18>";
			t_list.push(t_raptorTemp);
			StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<20>";
			t_vrx = t_vrx + (ScreenUtil.scale(80.0f) * Rand.rnd2(60.0f, 100.0f) / 100.0f);
		}
		StdLang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/velociraptorherd.monkey<23>";
		// The loop always runs, so t_firstRaptor is never null here.
		t_firstRaptor.firstOfThePack = true;
		StdLang.popErr();
	}
}
