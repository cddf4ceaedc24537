package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;


/**
 * Stateless scan callback shared through INSTANCE; it has no effect.
 */
public final class LikeeScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final LikeeScanListener INSTANCE = new LikeeScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
