package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * Stand-in for the Glide image loader: decodes a local picture, or the first frame of a local
 * video, into an ImageView, fitted to the view, on the calling thread and without caching.
 */
public class Glide {
    private String path;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    public void into(ImageView view) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(path);
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
                // A failed load leaves the view's old image; Glide would clear it.
                return;
            }
        }
        if (bitmap != null) {
            // Scaled to fit the view, or the screen while the view has no size yet.
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            int width = view.getWidth() > 0 ? view.getWidth() : screen.widthPixels;
            int height = view.getHeight() > 0 ? view.getHeight() : screen.heightPixels;
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true));
        }
    }
}
