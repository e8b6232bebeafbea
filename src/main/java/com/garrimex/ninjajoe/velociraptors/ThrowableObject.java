/*
 * Unchecked exception with a fixed message, needing no throws clause.
 */
package com.garrimex.ninjajoe.velociraptors;

class ThrowableObject extends RuntimeException{
	ThrowableObject(){
		super( "Uncaught Throwable Object" );
	}
}
