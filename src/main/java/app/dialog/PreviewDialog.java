/*
 * Shows a blurred preview of a saved image or video, with buttons to share to WhatsApp, share
 * through a chooser, play a video, or delete. The file path is kept in the fragment arguments.
 * When the framework rebuilds the dialog with the no-argument constructor, onCreateDialog restores
 * the file from there and takes activity and callback from the host. WhatsApp sharing and playback
 * first ask MediaScannerConnection for a content URI, then start an activity on the UI thread.
 * Chooser sharing of images inserts the file into MediaStore. Deletion is confirmed through an
 * AlertDialog wired to DeleteClickListener and DismissClickListener, and every dismissal notifies
 * the PreviewCallback.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selrenix.downpro.R;

import app.util.AppUtils;
import app.dialog.util.ScanListener;

import fr.tvbarthome.lib.blurdialogfragment.BlurDialogFragment;

import java.io.File;

public class PreviewDialog extends BlurDialogFragment implements View.OnClickListener {

    /**
     * Read by DeleteClickListener to close the preview after a successful delete.
     */
    public Dialog dialog;
    public Activity activity;
    public PreviewCallback callback;
    /**
     * Read by DeleteClickListener to find the file to delete and the name of copies to remove.
     */
    public File file;


    /**
     * Used by the framework to rebuild a shown preview when its activity is recreated.
     */
    public PreviewDialog() {
    }

    @SuppressLint("ValidFragment")
    public PreviewDialog(Activity activity, File file, PreviewCallback callback) {
        this.activity = activity;
        this.file = file;
        this.callback = callback;
        // Only the arguments survive recreation. The other fields are set again in onCreateDialog.
        Bundle arguments = new Bundle();
        arguments.putString("file", file.getPath());
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected float getDownScaleFactor() {
        return 5;
    }

    @Override
    protected boolean isDimmingEnable() {
        return false;
    }

    @Override
    protected int getBlurRadius() {
        return 34;
    }

    private Animation createFadeAnimation(int duration) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
        animation.setStartOffset(duration);

        return animation;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (activity == null) {
            // Rebuilt by the framework: the file comes from the arguments, the rest from the activity.
            activity = getActivity();
            // The path saved by the three-argument constructor comes back with the restored
            // arguments.
            file = new File(getArguments().getString("file"));
            // The instanceof check keeps callback null for a host without PreviewCallback, and
            // onDismiss then skips the notification.
            callback = activity instanceof PreviewCallback ? (PreviewCallback) activity : null;
        }
        dialog = new Dialog(activity);
        View rootView = activity.getLayoutInflater().inflate(R.layout.preview_layout, null);
        dialog.setContentView(rootView);
        FloatingActionButton dismissBtn = dialog.findViewById(R.id.dismiss);
        FloatingActionButton shareviawhats = dialog.findViewById(R.id.share_via_whats);
        FloatingActionButton sharebtn = dialog.findViewById(R.id.share);
        FloatingActionButton deletebtn = dialog.findViewById(R.id.delete);
        ImageView imageView = dialog.findViewById(R.id.preview_image);
        ImageView playbtn = dialog.findViewById(R.id.play_btn);


        // Delays of 0, 100, 200 and 300 ms make the buttons appear in order: dismiss, WhatsApp,
        // share, delete.
        Animation animationN = createFadeAnimation(0);
        dismissBtn.setAnimation(animationN);

        animationN = createFadeAnimation(100);
        shareviawhats.setAnimation(animationN);

        animationN = createFadeAnimation(200);
        sharebtn.setAnimation(animationN);

        animationN = createFadeAnimation(300);
        deletebtn.setAnimation(animationN);

        Glide.with(activity)
                .load(file.getPath())
                .into(imageView);

        // endsWith is case-sensitive, so "clip.mp4" shows the play button and "clip.MP4" does not.
        if (file.getName().endsWith(".mp4")) {
            playbtn.setVisibility(View.VISIBLE);
        } else {
            playbtn.setVisibility(View.GONE);
        }


        dismissBtn.setOnClickListener(this);
        shareviawhats.setOnClickListener(this);
        sharebtn.setOnClickListener(this);
        deletebtn.setOnClickListener(this);
        playbtn.setOnClickListener(this);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_via_whats: {
                // contains matches ".mp4" anywhere in the name, not only at the end as in
                // onCreateDialog.
                boolean isVideo = file.getName().contains(".mp4");
                Intent whatsIntent = new Intent();
                whatsIntent.setAction(Intent.ACTION_SEND);
                // setPackage limits the send to WhatsApp, so no chooser appears.
                whatsIntent.setPackage("com.whatsapp");
                whatsIntent.putExtra(Intent.EXTRA_TEXT, "");
                if (isVideo) {
                    whatsIntent.setType("video/*");
                } else {
                    whatsIntent.setType("image/*");
                }
                // The flag lets the receiving app read the content URI added as the stream.
                whatsIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The stream is the content URI that the media scanner gives the file. startActivity
                // throws when the package is absent, which is shown to the user as WhatsApp not
                // being installed.
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, (path, uri) -> activity.runOnUiThread(() -> {
                    whatsIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        activity.startActivity(whatsIntent);
                    } catch (Exception e) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.whatsapp_not_installed));
                    }
                }));
                break;
            }
            case R.id.share:
                if (file.getName().contains(".mp4")) {
                    // Videos are shared once the media scanner has indexed the file
                    try {
                        // This try only covers starting the scan. Failures during the later share
                        // happen inside ScanListener and are not caught here.
                        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new ScanListener(activity));
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    // return ends the video branch so the image path below does not run.
                    return;
                }
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_txt));
                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getPath(), "", null)));
                    shareIntent.setType("image/*");
                    activity.startActivity(Intent.createChooser(shareIntent,
                            activity.getResources().getString(R.string.share_image_via)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.dismiss:
                // Dismissing runs onDismiss, which notifies the callback.
                dialog.dismiss();
                break;
            case R.id.play_btn:
                // The player gets the content URI that the media scanner gives the file.
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, (path, uri) -> activity.runOnUiThread(() -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        AppUtils.showMessage(activity, activity.getResources().getString(R.string.no_player_installed));
                    }
                }));
                break;

            case R.id.delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Passing this lets DeleteClickListener read file and dialog from the preview.
                builder.setPositiveButton(getResources().getString(R.string.yes), new DeleteClickListener(this))
                        .setNegativeButton(getResources().getString(R.string.no), DismissClickListener.INSTANCE);
                AlertDialog deleteDialog = builder.create();
                deleteDialog.setTitle(getResources().getString(R.string.do_u_want_to_dlt));
                deleteDialog.show();

                break;

        }
    }

    /**
     * Runs for every dismissal: the dismiss button, a successful delete, or cancelling with back
     * or an outside tap. The callback is notified after the base class handles it.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null)
            callback.onPreviewDismissed();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    /**
     * Implemented by the host activity or passed in, to learn when the preview closes.
     */
    public interface PreviewCallback {
        void onPreviewDismissed();
    }

}
