package com.garrimex.ninjajoe.velociraptors;

/**
 * Declares a class with no fields or methods.
 */
class bb_aimagelibrary{
}
