package app.ui.listeners;

import com.selrenix.downpro.activity.SplashScreen;

import java.util.Objects;

public final class SplashFailureListener implements e.d.b.d.a.h.a {
    public final SplashScreen splashScreen;

    @Override
    public final void b(Exception exc) {
        SplashScreen splashScreen = this.splashScreen;
        Objects.requireNonNull(splashScreen);
        // Whatever the update-check error is, startup still continues to the main screen.
        exc.printStackTrace();
        splashScreen.navigateToMain();
    }

    public SplashFailureListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
