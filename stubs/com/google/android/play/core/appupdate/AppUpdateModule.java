package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play's in-app update module: holds the context.
 */
public class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
