/*
 * Declares an empty package-private class named Stack with no members.
 */
package com.garrimex.ninjajoe.velociraptors;

class Stack {
}
