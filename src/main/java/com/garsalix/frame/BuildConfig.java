package com.garsalix.frame;

/** The build's settings for this module, as its build tool writes them: a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
