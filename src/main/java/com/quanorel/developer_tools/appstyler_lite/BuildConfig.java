package com.quanorel.developer_tools.appstyler_lite;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
