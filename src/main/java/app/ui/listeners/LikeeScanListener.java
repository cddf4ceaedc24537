package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.selrenix.downpro.activity.LikeeActivity;

/**
 * Stateless scan callback shared through INSTANCE; it only reads a static field and has no other
 * effect.
 */
public final class LikeeScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final LikeeScanListener INSTANCE = new LikeeScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int progress = LikeeActivity.DownloadTask.initialProgress;
    }
}
