/*
 * Click handler that empties the Instagram screen's URL input by writing an empty string into it.
 * It keeps no state beyond the reference to that screen.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.InstagramActivity;

public final class InstagramClearInputListener implements View.OnClickListener {
    public final InstagramActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.urlInput.setText("");
    }

    public InstagramClearInputListener(InstagramActivity activity) {
        this.activity = activity;
    }
}
