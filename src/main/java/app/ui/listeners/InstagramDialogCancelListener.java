package app.ui.listeners;

import android.content.DialogInterface;


/**
 * Shared stateless Cancel handler: the click dismisses the dialog.
 */
public final class InstagramDialogCancelListener implements DialogInterface.OnClickListener {
    public static final InstagramDialogCancelListener INSTANCE = new InstagramDialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
