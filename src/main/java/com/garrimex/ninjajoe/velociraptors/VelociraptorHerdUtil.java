package com.garrimex.ninjajoe.velociraptors;

class VelociraptorHerdUtil
{
}
