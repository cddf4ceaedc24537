package app.listener;

import java.io.File;

/**
 * Told when a saved file is tapped, to show its preview.
 */
public interface OnFileSelectedListener {
    /**
     * Called with the tapped file and its index in the adapter.
     */
    void showBlurDialog(int position, File file);
}
