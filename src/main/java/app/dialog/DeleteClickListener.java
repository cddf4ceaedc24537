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


        // The preview's own file is deleted first, and only that result decides whether the
        // dialogs close below.
        File file = preview.file;
        boolean deleted = file.delete();
        File fl = AppUtils.facebookFolder;
        File thumb = AppUtils.instagramFolder;
        File willBe = AppUtils.likeeFolder;
        File del = AppUtils.whatsappFolder;
        File[] files1 = fl.listFiles();
        File[] files2 = willBe.listFiles();
        File[] files3 = thumb.listFiles();
        File[] files_del = del.listFiles();

        // Remove every copy with the same name from the app's folders
        if(files1!=null) {
            for (File file2 : files1) {
                if (file2.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    file2.delete();
                }
            }
        }
        if(files2!=null) {
            for (File file2 : files2) {
                if (file2.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    file2.delete();
                }
            }
        }
        if(files_del!=null) {
            for (File file2 : files_del) {
                if (file2.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    file2.delete();
                }
            }
        }
        if(files3!=null) {
            for (File file2 : files3) {
                if (file2.getName().equals(preview.file.getName())) {
                    Log.d("TAG", "oooooo: dle");
                    file2.delete();
                }
            }
        }

        // When the main delete fails, both the confirmation and the preview stay open, even if
        // copies were removed.
        if (deleted) {
            dialog.dismiss();
            preview.dialog.dismiss();
        }


    }
}
