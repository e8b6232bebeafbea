/*
 * Empty class with no fields and only a no-argument constructor.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_alayer{
    bb_alayer(){
    }
}
