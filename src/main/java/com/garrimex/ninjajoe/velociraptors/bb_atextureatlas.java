/*
 * Empty class; it has no members.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_atextureatlas{
}
