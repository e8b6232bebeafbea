/*
 * An empty package-level class that declares no fields or methods.
 */
package com.garrimex.ninjajoe.velociraptors;

class Slideable{
}
