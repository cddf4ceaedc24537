package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.function.IntConsumer;

/**
 * The app's save folders, one per source under the Download folder, its shared toast and loading
 * dialog, localized contexts and the banner.
 */
public class AppUtils {

    public static File facebookFolder;
    public static File instagramFolder;
    public static File likeeFolder;
    public static File whatsappFolder;
    /**
     * Only one dialog is shared. showProgress replaces it and hideLoading closes it.
     */
    public static ProgressDialog progressDialog;

    /**
     * Points the four folders at the current Download folder and makes any that are missing.
     */
    public static void createFolders() {
        // All four folders live under Download/Media Saver.
        File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Media Saver");
        facebookFolder = new File(root, "Facebook");
        instagramFolder = new File(root, "Instagram");
        likeeFolder = new File(root, "Likee");
        whatsappFolder = new File(root, "WhatsApp");
        for (File folder : new File[]{facebookFolder, instagramFolder, likeeFolder, whatsappFolder}) {
            // mkdirs returns false for a folder that already exists. The result is ignored.
            folder.mkdirs();
        }
    }

    /** A context whose resources use the given language; "" gives the default strings. */
    public static Context localizedContext(Context context, String language) {
        // The configuration is copied, so the caller's context keeps its own.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    /** Loads the banner ad into the view. */
    public static void loadBanner(Context context, AdView adView) {
        adView.loadAd();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the one loading dialog; it cannot be cancelled, so hideLoading closes it.
     */
    public static void showProgress(Context context) {
        // Any dialog still showing is closed first, so two never stack.
        hideLoading();
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Saves what the URL gives into the file, reporting the percentage done.
     */
    public static File download(String url, File file, IntConsumer progress) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // This is -1 when the server sends no length.
        long length = connection.getContentLength();
        // Both streams close even on failure. A failed read or write leaves the partial file in
        // place.
        try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
            byte[] data = new byte[8192];
            long total = 0;
            for (int count; (count = input.read(data)) != -1; ) {
                output.write(data, 0, count);
                total += count;
                // Length 2000 after 500 bytes gives 25. With an unknown length (-1), or more bytes
                // than stated, the divisor becomes total, so it reports 100.
                progress.accept((int) (total * 100 / Math.max(length, total)));
            }
        }
        return file;
    }
}
