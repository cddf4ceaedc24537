/*
 * Click handler that asks the Facebook screen to rebuild its list of downloaded files by calling
 * loadDownloadedFiles on every tap.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.FacebookActivity;

public final class FacebookRefreshListener implements View.OnClickListener {
    public final FacebookActivity activity;

    @Override
    public final void onClick(View view) {
        activity.loadDownloadedFiles();
    }

    public FacebookRefreshListener(FacebookActivity activity) {
        this.activity = activity;
    }
}
