/*
 * Click handler for one file card. It holds the adapter, the list position and the file, and on a
 * click passes the position and file to the adapter's listener to show the blur dialog.
 */
package app.gallery.adapter;

import android.view.View;

import java.io.File;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final File file;

    @Override
    public final void onClick(View view) {
        adapter.listener.showBlurDialog(position, file);
    }

    public FileItemClickListener(FileListAdapter adapter, int position, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }
}
