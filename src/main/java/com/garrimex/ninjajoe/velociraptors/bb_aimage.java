package com.garrimex.ninjajoe.velociraptors;

//***** aimage.monkey *****
class bb_aimage{
}
