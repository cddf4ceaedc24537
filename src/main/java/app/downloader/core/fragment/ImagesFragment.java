/*
 * Lists WhatsApp's status pictures by overriding three hooks of the base fragment. folder points
 * at the hidden status folder, accept keeps only picture extensions, and adapter wraps each file
 * as a MediaItem for WhatsAppAdapter instead of the base file adapter. VideosFragment reuses all
 * of this and changes only the filter.
 */
package app.downloader.core.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.downpro.R;

import app.databinding.FileListBinding;
import app.gallery.adapter.WhatsAppAdapter;
import app.model.MediaItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The WhatsApp screen's Images tab: the pictures of WhatsApp's status folder, each with a mark
 * that saves it into the app's WhatsApp folder.
 */
public class ImagesFragment extends DownloadedFragment {

    @Override
    public File folder() {
        // A new File is built on each refresh. When the folder is missing, listFiles gives null,
        // and the base class lists that as empty.
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    @Override
    public boolean accept(File file) {
        // Lower-casing first makes the check case-blind, so "A.JPG" passes.
        String name = file.getName().toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }

    @Override
    public RecyclerView.Adapter<?> adapter(ArrayList<File> files) {
        ArrayList<MediaItem> items = new ArrayList<>();
        for (File file : files) {
            // Each item keeps the path and a file uri that both point at the same file.
            items.add(new MediaItem(file.getPath(), Uri.fromFile(file)));
        }
        return new WhatsAppAdapter(getActivity(), items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FileListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_status, container, false);
        // The ids differ from the base layout's, so this layout's own fields are passed to bind.
        return bind(binding.getRoot(), binding.fileRecyclerView, binding.nothingView, binding.swipeRefresh);
    }
}
