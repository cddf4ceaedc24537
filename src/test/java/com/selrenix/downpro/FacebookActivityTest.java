/*
 * Robolectric tests that drive FacebookActivity through its bound views against a MockWebServer
 * set up by TestSupport.videoSite. Each test starts the activity with a "CopyIntent" extra and
 * clicks its buttons. Downloads run off the main thread, so the tests poll with
 * TestSupport.waitFor, then check the saved file, the latest toast, the media scanner's paths and
 * the list. The server started in serve is shut down after every test.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrenix.downpro.activity.FacebookActivity;

import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {
    private MockWebServer server;
    private String site;

    @Before
    public void serve() throws Exception {
        server = TestSupport.videoSite("fb.watch");
        // The host stays fb.watch, the only host the paste button accepts, and the port is the
        // mock server's.
        site = "http://fb.watch:" + server.getPort();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private FacebookActivity start(String copied) {
        // setup() takes the activity through create, start and resume, so its views are bound
        // before any click.
        return Robolectric.buildActivity(FacebookActivity.class, new Intent().putExtra("CopyIntent", copied)).setup().get();
    }

    @Test
    public void downloadsTheLastVideoOfAPastedLinkAndListsIt() throws Exception {
        FacebookActivity activity = start(site + "/page");
        // No download has been listed yet, so the empty placeholder shows.
        assertEquals(View.VISIBLE, activity.binding.nothingView.getVisibility());
        activity.binding.pasteIcon.performClick();
        assertEquals(site + "/page", activity.binding.urlInput.getText().toString());
        activity.binding.downloadButton.performClick();
        // The saved file is expected to take the name of the last video path, /v/last, and its
        // body is what the mock site served for that path.
        File saved = new File(AppUtils.facebookFolder, "last.mp4");
        // Both conditions are needed: the dialog hides when the work ends, and the file must also
        // exist on disk.
        TestSupport.waitFor(() -> !activity.progressDialog.isShowing() && saved.exists());
        assertEquals("video of /v/last", new String(Files.readAllBytes(saved.toPath())));
        assertEquals(activity.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        // A successful download clears the input.
        assertEquals("", activity.binding.urlInput.getText().toString());

        // The list is only reloaded on refresh, so the new file shows after this click as one row
        // and hides the placeholder.
        activity.binding.refreshFab.performClick();
        assertEquals(View.GONE, activity.binding.nothingView.getVisibility());
        assertEquals(1, activity.binding.facebookDownList.getChildCount());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedDownloadIsReportedAndNotScanned() throws Exception {
        // A QueueDispatcher replaces the site's dispatcher, so only the queued page answers. Its
        // og:video link points to port 1, a download the test expects to fail.
        server.setDispatcher(new QueueDispatcher());
        server.enqueue(new MockResponse().setBody("<meta property=\"og:video\" content=\"http://fb.watch:1/v/lost\">"));
        FacebookActivity activity = start(site + "/page");
        activity.binding.pasteIcon.performClick();
        activity.binding.downloadButton.performClick();
        TestSupport.waitFor(() -> activity.getString(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.progressDialog.isShowing());
        // A failed download must not be handed to the media scanner.
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(new File(AppUtils.facebookFolder, "lost.mp4").getAbsolutePath()));
    }

    @Test
    public void checksTheLinkBeforeLoadingIt() {
        FacebookActivity activity = start("");
        // The request count proves that a non-Facebook link is rejected before any network call.
        TestSupport.checksLink(activity, activity.binding.urlInput, activity.binding.downloadButton, "https://example.com/video");
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void pastesOnlyFbWatchTextFromTheClipboardAndClears() {
        FacebookActivity activity = start("");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Clipboard text without fb.watch is ignored, and an fb.watch link is pasted as is.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/x"));
        activity.binding.pasteButton.performClick();
        assertEquals("", activity.binding.urlInput.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://fb.watch/abc/"));
        activity.binding.pasteButton.performClick();
        assertEquals("https://fb.watch/abc/", activity.binding.urlInput.getText().toString());
        activity.binding.clearButton.performClick();
        assertEquals("", activity.binding.urlInput.getText().toString());
    }
}
