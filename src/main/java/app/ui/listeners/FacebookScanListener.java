package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.selrenix.downpro.activity.FacebookActivity;

/**
 * Stateless scan callback shared through INSTANCE; it only reads a static field and has no other
 * effect.
 */
public final class FacebookScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final FacebookScanListener INSTANCE = new FacebookScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int progress = FacebookActivity.DownloadTask.initialProgress;
    }
}
