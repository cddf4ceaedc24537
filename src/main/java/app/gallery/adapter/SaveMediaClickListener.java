package app.gallery.adapter;

import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.selrenix.downpro.R;

import app.model.MediaItem;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Copies a status file into the adapter's folder, renames the copy and asks the media scanner to
 * index it.
 */
public final class SaveMediaClickListener implements View.OnClickListener {
    public final WhatsAppAdapter adapter;
    public final MediaItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WhatsAppAdapter whatsAppAdapter = this.adapter;
        MediaItem mediaItem = this.item;
        AppUtils.createFolders();
        String path = mediaItem.path;
        // Keeps the text after the last slash; a path with no slash gives the whole path.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        File file = new File(path);
        File folder = new File(whatsAppAdapter.folder);
        try {
            // A failed copy is logged and reported, and nothing else runs.
            FileUtils.copyFileToDirectory(file, folder);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            Toast.makeText(whatsAppAdapter.context, whatsAppAdapter.context.getResources().getString(R.string.download_failed), 1).show();
            return;
        }
        // the copied file is renamed without its first 12 characters
        String newName = fileName.substring(12);
        File savedFile = new File(whatsAppAdapter.folder + newName);
        String[] mimeTypes = new String[1];
        if (mediaItem.uri.toString().endsWith(".mp4")) {
            mimeTypes[0] = "video/*";
        } else {
            mimeTypes[0] = "image/*";
        }
        // The scan is requested before the rename below, so it names the path the file will have
        // after renaming.
        MediaScannerConnection.scanFile(whatsAppAdapter.context, new String[]{savedFile.getAbsolutePath()}, mimeTypes, new EmptyMediaScannerClient(whatsAppAdapter));
        // The result of renameTo is ignored, so a failed rename still shows the saved toast.
        new File(whatsAppAdapter.folder, fileName).renameTo(new File(whatsAppAdapter.folder, newName));
        Toast.makeText(whatsAppAdapter.context, whatsAppAdapter.context.getResources().getString(R.string.saved_to) + whatsAppAdapter.folder + newName, 1).show();
    }

    public SaveMediaClickListener(WhatsAppAdapter whatsAppAdapter, MediaItem mediaItem) {
        this.adapter = whatsAppAdapter;
        this.item = mediaItem;
    }
}
