/*
 * Success callback that resumes an immediate update already under way. When the reported
 * availability is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, it relaunches the flow with request code
 * 101, the same code the startup callback uses.
 */
package app.ui.listeners;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.selrenix.downpro.activity.SplashScreen;

import java.util.Objects;

public final class SplashVersionListener implements OnSuccessListener<AppUpdateInfo> {
    public final SplashScreen splashScreen;

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        Objects.requireNonNull(splashScreen);
        // Starts the update flow again only for an update already in progress; any other state is
        // ignored here.
        if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // A send failure is only printed. Unlike the startup update callback, this
                // listener never moves on to the main screen in any branch.
                splashScreen.updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, splashScreen.activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public SplashVersionListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
