/*
 * Click handler that forwards each tap to the gallery screen's Back-press handling, so the button
 * behaves like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.GalleryActivity;

public final class GalleryBackListener implements View.OnClickListener {
    public final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public GalleryBackListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
