/*
 * Empty class with only a no-argument constructor and no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

//***** Boxes *****

class bb_boxes{
	public bb_boxes(){
	}
}
