package com.dorrotec.OurBodies;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
