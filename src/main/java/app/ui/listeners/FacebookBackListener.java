/*
 * Click handler that treats a tap as a Back press on the Facebook screen it was built with, so
 * that screen's own back handling runs.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.FacebookActivity;

public final class FacebookBackListener implements View.OnClickListener {
    public final FacebookActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public FacebookBackListener(FacebookActivity activity) {
        this.activity = activity;
    }
}
