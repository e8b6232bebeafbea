/*
 * Holds one step of the third boss's attack patterns: an attack code and a duration, set by the
 * two-argument init. That init returns the entry so it can be pushed straight into a pattern.
 * ThirdBoss.updateAttack fires the code and then waits until its timer passes the duration before
 * the next step.
 */
package com.garrimex.ninjajoe.velociraptors;

class AttackEntry{
	
	public AttackEntry init(int attackCode,int attackDuration){
		bb_std_lang.pushErr();
	
		//“Self.attackCode = attackCode”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<24>";
		this.attackCode=attackCode;
		
		//“Self.attackDuration = attackDuration”
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<25>";
		this.attackDuration=attackDuration;
		bb_std_lang.popErr();
		return this;
	}
	
	public AttackEntry init(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/thirdboss.monkey<19>";
		bb_std_lang.popErr();
		return this;
	}
	

	int attackCode = 0;
	int attackDuration = 0;

	
}
