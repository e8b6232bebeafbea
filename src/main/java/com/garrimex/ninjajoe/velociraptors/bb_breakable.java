/*
 * Empty class with only a no-argument constructor and no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

//***** Breakable *****

class bb_breakable{
	public bb_breakable(){
	}
}
