/*
 * Click handler that treats a tap as a Back press on the Instagram screen it was built with, so
 * that screen's own back handling runs.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.InstagramActivity;

public final class InstagramBackListener implements View.OnClickListener {
    public final InstagramActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public InstagramBackListener(InstagramActivity activity) {
        this.activity = activity;
    }
}
