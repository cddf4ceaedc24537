/*
 * Drives the Instagram screen. onCreate localizes the labels, makes the save folders, wires the
 * buttons to listener objects and shows the login state. The login flag and session cookie come
 * from the shared app preferences; when logged in, the reels tray fills a horizontal user list and
 * the Instagram folder fills a grid. A post link or a tapped user opens the shared loading dialog
 * and hands an InstagramFetchTask to ReelsRepository. Its onNext starts one DownloadTask per media
 * address, and each finished download closes the dialog, asks the media scanner and reloads the
 * grid, as closing a preview does.
 */
package com.selrenix.downpro.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrenix.downpro.R;

import app.databinding.StoriesUsersBinding;
import app.dialog.PreviewDialog;
import app.downloader.core.utils.LanguageHelper;
import app.gallery.adapter.FileListAdapter;
import app.gallery.adapter.UserListAdapter;
import app.listener.OnFileSelectedListener;
import app.listener.UserSelectedListener;
import app.model.InstagramMedia;
import app.model.ReelsResponse;
import app.model.UserInfo;
import app.network.ReelsRepository;
import app.ui.listeners.InstagramActionListener;
import app.ui.listeners.InstagramBackListener;
import app.ui.listeners.InstagramClearInputListener;
import app.ui.listeners.InstagramClearListener;
import app.ui.listeners.InstagramLoginListener;
import app.ui.listeners.InstagramLogoutDialogListener;
import app.ui.listeners.InstagramReloadListener;
import app.ui.listeners.InstagramSubmitListener;
import app.ui.listeners.InstagramTypeAdapter;
import app.util.AppUtils;
import app.util.PreferenceHelper;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Saves Instagram posts from their links, and the stories of the users in the reels tray once
 * logged in, into the Instagram folder.
 */
public class InstagramActivity extends AppCompatActivity implements UserSelectedListener, OnFileSelectedListener, PreviewDialog.PreviewCallback {

    /**
     * Holds this activity itself, so inner classes and anonymous observers can pass it wherever a
     * context is needed.
     */
    public InstagramActivity context;
    public StoriesUsersBinding binding;
    public ClipboardManager clipboard;
    public LanguageHelper prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar. The translucent flag is cleared so that the
        // transparent status bar color applies.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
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
        binding.titleText.setText(r.getString(R.string.insta_app_name));

        // This sets the static folder fields that loadDownloadedFiles and DownloadTask read, so it
        // must run before showLoginState.
        AppUtils.createFolders();
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        binding.backButton.setOnClickListener(new InstagramBackListener(this));
        binding.clearAllIcon.setOnClickListener(new InstagramClearInputListener(this));
        binding.clearButton.setOnClickListener(new InstagramClearListener(this));
        binding.downloadButton.setOnClickListener(new InstagramSubmitListener(this));
        binding.pasteIcon.setOnClickListener(new InstagramActionListener(this));
        binding.pasteButton.setOnClickListener(new InstagramReloadListener(this));
        binding.loginView.setOnClickListener(new InstagramLoginListener(this));
        binding.logoutView.setOnClickListener(new InstagramLogoutDialogListener(this));

