package app.ui.listeners;

import android.content.IntentSender;

import com.selrenix.downpro.activity.SplashScreen;

import java.util.Objects;

public final class SplashVersionListener implements e.d.b.d.a.h.b {
    public final SplashScreen splashScreen;

    @Override
    public final void a(Object result) {
        SplashScreen splashScreen = this.splashScreen;
        e.d.b.d.a.a.a updateInfo = (e.d.b.d.a.a.a) result;
        Objects.requireNonNull(splashScreen);
        // Starts the update flow again only when o() is 3; any other state is ignored here.
        if (updateInfo.o() == 3) {
            try {
                // Uses the same request code 101 as the initial update check.
                splashScreen.updateManager.b(updateInfo, 1, splashScreen.activity, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public SplashVersionListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
