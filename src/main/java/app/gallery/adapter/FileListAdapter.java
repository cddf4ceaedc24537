/*
 * RecyclerView adapter that shows a list of files as cards. Each bind loads the file's path into
 * the card image with Glide and shows a play icon for names ending in .mp4. A click goes through
 * FileItemClickListener to the OnFileSelectedListener. The constructor keeps the caller's list
 * reference rather than a copy, so the caller must notify the adapter after changing that list.
 */
package app.gallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrenix.downpro.R;

import app.databinding.AbstractPlayCardBinding;
import app.listener.OnFileSelectedListener;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {
    public final Context context;
    /**
     * Set lazily from the parent's context on the first onCreateViewHolder and reused for every
     * later holder.
     */
    public LayoutInflater inflater;
    public final ArrayList<File> files;
    public final OnFileSelectedListener listener;

    public FileListAdapter(Context context, ArrayList<File> files, OnFileSelectedListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        if (this.files == null) {
            return 0;
        }
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        File file = this.files.get(position);
        Log.d("TAG", "onBindViewHolder: " + file.getAbsolutePath());
        // Any exception from the icon toggle or the Glide load is swallowed, so one bad file does
        // not break the bind and the click listener below is still attached.
        try {
            if (file.getName().endsWith(".mp4")) {
                holder.binding.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.playIcon.setVisibility(View.GONE);
            }
            Glide.with(this.context).load(file.getPath()).into(holder.binding.cardImage);
        } catch (Exception ignored) {
        }
        // The position is captured when the card is bound, so a click reports the position the
        // card had at its last bind.
        holder.binding.mainLayout.setOnClickListener(new FileItemClickListener(this, position, file));
    }

    @Override
    @NonNull
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        return new FileViewHolder(DataBindingUtil.inflate(this.inflater, R.layout.items_file_view, parent, false));
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public AbstractPlayCardBinding binding;

        public FileViewHolder(@NonNull AbstractPlayCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
