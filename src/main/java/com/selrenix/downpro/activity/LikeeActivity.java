/*
 * Drives the Likee screen. onCreate localizes the labels, makes the save folders, wires the
 * buttons to listener objects, lists the Likee folder and prepares a horizontal progress dialog of
 * its own. LikeeFetchTask reads the video page on a background thread and extracts its og:video
 * address. Its onPostExecute closes any shared loading dialog, shows the progress dialog and
 * starts DownloadTask. DownloadTask publishes percentages into that dialog and, once the file is
 * saved, hands it to the media scanner with LikeeScanListener. Closing a preview reloads the list.
 */
package com.selrenix.downpro.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrenix.downpro.R;

import app.databinding.PasteDownloadBinding;
import app.dialog.PreviewDialog;
import app.downloader.core.utils.LanguageHelper;
import app.gallery.adapter.FileListAdapter;
import app.listener.OnFileSelectedListener;
import app.ui.listeners.LikeeActionListener;
import app.ui.listeners.LikeeBackListener;
import app.ui.listeners.LikeeClearInputListener;
import app.ui.listeners.LikeeClearListener;
import app.ui.listeners.LikeeCloseListener;
import app.ui.listeners.LikeeRefreshListener;
import app.ui.listeners.LikeeRestartListener;
import app.ui.listeners.LikeeScanListener;
import app.ui.listeners.LikeeSubmitListener;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * Downloads a Likee video from its page link into the Likee folder, and lists that folder.
 */
public class LikeeActivity extends AppCompatActivity implements OnFileSelectedListener, PreviewDialog.PreviewCallback {

    /**
     * Holds this activity itself, so the inner tasks can pass it wherever a context is needed.
     */
    public LikeeActivity context;
    public PasteDownloadBinding binding;
    public ClipboardManager clipboard;
    /**
     * This is separate from AppUtils' shared loading dialog. It shows a horizontal bar for
     * DownloadTask's percentages and is built once in onCreate.
     */
    public ProgressDialog progressDialog;
    public LanguageHelper prefs;

    @Override
    public void showBlurDialog(int position, File file) {
        new PreviewDialog(this, file, this).show(getFragmentManager(), "blur");
    }

    @Override
    public void onPreviewDismissed() {
        // The list is reloaded after every preview so it matches the folder again.
        loadDownloadedFiles();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_likee);
        context = this;

        // Labels are read from a context built for the saved language.
        prefs = new LanguageHelper(this);
        // Only these labels use the chosen language. The other getString calls in this class read
        // the activity's own resources.
        Resources r = AppUtils.localizedContext(this, prefs.getLanguage()).getResources();
        binding.urlInput.setHint(r.getString(R.string.link));
        binding.downloadedLabel.setText(r.getString(R.string.downloaded));
        binding.downloadButton.setText(r.getString(R.string.download));
        binding.pasteButton.setText(r.getString(R.string.link));
        binding.clearButton.setText(r.getString(R.string.c));
        binding.titleText.setText(r.getString(R.string.likee_app_name));

        // This must run before loadDownloadedFiles, which reads the static likeeFolder field it
        // sets.
        AppUtils.createFolders();
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        binding.backButton.setOnClickListener(new LikeeBackListener(this));
        binding.clearAllIcon.setOnClickListener(new LikeeClearInputListener(this));
        binding.clearButton.setOnClickListener(new LikeeClearListener(this));
        binding.downloadButton.setOnClickListener(new LikeeSubmitListener(this));
        binding.pasteIcon.setOnClickListener(new LikeeActionListener(this));
        binding.pasteButton.setOnClickListener(new LikeeCloseListener(this));
        binding.refreshFab.setOnClickListener(new LikeeRestartListener(this));

        // The first listing comes before the progress dialog exists, which is fine because listing
        // never touches it.
        loadDownloadedFiles();

        // refresh button
        binding.refreshFab.setOnClickListener(new LikeeRefreshListener(this));

        AppUtils.loadBanner(context, binding.adView);

