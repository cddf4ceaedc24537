/*
 * Runs when the logout dialog's confirm button is pressed. It writes the Instagram login flag as
 * false and empties the stored cookie, csrf, session and user values in shared preferences. It
 * then shows the login view, hides the account views and closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.util.PreferenceHelper;
import com.selrenix.downpro.activity.InstagramActivity;

public final class InstagramLogoutListener implements DialogInterface.OnClickListener {
    public final InstagramActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Each key gets its own edit and apply. Because apply updates the in-memory preferences at
        // once, the read below already sees the new flag.
        PreferenceHelper.getInstance(activity.context).preferences.edit().putBoolean("IsInstaLogin", false).apply();
        PreferenceHelper.getInstance(activity.context).preferences.edit().putString("Cookies", "").apply();
        PreferenceHelper.getInstance(activity.context).preferences.edit().putString("csrf", "").apply();
        PreferenceHelper.getInstance(activity.context).preferences.edit().putString("session_id", "").apply();
        PreferenceHelper.getInstance(activity.context).preferences.edit().putString("user_id", "").apply();
        // The views are chosen from the stored flag rather than assumed, so the other branch shows
        // the logout view if the flag still reads true.
        if (!PreferenceHelper.getInstance(activity.context).preferences.getBoolean("IsInstaLogin", false)) {
            activity.binding.accountView.setVisibility(View.GONE);
            activity.binding.accountDetails.setVisibility(View.GONE);
            activity.binding.loginView.setVisibility(View.VISIBLE);
            activity.binding.logoutView.setVisibility(View.GONE);
            activity.binding.loginView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.logoutView.setVisibility(View.VISIBLE);
            activity.binding.loginView.setVisibility(View.GONE);
        }
        dialogInterface.cancel();
    }

    public InstagramLogoutListener(InstagramActivity activity) {
        this.activity = activity;
    }
}
