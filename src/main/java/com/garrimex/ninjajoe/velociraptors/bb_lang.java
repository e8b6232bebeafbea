/*
 * An empty class with no fields, methods or constructors.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_lang
{
}
