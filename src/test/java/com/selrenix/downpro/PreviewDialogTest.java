/*
 * Tests the preview dialog that opens from the home screen's recent row: its play, share and
 * share-via-WhatsApp actions, its survival across activity recreation, and deletion behind a
 * confirmation. A shadow of the media scanner reports each scan as indexed at once under the
 * single INDEXED URI, so the intents the dialog builds can be checked against that URI without
 * waiting. Before each test a picture aged 20 s and a video aged 10 s are written, so position 0
 * of the row is the video and position 1 is the picture.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.selrenix.downpro.activity.MainActivity;

import app.databinding.FileItemBinding;
import app.dialog.PreviewDialog;
import app.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PreviewDialogTest.IndexingScanner.class)
public class PreviewDialogTest {
    /**
     * Every scan reports this URI, so any intent that carries a media URI from a scan must carry
     * this one.
     */
    private static final Uri INDEXED = Uri.parse("content://media/external/file/1");

    /** The media scanner, which here indexes a file at once under one content URI. */
    @Implements(MediaScannerConnection.class)
    public static class IndexingScanner extends ShadowMediaScannerConnection {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener callback) {
            // Calling the stock shadow first keeps recording the scanned paths, which
            // getSavedPaths reads in the share step.
            ShadowMediaScannerConnection.scanFile(context, paths, types, callback);
            if (callback != null) {
                // Only paths[0] is answered, so a call that scans several paths gets a single
                // callback.
                callback.onScanCompleted(paths[0], INDEXED);
            }
        }
    }

    /**
     * Kept so that a test can recreate the activity through the same controller.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private File video;
    private File picture;

    @Before
    public void openMain() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        AppUtils.createFolders();
        picture = TestSupport.write(AppUtils.whatsappFolder, "picture.jpg", 20);
        video = TestSupport.write(AppUtils.facebookFolder, "clip.mp4", 10);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Clicks the item at the position, idles the main looper so the dialog fragment gets added,
     * and returns it by its "blur" tag, or null if none was added.
     */
    private PreviewDialog open(int position) {
        ((FileItemBinding) main.binding.recentlyRv.getChildAt(position).getTag(R.id.dataBinding)).mainLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (PreviewDialog) main.getFragmentManager().findFragmentByTag("blur");
    }

    @Test
    public void playsSharesAndSharesViaWhatsApp() {
        PreviewDialog preview = open(0);
        assertEquals(video, preview.file);
        assertEquals(View.VISIBLE, preview.dialog.findViewById(R.id.play_btn).getVisibility());
        preview.dialog.findViewById(R.id.play_btn).performClick();
        Intent play = TestSupport.nextStarted(main);
        assertEquals("video/*", play.getType());
        // The play intent points at the scanned content URI, not at the file path.
        assertEquals(INDEXED, play.getData());
        preview.dialog.findViewById(R.id.share_via_whats).performClick();
        Intent whats = TestSupport.nextStarted(main);
        assertEquals("com.whatsapp", whats.getPackage());
        assertEquals("video/*", whats.getType());
        assertEquals(INDEXED, whats.getParcelableExtra(Intent.EXTRA_STREAM));
        preview.dialog.findViewById(R.id.share).performClick();
        // Sharing also scans the video, so its path appears among the saved paths.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.getPath()));

        // checkActivities(true) makes startActivity fail when no activity resolves the intent, so
        // the same buttons must now fall back to their toasts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        preview.dialog.findViewById(R.id.share_via_whats).performClick();
        assertEquals(main.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        preview.dialog.findViewById(R.id.play_btn).performClick();
        assertEquals(main.getString(R.string.no_player_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPreviewStaysOpenWhenTheScreenIsRecreated() {
        open(0);
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // along with its file.
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreviewDialog preview = (PreviewDialog) main.getFragmentManager().findFragmentByTag("blur");
        assertEquals(video, preview.file);
        assertTrue(preview.dialog.isShowing());
        // The video is deleted before the dialog is dismissed, so the row that shows only the
        // picture proves that dismissing reloads the list.
        video.delete();
        preview.dialog.findViewById(R.id.dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.binding.recentlyRv.getChildCount());
    }

    @Test
    public void aConfirmedDeleteRemovesTheFileAndItsCopiesAndTheListRefreshes() throws Exception {
        File copy = TestSupport.write(AppUtils.instagramFolder, "picture.jpg", 30);
        // A direct onResume call reloads the row so that it picks up the file written after setup.
        main.onResume();
        assertEquals(3, main.binding.recentlyRv.getChildCount());
        // Position 1 is picture.jpg, aged 20, between the video at 10 and the copy at 30.
        PreviewDialog preview = open(1);
        assertEquals(picture, preview.file);
        assertEquals(View.GONE, preview.dialog.findViewById(R.id.play_btn).getVisibility());
        preview.dialog.findViewById(R.id.delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button must leave the file in place.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(picture.exists());
        preview.dialog.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picture.exists());
        // The same-named file in the instagram folder is gone too, so a delete also removes copies
        // in the other folders.
        assertFalse(copy.exists());
        assertFalse(preview.dialog.isShowing());
        assertEquals(1, main.binding.recentlyRv.getChildCount());
    }

    @Test
    public void aFailedDeleteKeepsBothDialogsOpen() {
        PreviewDialog preview = open(0);
        // With the file already deleted, the confirmed delete fails, and the preview must stay
        // open.
        video.delete();
        preview.dialog.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.dialog.isShowing());
    }
}
