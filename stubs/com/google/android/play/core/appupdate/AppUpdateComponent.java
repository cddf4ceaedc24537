package com.google.android.play.core.appupdate;

import javax.inject.Provider;

/**
 * Stand-in for Play's in-app update component, built once per process and kept in instance: its
 * provider gives the update manager.
 */
public class AppUpdateComponent {
    public static AppUpdateComponent instance;

    public final Provider<AppUpdateManager> appUpdateManagerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        AppUpdateManager manager = new AppUpdateManager(module.context);
        appUpdateManagerProvider = () -> manager;
    }
}
