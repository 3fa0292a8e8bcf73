package com.ixberix.tiku.zcpgs;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
