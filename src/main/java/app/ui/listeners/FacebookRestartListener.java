/*
 * Click handler that restarts the Facebook screen. It first starts a fresh instance of the same
 * activity and then finishes the current one, so the user lands on a new copy with empty state.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.selrenix.downpro.activity.FacebookActivity;

import java.util.Objects;

public final class FacebookRestartListener implements View.OnClickListener {
    public final FacebookActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, FacebookActivity.class));
        activity.finish();
    }

    public FacebookRestartListener(FacebookActivity activity) {
        this.activity = activity;
    }
}
