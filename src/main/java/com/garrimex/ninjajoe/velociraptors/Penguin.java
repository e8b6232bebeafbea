package com.garrimex.ninjajoe.velociraptors;

/**
 * Declares no fields or methods, so instances carry no state.
 */
class Penguin {
}
