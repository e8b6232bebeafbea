package com.garrimex.ninjajoe.velociraptors;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
