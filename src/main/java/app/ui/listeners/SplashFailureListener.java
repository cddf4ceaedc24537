/*
 * Failure callback for a Play Core task. It prints the exception and still sends the splash screen
 * on to the main screen, so a failed task does not stop the app from moving on.
 */
package app.ui.listeners;

import com.google.android.play.core.tasks.OnFailureListener;
import com.selrenix.downpro.activity.SplashScreen;

import java.util.Objects;

public final class SplashFailureListener implements OnFailureListener {
    public final SplashScreen splashScreen;

    @Override
    public final void onFailure(Exception exc) {
        Objects.requireNonNull(splashScreen);
        exc.printStackTrace();
        splashScreen.navigateToMain();
    }

    public SplashFailureListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
