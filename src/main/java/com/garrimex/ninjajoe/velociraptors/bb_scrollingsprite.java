package com.garrimex.ninjajoe.velociraptors;

// Module "com.garrimex.ninjajoe.velociraptors.scrollingsprite"
class bb_scrollingsprite {
}
