package com.obvaria.childishSongsDemo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
