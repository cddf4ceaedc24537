/*
 * RecyclerView adapter for WhatsApp media items. Each card loads item.path with Glide and shows a
 * play icon when the item's uri ends in .mp4. The download icon gets a SaveMediaClickListener for
 * that item, which copies the file into folder. A null list counts as empty.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrenix.downpro.R;

import app.databinding.AbstractDownloadCardBinding;
import app.model.MediaItem;
import app.util.AppUtils;

import java.util.ArrayList;

public class WhatsAppAdapter extends RecyclerView.Adapter<WhatsAppAdapter.WhatsAppViewHolder> {

    public final Context context;
    public LayoutInflater inflater;
    public final ArrayList<MediaItem> items;
    /**
     * The trailing slash matters: SaveMediaClickListener appends file names directly to this
     * string to build the saved path and the toast text.
     */
    public String folder = AppUtils.whatsappFolder + "/";

    public WhatsAppAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final WhatsAppViewHolder holder, final int position) {
        MediaItem item = items.get(position);
        String uri = item.uri.toString();
        // The video check uses the uri string, while the image is loaded from item.path.
        if (uri.endsWith(".mp4")) {
            holder.binding.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.playIcon.setVisibility(View.GONE);
        }
        // There is no try here, unlike the other adapters, so an exception from Glide is not
        // swallowed.
        Glide.with(context).load(item.path).into(holder.binding.cardImage);
        // A new listener is made on every bind, so a recycled card always saves its current item.
        holder.binding.downloadIcon.setOnClickListener(new SaveMediaClickListener(this, item));
    }

    @NonNull
    @Override
    public WhatsAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        return new WhatsAppViewHolder(DataBindingUtil.inflate(inflater, R.layout.items_whatsapp_view, parent, false));
    }

    public static class WhatsAppViewHolder extends RecyclerView.ViewHolder {

        public AbstractDownloadCardBinding binding;

        public WhatsAppViewHolder(@NonNull final AbstractDownloadCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
