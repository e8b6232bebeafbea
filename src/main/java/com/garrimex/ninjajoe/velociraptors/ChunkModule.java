/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

class ChunkModule{
}
