/*
 * Takes a video page link, fetches the page with Jsoup on a background task, takes the content of
 * the last og:video meta tag as the source, and streams that file into AppUtils.facebookFolder
 * while a horizontal progress dialog shows the percentage. ParseVideoTask hands the source it
 * finds to a new DownloadTask. On completion that task reports success or failure and asks the
 * media scanner to index the new file. The folder's contents appear in a two-column grid, reloaded
 * in onCreate and whenever a preview dialog closes. Both inner tasks use the activity's
 * progressDialog and binding, so onCreate must run before either task starts.
 */
package com.selrenix.downpro.activity;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrenix.downpro.R;

import app.dialog.PreviewDialog;
import app.databinding.AdRecyclerBinding;
import app.gallery.adapter.FileListAdapter;
import app.listener.OnFileSelectedListener;
import app.network.ReelsRepository;
import app.ui.listeners.FacebookActionListener;
import app.ui.listeners.FacebookBackListener;
import app.ui.listeners.FacebookClearInputListener;
import app.ui.listeners.FacebookClearListener;
import app.ui.listeners.FacebookReloadListener;
import app.ui.listeners.FacebookRefreshListener;
import app.ui.listeners.FacebookRestartListener;
import app.ui.listeners.FacebookScanListener;
import app.ui.listeners.FacebookSubmitListener;
import app.util.AppUtils;
import app.downloader.core.utils.LanguageHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.io.IOUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * @FacebookActivity screen provide facility to download video from Facebook any public videos..
 */

