package com.garrimex.ninjajoe.velociraptors;

/**
 * An empty class body with no fields or methods.
 */
class bb_bosslevel3 {
}
