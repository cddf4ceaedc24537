package com.google.android.play.core.install.model;

/**
 * Stand-in for Play's update types.
 */
public final class AppUpdateType {
    /**
     * No FLEXIBLE, unlike Play.
     */
    public static final int IMMEDIATE = 1;
}
