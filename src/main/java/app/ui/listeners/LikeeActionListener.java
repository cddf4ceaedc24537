/*
 * Click handler that forwards each tap to the Likee screen's clipboard-paste routine. It keeps
 * only that screen's reference.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.LikeeActivity;

public final class LikeeActionListener implements View.OnClickListener {
    public final LikeeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.pasteLinkFromClipboard();
    }

    public LikeeActionListener(LikeeActivity activity) {
        this.activity = activity;
    }
}