public class FacebookActivity extends AppCompatActivity 
		implements OnFileSelectedListener, PreviewDialog.PreviewCallback 
{

  /**
   * Self reference, set again in onCreate and onResume; the inner tasks and loadDownloadedFiles
   * pass it as the Context.
   */
  public FacebookActivity activity;
  public AdRecyclerBinding binding;
  /**
   * pasteLinkFromClipboard reads the primary clip from this manager.
   */
  public ClipboardManager clipboard;
  /**
   * Built once in onCreate and shared: ParseVideoTask shows it, and DownloadTask updates, resets
   * and dismisses it.
   */
  public ProgressDialog progressDialog;
  public static final int initialIndex = 0;
  public LanguageHelper prefs;

  @Override
  public void showBlurDialog(final int position, final File file) {
    // Opens a preview of the tapped file with this activity as callback, so closing it reaches
    // onPreviewDismissed.
    new PreviewDialog(this, file, this).show(this.getFragmentManager(), "blur");
  }

  @Override
  public void onPreviewDismissed() {
    // Rereads the folder so the grid matches what is on disk once the preview closes.
    loadDownloadedFiles();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fullscreen
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    // With the layout flags above, this lets the layout draw behind a transparent status bar.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // status bar color
    getWindow().setStatusBarColor(Color.TRANSPARENT);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);

    activity = this;

    // Applies the saved language code to the activity's resources before any strings are looked
    // up; the code is passed to Locale as it is stored.
    this.prefs = new LanguageHelper(this);
    String language = this.prefs.getLanguage();
    Locale locale = new Locale(language);
    final Resources resources = getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    Configuration conf = resources.getConfiguration();
    conf.locale = locale;
    resources.updateConfiguration(conf, dm);

    String languageString = this.prefs.getLanguage();
    // The view labels below are read through this separately localized Context, so they come from
    // resources configured for the saved language.
    Context context = AppUtils.localizedContext(this, languageString);
    final Resources r = context.getResources();

    binding.urlInput.setHint(r.getString(R.string.link));
    binding.downloadedLabel.setText(r.getString(R.string.downloaded));
    binding.downloadButton.setText(r.getString(R.string.download));

    binding.pasteButton.setText(r.getString(R.string.link));
    binding.clearButton.setText(r.getString(R.string.c));
    binding.titleText.setText(r.getString(R.string.facebook_app_name));

    // Called for its side effect only; the returned instance is not kept.
    ReelsRepository.getInstance(activity);
    // Runs before loadDownloadedFiles, which lists AppUtils.facebookFolder and shows "Directory
    // not found" when that listing is null.
    AppUtils.createFolders();
    
    clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

    binding.backButton.setOnClickListener(new FacebookBackListener(this));

    binding.clearAllIcon.setOnClickListener(new FacebookClearInputListener(this));

    binding.clearButton.setOnClickListener(new FacebookClearListener(this));

    binding.downloadButton.setOnClickListener(new FacebookSubmitListener(this));

    binding.pasteIcon.setOnClickListener(new FacebookActionListener(this));

    binding.pasteButton.setOnClickListener(new FacebookReloadListener(this));

    binding.refreshFab.setOnClickListener(new FacebookRestartListener(this));

    loadDownloadedFiles();

    // refresh button
    binding.refreshFab.setOnClickListener(new FacebookRefreshListener(this));

    // Banner Ad
    AppUtils.loadBanner(activity, binding.adView);

    // Horizontal, determinate and not cancelable, so the user waits until DownloadTask's
    // onPostExecute dismisses it; onProgressUpdate feeds it values from 0 to 100.
    progressDialog = new ProgressDialog(activity);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    progressDialog.setMessage(getResources().getString(R.string.downloadin_video));
    progressDialog.getWindow().setBackgroundDrawable(
        new ColorDrawable(Color.parseColor("#FFD4D9D0")));

    progressDialog.setIndeterminate(false);
    progressDialog.setCancelable(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    activity = this;
    // Fetched again on every resume, so clipboard reads use the current instance's service.
    clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
  }

  /**
   * Lists facebookFolder and binds a new FileListAdapter on each call instead of updating the old
   * one. An empty folder hides the grid as INVISIBLE, so it keeps its space, and shows the nothing
   * view. A null listing, which File.listFiles returns for a missing or unreadable directory, only
   * shows a toast and leaves the views as they were.
   */
  public final void loadDownloadedFiles() {

    final LinearLayout nothingView = binding.nothingView;
    // Reading downloaded files
    File[] files = AppUtils.facebookFolder.listFiles();

    if(files != null) {
      if (files.length > 0) {
        binding.facebookDownList.setVisibility(View.VISIBLE);
        nothingView.setVisibility(View.GONE);
      } else {
        binding.facebookDownList.setVisibility(View.INVISIBLE);
        nothingView.setVisibility(View.VISIBLE);
      }

      // Wrapped in a growable ArrayList; the order is whatever listFiles returns, which File does
      // not guarantee.
      ArrayList<File> list = new ArrayList<>(Arrays.asList(files));
      final FileListAdapter listAdapter = new FileListAdapter(activity, list, this);
      final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
      binding.facebookDownList.setAdapter(listAdapter);
      binding.facebookDownList.setLayoutManager(layoutManager);

    } else {
      Toast.makeText(activity, "Directory not found", Toast.LENGTH_SHORT).show();
    }

  }

  public String buildFileName(String url) {
    try {
      return new File(new URL(url).getPath()).getName() + ".mp4";
    } catch (MalformedURLException e) {
      e.printStackTrace();
      return System.currentTimeMillis() + ".mp4";
    }
  }

  /**
   * Asyncktask to download video from any URL.
   */
  @SuppressLint("StaticFieldLeak")
  public class DownloadTask extends AsyncTask<String, String, String> {

    /**
     * Value the dialog is reset to after a cancel or a finished download.
     */
    public static final int initialProgress = 0;

    // path of the file written by this task
    private String outputPath;

    /**
     * Runs off the main thread and returns the written file's path, or null after any exception,
     * which onPostExecute treats as failure. The content length comes from the first connection,
     * and the bytes come from a second request made by openStream.
     */
    @Override
    public String doInBackground(String... f_url) {
      int count;
      InputStream bufferedInput = null;
      OutputStream output = null;
      try {
        String URL = f_url[0];
        URL url = new URL(URL);
        URLConnection connection = url.openConnection();
        connection.connect();

        // this will be useful so that you can show a typical 0-100% progress bar
        int lenghtOfFile = connection.getContentLength();

        // download the file
        InputStream input = url.openStream();
        bufferedInput = new BufferedInputStream(input, 8192);

        // Output stream
        String path = AppUtils.facebookFolder  + "/" + buildFileName(URL);
        // Kept in a field so onPostExecute can pass the same file to the media scanner.
        outputPath = path;
        // FileOutputStream truncates an existing file of the same name, so downloading the same
        // URL again replaces the earlier file.
        output = new FileOutputStream(path);

        byte[] data = new byte[1024];

        long total = 0;

        while ((count = bufferedInput.read(data)) != -1) {
          total += count;
          // publishing the progress, when the length is known (it is -1 when not)....
          // After this onProgressUpdate will be called
          if (lenghtOfFile > 0) {
            // Percent of bytes read so far, computed in long so the multiply cannot overflow int
            // on large files. For example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
          }

          // writing data to file
          output.write(data, 0, count);
        }

        // flushing output
        output.flush();

        // closing streams
        output.close();
        bufferedInput.close();
        return path;

      } catch (Exception e) {
        // Any failure ends the copy. onPostExecute gets null, dismisses the dialog and reports
        // the failure.
        Log.e("Error: ", e.getMessage());
      } finally {
        // Closes both streams on every path, including after an exception; closeQuietly skips the
        // null streams left by an early failure.
        IOUtils.closeQuietly(bufferedInput, output);
      }

      return null;
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      // Puts the bar back to 0 for the next download; the dialog is not dismissed here.
      progressDialog.setProgress(initialProgress);
      Log.d(TAG, "onCancelled: AysncTask");
    }

    /**
     * Values are the percent strings built in doInBackground, so parseInt only ever sees digits.
     */
    @Override
    public void onProgressUpdate(String... progress) {
      // setting progress percentage
      progressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    // once the file is downloaded
    @Override
    public void onPostExecute(String file_url) {
      // dismiss the dialog after the loading

      progressDialog.dismiss();
      // Reset after dismissing so the next show starts from an empty bar.
      progressDialog.setProgress(initialProgress);
      if (file_url == null) {
        AppUtils.showMessage(activity, getResources().getString(R.string.download_failed));
        return;
      }
      AppUtils.showMessage(activity,getResources().getString(R.string.download_complete));
      try {
        // Indexes the new file so media apps can see it; a failure here is only printed, and the
        // success message has already been shown.
        MediaScannerConnection.scanFile(activity,
            new String[]{new File(outputPath).getAbsolutePath()},
            null, FacebookScanListener.INSTANCE);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * AsyncTask used to load the video page and find the video source.
   */
  @SuppressLint("StaticFieldLeak")
  public class ParseVideoTask extends AsyncTask<String, String, Document> {
    /**
     * Also the return value; it stays null when the fetch fails, and onPostExecute then ends in
     * its catch.
     */
    public Document doc;

    @Override
    public Document doInBackground(String... strings) {
      try {
        // A Jsoup GET with default settings, parsed into an HTML Document.
        doc = Jsoup.connect(strings[0]).get();
      } catch (IOException e) {
        e.printStackTrace();
        Log.d(TAG, "doInBackground: Error");
      }

      return doc;
    }

    @Override
    public void onPostExecute(Document doc) {

      // Runs first, so the loading indicator is cleared whether or not a source is found.
      AppUtils.hideLoading();

      try {
        // When the page has several og:video tags, the last one is used.
        Elements video = doc.select("meta[property=\"og:video\"]");
        //getting meta tag with property og:video to get source URL
        String source = (video.isEmpty() ? null : video.get(video.size() - 1)).attr("content");
        Log.e("onPostExecute: ", source);

        // An empty content attribute ends here with no message and no download.
        if (!source.equals("")) {
          //downloading video using DownloadTask
          progressDialog.show();
          // Each parse starts a new DownloadTask, because an AsyncTask instance can run only once.
          // The input is cleared as soon as the task starts, not when the download ends.
          new DownloadTask().execute(source);
          binding.urlInput.setText("");
        }
      } catch (Exception e) {
        // No page or no og:video tag: nothing to download.
        e.printStackTrace();
        AppUtils.showMessage(activity, getResources().getString(R.string.nothing_to_save));
      }
    }
  }

  /**
   * A non-empty "CopyIntent" extra takes priority over the clipboard; otherwise the text of the
   * first clip item is read. In both cases the box is cleared first and filled only when the text
   * contains "fb.watch". Any exception, such as a missing extra or an empty clipboard, is printed
   * and leaves the box empty.
   */
  public final void pasteLinkFromClipboard() {

    try {
      binding.urlInput.setText("");

      String link = getIntent().getStringExtra("CopyIntent");
      if (link.equals("")) {
        if (!clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

          // checking if the copied text is a fb.watch link
          String copyUrl = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

          if (copyUrl.contains("fb.watch")) {
            binding.urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());

          }
        } else {

          ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);

          // Gets the clipboard as text.
          String copyUrl = item.getText().toString();
          if (copyUrl.contains("fb.watch")) {
            binding.urlInput.setText(item.getText().toString());

          }
        }
      }else {
        if (link.contains("fb.watch")) {
          binding.urlInput.setText(link);

        }

      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
