/*
 * Success callback for the startup update check. When an update is available and the immediate
 * type is allowed, it launches the immediate update flow with request code 101. In every other
 * case it moves the splash screen on to the main screen.
 */
package app.ui.listeners;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.selrenix.downpro.activity.SplashScreen;

import java.util.Objects;

public final class SplashUpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public final SplashScreen splashScreen;

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        Objects.requireNonNull(splashScreen);
        // Goes on to the main screen unless an immediate update is available; only then is the
        // update flow started.
        if (updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE
                || !updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            splashScreen.navigateToMain();
            return;
        }
        try {
            // The flow's outcome returns to the activity passed here under code 101. If sending
            // fails, the exception is only printed and no navigation to the main screen happens.
            splashScreen.updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, splashScreen.activity, 101);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    public SplashUpdateListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
