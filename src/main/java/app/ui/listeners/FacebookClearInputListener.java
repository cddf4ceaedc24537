/*
 * Click handler that empties the Facebook screen's URL input by writing an empty string into it.
 * It keeps no state beyond the reference to that screen.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.FacebookActivity;

public final class FacebookClearInputListener implements View.OnClickListener {
    public final FacebookActivity activity;

    @Override
    public final void onClick(View view) {
        activity.binding.urlInput.setText("");
    }

    public FacebookClearInputListener(FacebookActivity activity) {
        this.activity = activity;
    }
}
