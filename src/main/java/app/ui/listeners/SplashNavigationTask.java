/*
 * Runnable that starts the main activity from the splash screen and applies the platform fade-in
 * and fade-out animations to that switch. It does not call finish on the splash screen itself.
 */
package app.ui.listeners;

import android.content.Intent;

import com.selrenix.downpro.activity.MainActivity;
import com.selrenix.downpro.activity.SplashScreen;

import java.util.Objects;

public final class SplashNavigationTask implements Runnable {
    public final SplashScreen splashScreen;

    @Override
    public final void run() {
        Objects.requireNonNull(splashScreen);
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
        splashScreen.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public SplashNavigationTask(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
