/*
 * Declares an empty package-private class holding no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

class GfxImports{
}
