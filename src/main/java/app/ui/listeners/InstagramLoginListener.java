/*
 * Click handler that opens the login screen with startActivityForResult and request code 100. When
 * the login screen finishes, its result is delivered back to the Instagram screen's result
 * callback tagged with that code.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.selrenix.downpro.activity.InstagramActivity;
import com.selrenix.downpro.activity.LoginActivity;

import java.util.Objects;

public final class InstagramLoginListener implements View.OnClickListener {
    public final InstagramActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.startActivityForResult(new Intent(activity.context, LoginActivity.class), 100);
    }

    public InstagramLoginListener(InstagramActivity activity) {
        this.activity = activity;
    }
}
