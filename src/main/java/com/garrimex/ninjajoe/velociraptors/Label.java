/*
 * Declares an empty class that holds no state and defines no methods.
 */
package com.garrimex.ninjajoe.velociraptors;

 class Label{
}
