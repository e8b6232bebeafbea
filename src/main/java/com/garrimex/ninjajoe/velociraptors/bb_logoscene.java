/*
 * Declares an empty class with no fields, methods or state.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_logoscene{
}
