/*
 * Click handler that clears the Likee screen's URL input by setting it to an empty string, as the
 * clear-input handler does.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.LikeeActivity;

public final class LikeeClearListener implements View.OnClickListener {
    public final LikeeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.urlInput.setText("");
    }

    public LikeeClearListener(LikeeActivity activity) {
        this.activity = activity;
    }
}
