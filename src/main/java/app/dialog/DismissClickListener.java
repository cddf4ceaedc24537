/*
 * Shared, stateless listener that closes whichever dialog's button it is attached to.
 * PreviewDialog uses it for the delete prompt's "no" button.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new  DismissClickListener();
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
