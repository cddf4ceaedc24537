/*
 * Acts as the home screen: it sends shared text from the launching intent, and taps on the
 * download and gallery cards, through a storage-permission gate to the matching screen, and it
 * lists the newest saved files. Every route calls requestPermissionOrOpen with a request code
 * (100, 101, 102, 104 or 105). If permissions are missing, the same code comes back in
 * onRequestPermissionsResult, which opens the same screen once the first result is granted.
 * copyText is shared state: onCreate and handleSharedUrl set it, and the open methods pass it on
 * as the "CopyIntent" extra. loadRecentFiles runs on every resume and after a preview dialog
 * closes.
 */
package com.selrenix.downpro.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrenix.downpro.R;

import app.dialog.LanguageDialog;
import app.dialog.PreviewDialog;
import app.ui.listeners.MainBlurDialogListener;
import app.ui.listeners.MainResetTask;
import app.ui.listeners.MainClipboardListener;
import app.gallery.adapter.RecentFileAdapter;
import app.databinding.SettingsBinding;
import app.util.AppUtils;
import app.downloader.core.utils.LanguageHelper;
import app.listener.OnFileSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * Implements the click, file-selection, preview and language callbacks itself, so the dialogs and
 * the recent-files adapter it creates are handed this instance as their callback.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, OnFileSelectedListener, PreviewDialog.PreviewCallback, LanguageDialog.LanguageCallback {
    /**
     * Set to this in onCreate before any intent handling, and again in onResume. The open and
     * click methods build their intents from it, so it must be set before any of them run.
     */
    public MainActivity context;
    public SettingsBinding binding;
    /**
     * Set by onBackPressed. A second press while it is still true sends the user to the home
     * screen.
     */
    public boolean backPressedOnce = false;
    /**
     * Each entry is checked on its own in requestPermissionOrOpen, and only the ones not yet
     * granted are requested.
     */
    public String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * copyText is the text handed to the download screens as the CopyIntent extra. extraKey keeps
     * the last intent extra key read in onCreate.
     */
    public String extraKey = "", copyText = "";
    public ClipboardManager clipboardManager;
    /**
     * The same instance is added to the clipboard in onCreate and removed in onDestroy, so the
     * removal matches the registration.
     */
    public MainClipboardListener clipboardListener = new MainClipboardListener(this);
    public LanguageHelper languageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default true makes a missing flag count as a first run. The flag is then written
        // false at once with a synchronous commit, so the language dialog appears on the first
        // launch only.
        if (getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                .getBoolean("isFirstRun", true))
            new LanguageDialog(MainActivity.this, MainActivity.this).
                    show(getFragmentManager(), "blur");
        getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
                .putBoolean("isFirstRun", false).commit();
        // Lets the layout draw behind the status bar, which is made transparent.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;
        languageHelper = new LanguageHelper(MainActivity.this);
        AppUtils.loadBanner(context, binding.adView);
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Every extra of the launching intent goes to handleSharedUrl. Only the standard
        // EXTRA_TEXT key presets copyText to its value; any other key, such as the "Notification"
        // extra from showNotification, clears copyText first. In that case the opened screen gets
        // an empty CopyIntent unless handleSharedUrl's link branch overwrites it.
        if (context.getIntent().getExtras() != null) {
            for (Iterator<String> keyIterator = context.getIntent().getExtras().keySet().iterator(); keyIterator.hasNext(); ) {
                this.extraKey = keyIterator.next();
                String extraValue = context.getIntent().getExtras().getString(this.extraKey);
                if (this.extraKey.equals("android.intent.extra.TEXT")) {
                    this.copyText = context.getIntent().getExtras().getString(this.extraKey);
                    this.handleSharedUrl(extraValue);
                } else {
                    this.copyText = "";
                    this.handleSharedUrl(extraValue);
                }
            }
        }

        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(clipboardListener);
        }
        // Code 0 matches no open branch and no case in onRequestPermissionsResult. It therefore
        // only asks for missing storage permissions at startup and does nothing when all are
        // granted.
        requestPermissionOrOpen(0);
        binding.likeeDownCard.setOnClickListener(this);
        binding.igDownCard.setOnClickListener(this);
        binding.whatsappCard.setOnClickListener(this);
        binding.fbDownCard.setOnClickListener(this);
        binding.galleryCard.setOnClickListener(this);

        // Labels come from resources of a context that AppUtils.localizedContext builds for the
        // saved language, so they follow the in-app choice rather than the device locale.
        String myLocale = languageHelper.getLanguage();
        Resources res = AppUtils.localizedContext(this, myLocale).getResources();

        binding.downloadLabel.setText(res.getString(R.string.download));
        binding.galleryLabel.setText(res.getString(R.string.gallery));
        binding.recantLabel.setText(res.getString(R.string.recent_saved));
        binding.shareLabel.setText(res.getString(R.string.share));
        binding.rateLabel.setText(res.getString(R.string.rate_app_name));
        binding.moreLabel.setText(res.getString(R.string.more_app_name));

        binding.languageLabel.setText(res.getString(R.string.change_lang));
        binding.titleText.setText(res.getString(R.string.app_name));
        binding.descriptionText.setText(res.getString(R.string.tag_line));

        binding.facebookLabel.setText(res.getString(R.string.facebook_app_name));
        binding.likeeLabel.setText(res.getString(R.string.likee_app_name));
        binding.whatsappLabel.setText(res.getString(R.string.whatsapp));
        binding.igLabel.setText(res.getString(R.string.insta_app_name));
        binding.shareAppLayout.setOnClickListener(this);
        binding.rateAppLayout.setOnClickListener(this);
        binding.moreAppLayout.setOnClickListener(this);
        // The language entry has its own listener, so onClick has no case for it.
        binding.languageLayout.setOnClickListener(new MainBlurDialogListener(MainActivity.this));
        // Runs before onResume, where loadRecentFiles lists the download folders.
        AppUtils.createFolders();
        // staggered fade-in of the screen parts
        binding.titleText.setAnimation(createFadeAnimation(200));
        binding.descriptionText.setAnimation(createFadeAnimation(250));
        binding.head2Divider.setAnimation(createFadeAnimation(400));
        binding.downloadLabel.setAnimation(createFadeAnimation(450));

        // Offsets grow by 50 ms per view inside a group, with larger gaps between groups: from 250
        // to 400 and from 650 to 700.
        binding.fbDownCard.setAnimation(createFadeAnimation(500));
        binding.likeeDownCard.setAnimation(createFadeAnimation(550));
        binding.whatsappCard.setAnimation(createFadeAnimation(600));
        binding.igDownCard.setAnimation(createFadeAnimation(650));

        binding.galleryCard.setAnimation(createFadeAnimation(700));
        binding.recantLabel.setAnimation(createFadeAnimation(750));
        binding.recantLabel.setAnimation(createFadeAnimation(800));
        binding.recentlyRv.setAnimation(createFadeAnimation(850));
    }

    /**
     * Chooses the destination by substring. The first matching test wins, in the order shown, and
     * text that matches none does nothing. Only the first branch rewrites copyText, to the first
     * URL the pattern finds; the other branches forward copyText as the caller left it. If that
     * branch finds no URL, links.get(0) throws, and the catch shows the exception message as a
     * toast instead of opening anything.
     */
    public final void handleSharedUrl(String sharedText) {
        try {
            if (sharedText.contains("likee")) {
                List<String> links = new ArrayList<>();
                Pattern urlPattern = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE);
                Matcher urlMatcher = urlPattern.matcher(sharedText);
                while (urlMatcher.find()) {
                    links.add(sharedText.substring(urlMatcher.start(0), urlMatcher.end(0)));
                }
                copyText = links.get(0);
                Log.d("LIKEEEEE MAIN", copyText);
                requestPermissionOrOpen(100);
            } else if (sharedText.contains("instagram.com")) {
                requestPermissionOrOpen(101);
            } else if (sharedText.contains("fb.watch")) {
                requestPermissionOrOpen(104);
            }
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only grantResults[0] is checked, and it belongs to the first permission in the requested
     * array. A denial, or an empty result from a cancelled request, opens nothing. Codes other
     * than these five, such as the startup code 0, are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openLikee();
            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        } else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openWhatsapp();
            }
        } else if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFacebook();
            }
        } else if (requestCode == 105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        }
    }

    /**
     * Unlike the other open methods, it passes no CopyIntent extra.
     */
    public void openWhatsapp() {
        Intent intent = new Intent(context, WhatsappActivity.class);
        startActivity(intent);
    }

    /**
     * When any storage permission is missing, it requests only those under the given code, and the
     * screen opens later from onRequestPermissionsResult. When none are missing, it opens the
     * screen for the code at once. For example, 104 opens openFacebook, and any other code falls
     * through and does nothing.
     */
    public final void requestPermissionOrOpen(int requestCode) {
        List<String> missingPermissions = new ArrayList<>();

        for (String permission : storagePermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                missingPermissions.add(permission);
        }
        if (!missingPermissions.isEmpty()) {
            String[] requested = missingPermissions.toArray(
                    new String[0]
            );
            // From API 23 the runtime request is used. An activity that implements the validator
            // can reject an out-of-range request code before the request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                    ((ActivityCompat.RequestPermissionsRequestCodeValidator) context).validateRequestPermissionsRequestCode(requestCode);
                }
                context.requestPermissions(requested, requestCode);
            } else if (context instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                // before API 23 the result is delivered from the main looper
                new Handler(Looper.getMainLooper()).post(new ActivityCompat.PermissionResultRunnable(requested, context, requestCode));
            }
        } else if (requestCode == 100) {
            this.openLikee();
        } else if (requestCode == 101) {
            this.openInstagram();
        } else if (requestCode == 102) {
            this.openWhatsapp();
        } else if (requestCode == 104) {
            this.openFacebook();
        } else if (requestCode == 105) {
            this.openGallery();
        }
    }

    /**
     * Hands copyText to the target screen as the CopyIntent extra; it is empty unless a shared
     * text set it.
     */
    public void openFacebook() {
        Intent intent = new Intent(context, FacebookActivity.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    public void openGallery() {
        Intent intent = new Intent(context, GalleryActivity.class);
        startActivity(intent);
    }

    public void openInstagram() {
        Intent intent = new Intent(context, InstagramActivity.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    public void openLikee() {
        Intent intent = new Intent(context, LikeeActivity.class);
        intent.putExtra("CopyIntent", copyText);
        startActivity(intent);
    }

    /**
     * Removing the listener here stops the clipboard service from calling into this destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        }
    }

    /**
     * Refreshes context and the clipboard manager and rebuilds the recent list each time the
     * screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        context = this;
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        this.loadRecentFiles();
    }

    /**
     * Merges the four download folders, sorts them newest first by last-modified time, and keeps
     * the first six. listFiles returns null when a folder is missing or unreadable, so each folder
     * is checked and skipped. The placeholder is toggled before trimming, which is safe because
     * trimming never empties the list. With 4, 3, 0 and 2 files, for example, the 9 are sorted and
     * the 6 most recently modified are shown. A new adapter is built on every call.
     */
    public final void loadRecentFiles() {
        File[] facebookFiles = AppUtils.facebookFolder.listFiles();
        File[] instagramFiles = AppUtils.instagramFolder.listFiles();
        File[] likeeFiles = AppUtils.likeeFolder.listFiles();
        File[] whatsappFiles = AppUtils.whatsappFolder.listFiles();
        ArrayList<File> recentFiles = new ArrayList<>();
        if (facebookFiles != null) {
            recentFiles.addAll(Arrays.asList(facebookFiles));
        }

        if (instagramFiles != null) {
            recentFiles.addAll(Arrays.asList(instagramFiles));
        }

        if (likeeFiles != null) {
            recentFiles.addAll(Arrays.asList(likeeFiles));
        }

        if (whatsappFiles != null) {
            recentFiles.addAll(Arrays.asList(whatsappFiles));
        }
        if (!recentFiles.isEmpty()) {
            binding.nothingLayout.setVisibility(View.GONE);
        } else {
            binding.nothingLayout.setVisibility(View.VISIBLE);
        }

        Collections.sort(recentFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        // only the six newest files are shown
        if (recentFiles.size() > 6) {
            // Copies the sublist into a new list, so the adapter does not hold a view backed by
            // the larger list.
            recentFiles = new ArrayList<>(recentFiles.subList(0, 6));
        }

        RecentFileAdapter adapter = new RecentFileAdapter(context, recentFiles, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recentlyRv.setAdapter(adapter);
        binding.recentlyRv.setLayoutManager(layoutManager);

    }

    /**
     * Loads a new animation on each call, so every view keeps its own start offset, given in
     * milliseconds.
     */
    public final Animation createFadeAnimation(int delay) {
        Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fadein);
        fadeAnimation.setStartOffset(delay);
        return fadeAnimation;
    }

    /**
     * Posts a notification only when the text contains one of the listed markers; any other text
     * is dropped silently. Tapping it starts MainActivity with the text under the "Notification"
     * extra. When the activity is created from that intent, onCreate's extra loop passes the text
     * to handleSharedUrl. The fixed id 1 makes each new notification replace the previous one.
     */
    public void showNotification(String s) {
        if (s.contains("instagram.com") || s.contains("facebook.com") || s.contains("tiktok.com") || s.contains("twitter.com") || s.contains("likee")) {
            int notificationId = 1;
            Intent intent = new Intent(context, MainActivity.class);
            // Tapping brings back the existing MainActivity instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Notification", s);
            // With request code 0 and FLAG_UPDATE_CURRENT, each call replaces the extras of the
            // same pending intent. FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both the channel id and the channel name are the app name string. Creating a
                // channel again with the same id does not add a second one.
                NotificationChannel channel = new NotificationChannel(this.getResources().getString(R.string.app_name), this.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, this.getResources().getString(R.string.app_name));
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher_round);
            builder.setColor(this.getResources().getColor(R.color.black));
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentTitle("Copied text");
            builder.setContentText(s);
            // Must match the channel id created above; before API 26 the channel is not used.
            builder.setChannelId(this.getResources().getString(R.string.app_name));
            builder.setContentIntent(pendingIntent);
            builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Receives file selections, since the recent-files adapter is built with this activity as its
     * listener. The preview dialog gets this activity as its callback, so onPreviewDismissed runs
     * when it closes.
     */
    @Override
    public void showBlurDialog(int type, File file) {
        PreviewDialog previewDialog = new PreviewDialog(this, file,MainActivity.this);
        previewDialog.show(getFragmentManager(), "blur");
    }

    @Override
    public void onPreviewDismissed() {
        // Rebuilds the list so that any change to the folders made while the preview was open is
        // shown.
        loadRecentFiles();
    }

    /**
     * The first press only arms the flag and shows the hint. A press while the flag is armed
     * launches the home screen in a new task, which sends this activity to the background without
     * finishing it. Every press arms the flag again, shows the hint and posts MainResetTask after
     * 2000 ms.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
        }
        this.backPressedOnce = true;
        AppUtils.showMessage(context, getResources().getString(R.string.pls_bck_again));
        Handler handler = new Handler();
        handler.postDelayed(new MainResetTask(this), 2000);
    }

    /**
     * Download and gallery cards go through requestPermissionOrOpen with the code that
     * onRequestPermissionsResult maps to the same screen. The store and share entries need no
     * permission.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Context ctx;
        switch (view.getId()) {
            case R.id.fb_down:
                this.requestPermissionOrOpen(104);
                break;
            case R.id.gallery:
                this.requestPermissionOrOpen(105);
                break;
            case R.id.ig_down:
                this.requestPermissionOrOpen(101);
                break;
            case R.id.likee_down:
                this.requestPermissionOrOpen(100);
                break;
            // Tries the store app's market: scheme first. When no activity handles it, falls back
            // to the web store page.
            case R.id.more_app:
                ctx = this.context;
                String morePackage = this.getString(R.string.more_app_packcage);
                try {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + morePackage)));
                } catch (ActivityNotFoundException e) {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + morePackage)));
                }
                break;
            case R.id.rate_app:
                ctx = this.context;
                String packageName = ctx.getPackageName();
                try {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            case R.id.share_app:
                ctx = this.context;
                // The leading newline puts the store link on its own line after the share message.
                String storeLink = "\nhttps://play.google.com/store/apps/details?id=" + ctx.getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, ctx.getString(R.string.share_app_message) + storeLink);
                shareIntent.setType("text/plain");
                ctx.startActivity(Intent.createChooser(shareIntent, "Share"));
                break;
            case R.id.whatsapp_down:
                this.requestPermissionOrOpen(102);
        }

    }
}
