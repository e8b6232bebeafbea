/*
 * Declares an empty package-private class with no members.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_menuscene{
}
