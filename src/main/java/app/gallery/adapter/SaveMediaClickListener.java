/*
 * Saves one WhatsApp media item when its download icon is clicked. It calls
 * AppUtils.createFolders, copies the file into the adapter's folder, and drops the first 12
 * characters of the copied file's name. It then asks the media scanner to index the file, using a
 * MIME type chosen from the item's uri, and shows a toast with the saved path.
 */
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

public final class SaveMediaClickListener implements View.OnClickListener {
    public final WhatsAppAdapter adapter;
    public final MediaItem item;

    @Override
    public final void onClick(View view) {
        AppUtils.createFolders();
        String path = item.path;
        // Takes the text after the last slash. For example, "/a/b/name.jpg" gives "name.jpg". A
        // path with no slash gives the whole string, because lastIndexOf returns -1.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        File file = new File(path);
        File folder = new File(adapter.folder);
        try {
            // A failed copy is logged and reported, and nothing else runs.
            FileUtils.copyFileToDirectory(file, folder);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.download_failed), Toast.LENGTH_LONG).show();
            return;
        }
        // the copied file is renamed without its first 12 characters
        String newName = fileName.substring(12);
        // adapter.folder ends with "/", so plain concatenation gives a full path. A name shorter
        // than 12 characters makes the substring above throw StringIndexOutOfBoundsException.
        File savedFile = new File(adapter.folder + newName);
        String[] mimeTypes = new String[1];
        // The MIME type follows the uri's ending rather than the path's: ".mp4" gives video,
        // anything else gives image.
        if (item.uri.toString().endsWith(".mp4")) {
            mimeTypes[0] = "video/*";
        } else {
            mimeTypes[0] = "image/*";
        }
        MediaScannerConnection.scanFile(adapter.context, new String[]{savedFile.getAbsolutePath()}, mimeTypes, new EmptyMediaScannerClient(adapter));
        new File(adapter.folder, fileName).renameTo(new File(adapter.folder, newName));
        Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.saved_to) + adapter.folder + newName, Toast.LENGTH_LONG).show();
    }

    public SaveMediaClickListener(WhatsAppAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
