package app.model;

import android.net.Uri;

/**
 * A status file: its path and its uri.
 */
public class MediaItem {
    public final String path;
    /**
     * ImagesFragment builds this from the same file as path.
     */
    public final Uri uri;

    public MediaItem(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
