/*
 * Checks how SplashScreen hands off to MainActivity and how it runs the in-app update path.
 * AppUpdateManager.offerUpdate sets the availability that the update check reports; the @After
 * step resets it to UPDATE_NOT_AVAILABLE so that a later test starts without an offered update.
 * Each test advances the main looper so the splash can act before the started intents are read.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.selrenix.downpro.activity.MainActivity;
import com.selrenix.downpro.activity.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @After
    public void noUpdate() {
        AppUpdateManager.offerUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE);
    }

    @Test
    public void showsTheNameAndGoesOnToTheMainScreen() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(splash.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.name)).getText().toString());
        // 100 ms of looper time lets the pending start of the main screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOfferedUpdateStartsItsFlowAndItsResultGoesOn() {
        AppUpdateManager.offerUpdate(UpdateAvailability.UPDATE_AVAILABLE);
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SplashScreen splash = controller.get();
        // An available update starts a flow for result under code 101, then a view-action intent,
        // and nothing more until a result arrives.
        assertEquals(101, shadowOf(splash).getNextStartedActivityForResult().requestCode);
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A result for 101 with result code 0 and no data lets the splash move on to the main
        // screen.
        splash.onActivityResult(101, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUpdateInProgressIsResumedOnReturn() {
        AppUpdateManager.offerUpdate(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An update already in progress is started again under the same request code.
        assertEquals(101, shadowOf(splash).getNextStartedActivityForResult().requestCode);
    }
}
