/*
 * RecyclerView adapter for recently saved files. Each card shows a Glide thumbnail, a play icon
 * for names ending in .mp4, and a source icon chosen by finding a file with the same name in the
 * Instagram, Facebook, WhatsApp or Likee folder from AppUtils. A click goes through
 * RecentItemClickListener to the OnFileSelectedListener's blur dialog. As in FileListAdapter, the
 * list is held by reference and a null list counts as empty.
 */
package app.gallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrenix.downpro.R;

import app.databinding.ThumbnailItemBinding;
import app.listener.OnFileSelectedListener;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class RecentFileAdapter extends RecyclerView.Adapter<RecentFileAdapter.RecentFileViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public final ArrayList<File> files;
    public final OnFileSelectedListener listener;

    public RecentFileAdapter(Context context, ArrayList<File> files, OnFileSelectedListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (files == null)
            return 0;
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentFileViewHolder holder, final int position) {
        final File file = files.get(position);
        Log.d("TAG", "onBindViewHolder: " + file.getAbsolutePath());
        // When no folder holds a file of this name, nothing here sets fileImage, so a recycled
        // holder keeps whatever icon it showed before.
        final ImageView fileImage = holder.binding.fileImage;
        // All four folders are listed again on every bind. listFiles returns null for a missing or
        // unreadable folder, and the null checks below then skip that folder.
        final File[] instaFile = AppUtils.instagramFolder.listFiles();
        final File[] faceBFile = AppUtils.facebookFolder.listFiles();
        final File[] whatsFile = AppUtils.whatsappFolder.listFiles();
        final File[] likeeFile = AppUtils.likeeFolder.listFiles();
        // the source icon comes from the download folder that holds a file of the same name
        if (instaFile != null) {
            for (final File folderFile : instaFile) {
                if (folderFile.getName().equals(file.getName())) {
                    Log.d("TAG", "onBindViewHolder: Instagram");
                    fileImage.setImageResource(R.drawable.ic_instagram);
                }
            }
        }
        if (faceBFile != null) {
            for (final File folderFile : faceBFile) {
                if (folderFile.getName().equals(file.getName())) {
                    Log.d("TAG", "onBindViewHolder: Facebook");
                    fileImage.setImageResource(R.drawable.ic_facebook);
                }
            }
        }
        if (whatsFile != null) {
            for (final File folderFile : whatsFile) {
                if (folderFile.getName().equals(file.getName())) {
                    fileImage.setImageResource(R.drawable.ic_whatsapp);
                }
            }
        }
        // The folders are checked in a fixed order and each match sets the icon again. When the
        // same name is in several folders, the last match wins: Likee over WhatsApp over Facebook
        // over Instagram.
        if (likeeFile != null) {
            for (final File folderFile : likeeFile) {
                if (folderFile.getName().equals(file.getName())) {
                    fileImage.setImageResource(R.drawable.ic_likee);
                }
            }
        }
        // Exceptions from the play-icon toggle or the Glide load are swallowed, so the click
        // listener below is still attached.
        try {
            if (file.getName().endsWith(".mp4")) {
                holder.binding.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.playIcon.setVisibility(View.GONE);
            }
            Glide.with(context).load(file.getPath()).into(holder.binding.pcImage);
        } catch (Exception ignored) {
        }
        holder.binding.mainLayout.setOnClickListener(new RecentItemClickListener(this, position, file));
    }

    @NonNull
    @Override
    public RecentFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new RecentFileViewHolder(DataBindingUtil.inflate(inflater, R.layout.recent_file_view, parent, false));
    }

    public static class RecentFileViewHolder extends RecyclerView.ViewHolder {

        public ThumbnailItemBinding binding;

        public RecentFileViewHolder(@NonNull final ThumbnailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
