package com.garrimex.ninjajoe.velociraptors;

// Module "com.garrimex.ninjajoe.velociraptors.scrollinglayer"
class bb_scrollinglayer {
}
