/*
 * Click handler that calls the Likee screen's clipboard-paste routine on each tap, the same action
 * as the Likee action listener.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.LikeeActivity;

public final class LikeeCloseListener implements View.OnClickListener {
    public final LikeeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.pasteLinkFromClipboard();
    }

    public LikeeCloseListener(LikeeActivity activity) {
        this.activity = activity;
    }
}