        // This covers the case where the user is already logged in from an earlier session;
        // onActivityResult calls it again after a login.
        showLoginState();
        AppUtils.loadBanner(context, binding.adView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is LoginActivity's request code.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showLoginState();
        }
    }

    /**
     * Returns the saved session cookie, or "" if there is none. Every repository request in this
     * class sends it.
     */
    public String cookie() {
        return PreferenceHelper.getInstance(context).preferences.getString("Cookies", "");
    }

    /**
     * Shows the login button when logged out; when logged in, the logout button, the saved files
     * and the users of the reels tray.
     */
    public void showLoginState() {
        // getInstance builds a new helper on each call, but each one reads the same preferences
        // file.
        SharedPreferences preferences = PreferenceHelper.getInstance(context).preferences;
        boolean loggedIn = preferences.getBoolean("IsInstaLogin", false);
        binding.loginView.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.logoutView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.accountView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.accountDetails.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The tray is requested only when logged in. Each time this runs, for example after a
        // login result, a new adapter replaces the user list's.
        if (loggedIn) {
            loadDownloadedFiles();
            ReelsRepository.getInstance(this).fetchReelsTray(new DisposableObserver<ReelsResponse>() {
                @Override
                public void onNext(ReelsResponse response) {
                    ArrayList<UserInfo> users = new ArrayList<>();
                    // One user per reel, in tray order. Tapping one calls onUserSelected with that
                    // user.
                    for (ReelsResponse.Reel reel : response.tray) {
                        users.add(reel.user);
                    }
                    binding.accountView.setAdapter(new UserListAdapter(context, users, InstagramActivity.this));
                    binding.accountView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                }

                @Override
                public void onError(Throwable error) {
                    // A failed tray request is only logged; the user list keeps whatever it showed
                    // before.
                    error.printStackTrace();
                }

                @Override
                public void onComplete() {
                }
            }, cookie());
        }
    }

    /** Shows the Instagram folder in two columns. */
    public void loadDownloadedFiles() {
        // listFiles gives null when the folder is missing or unreadable, and that lists as empty.
        File[] files = AppUtils.instagramFolder.listFiles();
        ArrayList<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        binding.accountDetails.setAdapter(new FileListAdapter(context, list, this));
        binding.accountDetails.setLayoutManager(new GridLayoutManager(context, 2));
    }

    @Override
    public void showBlurDialog(int position, File file) {
        // The preview reports back through onPreviewDismissed, because this activity is its
        // callback.
        new PreviewDialog(this, file, this).show(getFragmentManager(), "blur");
    }

    @Override
    public void onPreviewDismissed() {
        // The grid is reloaded after every preview so it matches the folder again.
        loadDownloadedFiles();
    }

    /**
     * Puts the "CopyIntent" link, or else the clipboard's text, in the field when it is an
     * instagram.com link.
     */
    public final void pasteLinkFromClipboard() {
        try {
            binding.urlInput.setText("");
            // A missing extra gives null, so equals throws and the catch leaves the field empty. A
            // non-empty extra wins over the clipboard.
            String link = getIntent().getStringExtra("CopyIntent");
            if (link.equals("")) {
                link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            }
            // This is a plain substring test, so any text containing instagram.com is put in the
            // field whole.
            if (link.contains("instagram.com")) {
                binding.urlInput.setText(link);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Fetches the post's JSON with the saved login cookie and saves its media. */
    public void fetchMedia(String url) {
        AppUtils.showProgress(context);
        // Drops any query and asks for the JSON form of the post: ".../p/abc/?igsh=x" becomes
        // ".../p/abc/?__a=1&__d=dis".
        ReelsRepository.getInstance(this).fetchJson(url.split("\\?")[0] + "?__a=1&__d=dis", cookie(), new InstagramFetchTask());
    }

    /** Fetches the tapped user's stories and saves them. */
    @Override
    public void onUserSelected(UserInfo user) {
        AppUtils.showProgress(context);
        // The loading dialog opened here is closed by the task's onError or by the first
        // DownloadTask to finish.
        ReelsRepository.getInstance(this).fetchStories(user.pk, cookie(), new InstagramFetchTask());
    }

    /**
     * Receives a post's JSON, read through InstagramTypeAdapter, or a user's stories, and saves
     * each media item into the Instagram folder.
     */
    public class InstagramFetchTask extends DisposableObserver<Object> {
        @Override
        public void onNext(Object value) {
            // A raw JsonObject is mapped through the type that InstagramTypeAdapter gives. Any
            // other value must already be an InstagramMedia, such as a StoriesResponse, or the
            // cast throws.
            InstagramMedia media = value instanceof JsonObject
                    ? new Gson().fromJson((JsonObject) value, new InstagramTypeAdapter(this).getType())
                    : (InstagramMedia) value;
            List<String> urls = media.urls();
            // With no addresses, the error path closes the dialog and shows the message, and the
            // loop below then has nothing to run.
            if (urls.isEmpty()) {
                onError(new IOException(getString(R.string.nothing_to_save)));
            }
            // One task starts per address, so a carousel of three slides starts three downloads.
            // execute queues them on AsyncTask's serial executor, so they run one after another.
            for (String url : urls) {
                new DownloadTask().execute(url);
            }
        }

        @Override
        public void onError(Throwable error) {
            AppUtils.hideLoading();
            // String.valueOf turns a null message into the text "null" rather than throwing.
            AppUtils.showMessage(context, String.valueOf(error.getMessage()));
        }

        @Override
        public void onComplete() {
        }
    }

    /** Saves one picture or video into the Instagram folder and asks the media scanner. */
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask<String, Integer, File> {
        @Override
        public File doInBackground(String... urls) {
            try {
                // The name is the last segment of the URL path, so any query is dropped: a path
                // ending in /abc.jpg saves as abc.jpg. FileOutputStream replaces any file with
                // that name.
                File file = new File(AppUtils.instagramFolder, new File(new URL(urls[0]).getPath()).getName());
                // Progress is ignored here; only the plain loading dialog is shown.
                return AppUtils.download(urls[0], file, progress -> { });
            } catch (IOException e) {
                e.printStackTrace();
                // null tells onPostExecute that nothing was saved, and then it only closes the
                // dialog.
                return null;
            }
        }

        @Override
        public void onPostExecute(File file) {
            // This runs on the main thread. With several downloads, the first to finish closes the
            // shared dialog.
            AppUtils.hideLoading();
            if (file != null) {
                AppUtils.showMessage(context, getResources().getString(R.string.download_complete));
                // No listener is passed, so nothing is offered for sharing after this scan.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                loadDownloadedFiles();
            }
        }
    }
}
