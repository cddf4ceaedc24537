/*
 * Click handler that restarts the Likee screen. It first starts a fresh instance of the same
 * activity and then finishes the current one, so the user lands on a new copy with empty state.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.selrenix.downpro.activity.LikeeActivity;

import java.util.Objects;

public final class LikeeRestartListener implements View.OnClickListener {
    public final LikeeActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, LikeeActivity.class));
        activity.finish();
    }

    public LikeeRestartListener(LikeeActivity activity) {
        this.activity = activity;
    }
}
