/*
 * Holds no state and has only an empty constructor.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_collections  {
	public bb_collections() {
	}
}
