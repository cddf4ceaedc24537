package app.ui.listeners;

import android.content.DialogInterface;

import com.selrenix.downpro.activity.InstagramActivity;

/**
 * Shared stateless Cancel handler; reading the static state field has no effect, so the click only
 * dismisses the dialog.
 */
public final class InstagramDialogCancelListener implements DialogInterface.OnClickListener {
    public static final InstagramDialogCancelListener INSTANCE = new InstagramDialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int state = InstagramActivity.state;
        dialogInterface.cancel();
    }
}