        // The dialog cannot be cancelled, so only DownloadTask's onPostExecute closes it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getResources().getString(R.string.downloadin_video));
        progressDialog.setCancelable(false);
    }

    /**
     * Shows the Likee folder in two columns, or the empty view when it holds nothing.
     */
    public final void loadDownloadedFiles() {
        // listFiles gives null when the folder is missing or unreadable, and that lists as empty.
        File[] files = AppUtils.likeeFolder.listFiles();
        ArrayList<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // An empty folder hides the grid, keeping its space because the view is INVISIBLE, and
        // shows the empty view in its place.
        binding.listDown.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binding.nothingView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on each call rather than updating the existing one.
        binding.listDown.setAdapter(new FileListAdapter(context, list, this));
        binding.listDown.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Puts the "CopyIntent" link, or else the clipboard's text, in the field when it is a likee
     * link.
     */
    public final void pasteLinkFromClipboard() {
        try {
            binding.urlInput.setText("");
            String link = getIntent().getStringExtra("CopyIntent");
            if (link.equals("")) {
                link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            }
            // Any text containing "likee" is accepted and placed in the field whole.
            if (link.contains("likee")) {
                binding.urlInput.setText(link);
            }
        } catch (Exception e) {
            // A missing extra, an empty clipboard or non-text clip leaves the field empty.
            e.printStackTrace();
        }
    }

    /**
     * Loads the video page and takes the last og:video source, then downloads it.
     */
    @SuppressLint("StaticFieldLeak")
    public class LikeeFetchTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... strings) {
            try {
                // Jsoup fetches and parses the page on this background thread. The selector picks
                // meta tags whose property is og:video.
                Elements video = Jsoup.connect(strings[0]).get().select("meta[property=\"og:video\"]");
                // When there are several tags, the last one's content is used; when there are
                // none, the result is null.
                return video.isEmpty() ? null : video.last().attr("content");
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(String source) {
            AppUtils.hideLoading();
            // An empty content attribute counts as no source, just as null does.
            if (source != null && !source.equals("")) {
                // The bar starts at initialProgress because the previous download reset it.
                progressDialog.show();
                new DownloadTask().execute(source);
                // The field is cleared only when a source was found, so a link that fails stays
                // for editing.
                binding.urlInput.setText("");
            } else {
                AppUtils.showMessage(context, getResources().getString(R.string.nothing_to_save));
            }
        }
    }

    /**
     * Downloads a video into the Likee folder with the progress dialog, then asks the media scanner.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask<String, Integer, File> {

        /**
         * This is the value the bar is reset to after each download.
         */
        public static final int initialProgress = 0;

        @Override
        public File doInBackground(String... urls) {
            try {
                // The name is the last path segment plus ".mp4": a path ending in /v/abc saves as
                // abc.mp4, and a name already ending in .mp4 gets a second one. Any existing file
                // with that name is replaced.
                File file = new File(AppUtils.likeeFolder, new File(new URL(urls[0]).getPath()).getName() + ".mp4");
                // publishProgress carries each percentage to onProgressUpdate on the main thread.
                // With 1000 bytes expected and 250 read, AppUtils.download reports 25; with an
                // unknown length, it reports 100 every time.
                return AppUtils.download(urls[0], file, progress -> publishProgress(progress));
            } catch (IOException e) {
                // A failure is logged, and the null result tells onPostExecute that no file was
                // saved.
                Log.e("Error: ", String.valueOf(e.getMessage()));
                return null;
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            // This runs on the main thread for each published value.
            progressDialog.setProgress(progress[0]);
        }

        @Override
        public void onPostExecute(File file) {
            progressDialog.dismiss();
            // Resetting after dismissal means the next show starts from 0.
            progressDialog.setProgress(initialProgress);
            if (file != null) {
                AppUtils.showMessage(context, getResources().getString(R.string.download_complete));
                // LikeeScanListener receives the path and uri once the scanner has indexed the
                // file.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, LikeeScanListener.INSTANCE);
            }
        }
    }
}
