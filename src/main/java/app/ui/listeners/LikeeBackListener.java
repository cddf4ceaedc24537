/*
 * Click handler that treats a tap as a Back press on the Likee screen it was built with, so that
 * screen's back handling runs.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.LikeeActivity;

public final class LikeeBackListener implements View.OnClickListener {
    public final LikeeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public LikeeBackListener(LikeeActivity activity) {
        this.activity = activity;
    }
}
