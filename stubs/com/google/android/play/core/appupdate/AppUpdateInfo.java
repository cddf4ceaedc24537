package com.google.android.play.core.appupdate;

import android.content.Intent;

import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in for Play's in-app update info: the update availability and the flow's intent.
 */
public class AppUpdateInfo {
    public final int availability;
    public final Intent flow;

    public AppUpdateInfo(int availability, Intent flow) {
        this.availability = availability;
        this.flow = flow;
    }

    /** One of UpdateAvailability's values. */
    public int updateAvailability() {
        return availability;
    }

    /** Whether an update of the type can be started: only when one is offered. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Ignores appUpdateType; Play's answer depends on it.
        return availability != UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }
}
