/*
 * Empty class in the game package; it declares no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_coin {
}
