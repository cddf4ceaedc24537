/*
 * Click handler that forwards each tap to the WhatsApp screen's Back-press handling, so the button
 * acts like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.selrenix.downpro.activity.WhatsappActivity;

public final class WhatsappBackListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public WhatsappBackListener(WhatsappActivity activity) {
        this.activity = activity;
    }
}
