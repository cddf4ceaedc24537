/*
 * Click handler for one recent-file card. It holds the adapter, the list position and the file,
 * and on a click passes the position and file to the adapter's listener to show the blur dialog.
 */
package app.gallery.adapter;

import android.view.View;

import java.io.File;

public final class RecentItemClickListener implements View.OnClickListener {
    public final RecentFileAdapter adapter;
    public final int position;
    public final File file;

    @Override
    public final void onClick(View view) {
        adapter.listener.showBlurDialog(position, file);
    }

    public RecentItemClickListener(RecentFileAdapter adapter, int position, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }
}
