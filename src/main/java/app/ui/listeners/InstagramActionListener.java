/*
 * Click handler that forwards each tap to the Instagram screen's clipboard-paste routine. It keeps
 * only that screen's reference and adds no logic.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.InstagramActivity;

public final class InstagramActionListener implements View.OnClickListener {
    public final InstagramActivity activity;

    @Override
    public final void onClick(View view) {
        activity.pasteLinkFromClipboard();
    }

    public InstagramActionListener(InstagramActivity activity) {
        this.activity = activity;
    }
}
