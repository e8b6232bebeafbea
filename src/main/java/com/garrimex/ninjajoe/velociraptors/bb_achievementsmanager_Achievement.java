/*
 * Holds one achievement's name, description, award flag and progress counters; g_new clears only
 * the award flag and current progress and leaves the other fields unchanged.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_achievementsmanager_Achievement{
	
	boolean f_awarded = false;
	int f_progress = 0;
	int f_currentProgress=0;
	String f_name="";
	String f_description="";

	public bb_achievementsmanager_Achievement g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<20>";
		f_awarded=false;
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/achievementsmanager.monkey<21>";
		f_currentProgress=0;
		bb_std_lang.popErr();
		return this;
	}
}
