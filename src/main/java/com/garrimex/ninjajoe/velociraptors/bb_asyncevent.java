/*
 * Empty class; it declares no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_asyncevent{
}
