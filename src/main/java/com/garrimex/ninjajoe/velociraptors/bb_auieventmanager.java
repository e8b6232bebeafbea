/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_auieventmanager extends Object{
}
