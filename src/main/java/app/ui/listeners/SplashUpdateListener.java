package app.ui.listeners;

import android.content.IntentSender;

import com.selrenix.downpro.activity.SplashScreen;

import java.util.Objects;

public final class SplashUpdateListener implements e.d.b.d.a.h.b {
    public final SplashScreen splashScreen;

    @Override
    public final void a(Object result) {
        SplashScreen splashScreen = this.splashScreen;
        e.d.b.d.a.a.a updateInfo = (e.d.b.d.a.a.a) result;
        Objects.requireNonNull(splashScreen);
        // Goes on to the main screen unless o() is 2 and j(...) returns non-null; only then is the
        // update flow started.
        if (updateInfo.o() != 2 || updateInfo.j(e.d.b.d.a.a.c_2.c(1)) == null) {
            splashScreen.navigateToMain();
            return;
        }
        try {
            // The value 101 is the request code the activity gets back with the result.
            splashScreen.updateManager.b(updateInfo, 1, splashScreen.activity, 101);
        } catch (IntentSender.SendIntentException e) {
            // On failure the error is only logged; navigation to the main screen does not happen
            // on this path.
            e.printStackTrace();
        }
    }

    public SplashUpdateListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }
}
