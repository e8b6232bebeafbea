/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_splashscene
{
}
