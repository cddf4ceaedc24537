package com.selrenix.downpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Shared steps of the tests: waiting on background work and writing files. */
public final class TestSupport {

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of 20 ms, about 10 s in all. Sleeping lets background threads
        // run, and idling runs what they posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more, because the loop ends on its count without testing the condition after
        // the last idle.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The next activity started, past the permission requests. */
    public static Intent nextStarted(Activity activity) {
        Intent intent;
        do {
            // Robolectric records each permission request as a started activity with this action,
            // so those are skipped.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** Submits an empty field, text that is no link and a link of another site, each with its message. */
    public static void checksLink(Activity activity, EditText input, View submit, String otherSite) {
        // Each case pairs the input with the name of the string resource its toast must show.
        String[][] cases = {{"", "enter_url"}, {"not a link", "enter_valid_url"}, {otherSite, "enter_valid_url"}};
        for (String[] c : cases) {
            input.setText(c[0]);
            submit.performClick();
            // The message is looked up by name, so a case can name any string.
            int message = activity.getResources().getIdentifier(c[1], "string", activity.getPackageName());
            if (!activity.getString(message).equals(ShadowToast.getTextOfLatestToast())) {
                throw new AssertionError(c[0] + ": " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Writes a file with some bytes and the given age in seconds. */
    public static File write(File folder, String name, long ageSeconds) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        // The file holds its own name's bytes, so it is never empty.
        Files.write(file.toPath(), name.getBytes());
        // The age is set back from now. For example, 10 seconds means a modification time 10,000
        // ms in the past.
        file.setLastModified(System.currentTimeMillis() - ageSeconds * 1000);
        return file;
    }

    /**
     * A video site on loopback for the host (which the test hosts file maps there): /page names two
     * og:video sources, /v/first and /v/last; any other path answers "video of" the path.
     */
    public static MockWebServer videoSite(String host) throws IOException {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system choose a free port, bound to loopback only.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Links use the host name rather than the address, so requests to them go through the host
        // mapping.
        String site = "http://" + host + ":" + server.getPort();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/page")) {
                    return new MockResponse().setBody("<html><head><meta property=\"og:video\" content=\"" + site + "/v/first\">"
                            + "<meta property=\"og:video\" content=\"" + site + "/v/last\"></head></html>");
                }
                return new MockResponse().setBody("video of " + request.getPath());
            }
        });
        return server;
    }
}
