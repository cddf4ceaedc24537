/*
 * Acts as a media scanner callback: once a file is indexed, it builds a send intent with the share
 * text and the uri the scanner returns, types it as any video, and opens the system chooser from
 * the activity it holds.
 */
package app.dialog.util;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.selrenix.downpro.R;

/**
 * Once the media scanner has indexed a video, offers it to share.
 */
public class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The activity supplies both the strings and the startActivity call, so it has to be alive
     * when the scan finishes.
     */
    public final Activity activity;

    public ScanListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_txt));
        // The uri handed back by the scanner, not the file path, is what gets shared.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("video/*");
        activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share)));
    }
}
