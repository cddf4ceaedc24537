/*
 * Handles the "yes" button of the delete prompt that PreviewDialog builds. It deletes the
 * previewed file, then removes files with the same name from the four folders held by AppUtils.
 * Both dialogs close only when the main deletion succeeds.
 */
package app.dialog;

import android.content.DialogInterface;
import android.util.Log;

import app.util.AppUtils;

import java.io.File;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final PreviewDialog preview;

    public DeleteClickListener(PreviewDialog preview) {
        this.preview=preview;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {


        File file = preview.file;
        // Only this result decides whether the dialogs close. The results of deleting the copies
        // are ignored.
        boolean deleted = file.delete();
        // listFiles returns null when a folder is missing or is not a directory, which is why each
        // loop is guarded.
        File[] facebookFiles = AppUtils.facebookFolder.listFiles();
        File[] likeeFiles = AppUtils.likeeFolder.listFiles();
        File[] instagramFiles = AppUtils.instagramFolder.listFiles();
        File[] whatsappFiles = AppUtils.whatsappFolder.listFiles();

        // Remove every copy with the same name from the app's folders
        if(facebookFiles!=null) {
            for (File copy : facebookFiles) {
                // Matching is by name alone, so any file in these folders with the same name is
                // removed, even if its content differs.
                if (copy.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    copy.delete();
                }
            }
        }
        if(likeeFiles!=null) {
            for (File copy : likeeFiles) {
                if (copy.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    copy.delete();
                }
            }
        }
        if(whatsappFiles!=null) {
            for (File copy : whatsappFiles) {
                if (copy.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    copy.delete();
                }
            }
        }
        if(instagramFiles!=null) {
            for (File copy : instagramFiles) {
                if (copy.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    copy.delete();
                }
            }
        }

        // On failure both the prompt and the preview stay open, and no message is shown.
        if (deleted) {
            dialog.dismiss();
            preview.dialog.dismiss();
        }


    }
}
