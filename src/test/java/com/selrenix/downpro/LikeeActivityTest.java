/*
 * Robolectric tests that drive LikeeActivity against a MockWebServer set up by
 * TestSupport.videoSite for the likee.video host. The first test pastes the copied link, downloads
 * it and checks the saved file, the toast, the media scan and the refreshed list. The second
 * checks that only Likee links are pasted or accepted, and that the clear icon empties the input.
 * The server is shut down after every test.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrenix.downpro.activity.LikeeActivity;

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

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LikeeActivityTest {
    private MockWebServer server;
    private String site;

    @Before
    public void serve() throws Exception {
        server = TestSupport.videoSite("likee.video");
        // The host stays likee.video so the link passes the activity's check, and the port is the
        // mock server's.
        site = "http://likee.video:" + server.getPort();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private LikeeActivity start(String copied) {
        return Robolectric.buildActivity(LikeeActivity.class, new Intent().putExtra("CopyIntent", copied)).setup().get();
    }

    @Test
    public void downloadsTheVideoOfAPastedLinkIntoTheLikeeFolderAndListsIt() throws Exception {
        LikeeActivity activity = start(site + "/page");
        assertEquals(View.VISIBLE, activity.binding.nothingView.getVisibility());
        activity.binding.pasteIcon.performClick();
        activity.binding.downloadButton.performClick();
        // The video lands in the Likee folder, named after the last video path, /v/last.
        File saved = new File(AppUtils.likeeFolder, "last.mp4");
        // The download runs off the main thread, so the test polls until the dialog hides and the
        // file exists.
        TestSupport.waitFor(() -> !activity.progressDialog.isShowing() && saved.exists());
        assertEquals("video of /v/last", new String(Files.readAllBytes(saved.toPath())));
        assertEquals(activity.getString(R.string.download_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));

        // The list updates only on refresh, leaving one row and hiding the placeholder.
        activity.binding.refreshFab.performClick();
        assertEquals(View.GONE, activity.binding.nothingView.getVisibility());
        assertEquals(1, activity.binding.listDown.getChildCount());
    }

    @Test
    public void pastesAndAcceptsOnlyLikeeLinks() throws Exception {
        LikeeActivity activity = start("");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.com/x"));
        // Clipboard text without a Likee link is not pasted.
        activity.binding.pasteButton.performClick();
        assertEquals("", activity.binding.urlInput.getText().toString());
        // Typing skips the paste filter, but the download button still rejects the link, and no
        // request reaches the server.
        activity.binding.urlInput.setText("https://example.com/x");
        activity.binding.downloadButton.performClick();
        assertEquals(activity.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        // A link without its scheme ends as a page without a video: the loading dialog goes.
        activity.binding.urlInput.setText("likee.video/v/Ab12Cd");
        activity.binding.downloadButton.performClick();
        // The wait reads AppUtils' shared dialog, not the activity's own field used in the first
        // test.
        TestSupport.waitFor(() -> !AppUtils.progressDialog.isShowing());
        // The clear-all icon empties the input.
        activity.binding.clearAllIcon.performClick();
        assertEquals("", activity.binding.urlInput.getText().toString());
    }
}
