/*
 * Click handler that forwards each tap to the Facebook screen's clipboard-paste routine. It keeps
 * only that screen's reference and adds no logic of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.FacebookActivity;

public final class FacebookActionListener implements View.OnClickListener {
    public final FacebookActivity activity;

    @Override
    public final void onClick(View view) {
        activity.pasteLinkFromClipboard();
    }

    public FacebookActionListener(FacebookActivity activity) {
        this.activity = activity;
    }
}
