package com.garrimex.ninjajoe.velociraptors;

/**
 * Contains no declarations and adds no behaviour.
 */
class bb_bossrock {
}
