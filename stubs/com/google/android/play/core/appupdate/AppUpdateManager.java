package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play's in-app update manager. No app store is reached: it answers that no update is
 * available, unless a test's own call to offerUpdate says otherwise.
 */
public class AppUpdateManager {
    private static int offered = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** For tests only: the UpdateAvailability the next checks answer. */
    public static void offerUpdate(int availability) {
        offered = availability;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new Task<>(new AppUpdateInfo(offered, flow));
    }

    /** Starts the update flow for a result with the request code. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        // Opens the store page, unlike Play, which launches its own update flow.
        activity.startActivityForResult(info.flow, requestCode);
        return true;
    }
}
