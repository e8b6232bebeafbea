/*
 * Declares an empty class holding no fields, methods or state.
 */
package com.garrimex.ninjajoe.velociraptors;

class ScrollingChunksModule{
}
