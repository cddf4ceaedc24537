/*
 * Click handler that asks for confirmation before logging out of Instagram. It builds an alert
 * whose positive button runs the logout listener for this screen and whose negative button uses
 * the shared cancel handler, which only dismisses the dialog. All three texts come from string
 * resources, and the title is set on the created dialog just before it is shown.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.selrenix.downpro.R;
import com.selrenix.downpro.activity.InstagramActivity;

import java.util.Objects;

public final class InstagramLogoutDialogListener implements View.OnClickListener {
    public final InstagramActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setPositiveButton(activity.getResources().getString(R.string.yes), new InstagramLogoutListener(activity));
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), InstagramDialogCancelListener.INSTANCE);
        AlertDialog create = builder.create();
        create.setTitle(activity.getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
        create.show();
    }

    public InstagramLogoutDialogListener(InstagramActivity activity) {
        this.activity = activity;
    }
}
