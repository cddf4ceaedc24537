/*
 * Click handler that asks the Likee screen to rebuild its list of downloaded files by calling
 * loadDownloadedFiles on every tap.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.LikeeActivity;

public final class LikeeRefreshListener implements View.OnClickListener {
    public final LikeeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.loadDownloadedFiles();
    }

    public LikeeRefreshListener(LikeeActivity activity) {
        this.activity = activity;
    }
}
