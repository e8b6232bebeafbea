/*
 * Declares an empty class with no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_acamera{
}
