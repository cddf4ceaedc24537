/*
 * Supplies a media scanner client whose callbacks do nothing, so a scan can be requested without
 * reacting to its connection or its result.
 */
package app.gallery.adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class EmptyMediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public EmptyMediaScannerClient(WhatsAppAdapter whatsAppAdapter) {
    }

    @Override
    public void onMediaScannerConnected() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
