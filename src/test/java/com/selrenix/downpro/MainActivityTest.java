/*
 * Drives MainActivity under Robolectric and checks its home screen: the row of recent files, built
 * from files written with set ages into the per-site folders; the storage-permission gate in front
 * of each card; the routing of shared text and copied clipboard links to the matching site screen;
 * the share, rate and more-apps links; and the double back press. Each test builds a fresh
 * activity through start, after the @Before step marks the app as already run and creates the
 * folders. TestSupport.nextStarted reads the started intents and skips permission requests. Tests
 * that expect a screen to open at once call grantStorage before the activity starts.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.selrenix.downpro.activity.FacebookActivity;
import com.selrenix.downpro.activity.GalleryActivity;
import com.selrenix.downpro.activity.InstagramActivity;
import com.selrenix.downpro.activity.LikeeActivity;
import com.selrenix.downpro.activity.MainActivity;
import com.selrenix.downpro.activity.WhatsappActivity;

import app.databinding.FileItemBinding;
import app.dialog.PreviewDialog;
import app.downloader.core.utils.LanguageHelper;
import app.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, used for preferences, permission grants and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void notTheFirstStart() {
        // commit writes isFirstRun=false synchronously, so the value is in place before any
        // activity of the test reads it.
        app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        // Creates the folders the activity reads, also for tests that write no file.
        AppUtils.createFolders();
    }

    private MainActivity start(Intent intent) {
        // setup() runs create, start, resume and the first layout, so the returned activity has
        // its views measured and its recent row filled.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private void grantStorage() {
        // Grants both storage permissions on the application shadow, so clicks and shared links
        // open screens without a permission request first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void showsTheSixNewestFilesWithTheirSourceAndLabelsInTheSavedLanguage() throws Exception {
        // Stores "de" under the key "en"; the German labels expected below show that the activity
        // applies this saved language when it is created.
        new LanguageHelper(app).editor.putString("en", "de").commit();
        // Ages are in seconds: newest.mp4 (10), b.jpg (30), c.jpg (40), d.jpg (50), e.mp4 (60) and
        // f.jpg (70) are the six newest, and old2 (800) and old1 (900) must be left out, so the
        // row is sorted newest first and capped at six.
        TestSupport.write(AppUtils.facebookFolder, "old1.mp4", 900);
        TestSupport.write(AppUtils.facebookFolder, "old2.mp4", 800);
        TestSupport.write(AppUtils.instagramFolder, "newest.mp4", 10);
        TestSupport.write(AppUtils.likeeFolder, "b.jpg", 30);
        TestSupport.write(AppUtils.whatsappFolder, "c.jpg", 40);
        TestSupport.write(AppUtils.whatsappFolder, "d.jpg", 50);
        TestSupport.write(AppUtils.facebookFolder, "e.mp4", 60);
        TestSupport.write(AppUtils.facebookFolder, "f.jpg", 70);
        MainActivity main = start(new Intent());

        assertEquals("Herunterladen", main.binding.downloadLabel.getText().toString());
        assertEquals("Galerie", main.binding.galleryLabel.getText().toString());
        assertEquals(View.GONE, main.binding.nothingLayout.getVisibility());
        assertEquals(6, main.binding.recentlyRv.getChildCount());
        // Each item view carries its data binding under the R.id.dataBinding tag; the first item
        // is newest.mp4 from the instagram folder, so it shows the play icon and the instagram
        // badge.
        FileItemBinding first = (FileItemBinding) main.binding.recentlyRv.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals(View.VISIBLE, first.playIcon.getVisibility());
        assertEquals(R.drawable.ic_instagram, shadowOf(first.fileImage.getDrawable()).getCreatedFromResId());
        // The second item is b.jpg, a picture, so it has no play icon and shows the likee badge.
        FileItemBinding second = (FileItemBinding) main.binding.recentlyRv.getChildAt(1).getTag(R.id.dataBinding);
        assertEquals(View.GONE, second.playIcon.getVisibility());
        assertEquals(R.drawable.ic_likee, shadowOf(second.fileImage.getDrawable()).getCreatedFromResId());

        first.mainLayout.performClick();
        // Idling the main looper runs the fragment transaction before the dialog is looked up
        // under the tag "blur".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentByTag("blur") instanceof PreviewDialog);
    }

    @Test
    public void showsTheEmptyViewWithoutFiles() {
        MainActivity main = start(new Intent());
        assertEquals(View.VISIBLE, main.binding.nothingLayout.getVisibility());
        assertEquals(0, main.binding.recentlyRv.getChildCount());
    }

    @Test
    public void cardsAskForStorageFirstAndTheAnswerOpensTheScreen() {
        MainActivity main = start(new Intent());
        // cards and screens are parallel arrays: a click on card i must end by opening screens[i].
        View[] cards = {main.binding.likeeDownCard, main.binding.igDownCard, main.binding.whatsappCard, main.binding.fbDownCard, main.binding.galleryCard};
        Class<?>[] screens = {LikeeActivity.class, InstagramActivity.class, WhatsappActivity.class, FacebookActivity.class, GalleryActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            // Without a grant, the click only requests permissions; the request code is read back
            // so the test can answer the request itself.
            int code = shadowOf(main).getLastRequestedPermission().requestCode;
            assertNull(TestSupport.nextStarted(main));
            // A denial must start nothing; the permissions array stays empty because the answer is
            // carried by grantResults.
            main.onRequestPermissionsResult(code, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
            assertNull(TestSupport.nextStarted(main));
            // A grant under the same code must open the screen that the card asked for.
            main.onRequestPermissionsResult(code, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals(screens[i].getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        }
        // With storage granted up front, the gallery card opens its screen straight away with no
        // request in between.
        grantStorage();
        main.binding.galleryCard.performClick();
        assertEquals(GalleryActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
    }

    /**
     * Starts a fresh activity with an ACTION_SEND intent that carries the text, with storage
     * already granted, and returns the first screen it started, or null if it started none.
     */
    private Intent shared(String text) {
        grantStorage();
        MainActivity main = start(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text));
        return TestSupport.nextStarted(main);
    }

    @Test
    public void sharedLinksOpenTheirScreenWithTheLink() {
        // The link is cut out of the words around it and handed to the site screen in the
        // "CopyIntent" extra.
        Intent likee = shared("Watch this https://likee.video/@someone/video/123 now");
        assertEquals(LikeeActivity.class.getName(), likee.getComponent().getClassName());
        assertEquals("https://likee.video/@someone/video/123", likee.getStringExtra("CopyIntent"));
        Intent instagram = shared("https://www.instagram.com/p/abc/");
        assertEquals(InstagramActivity.class.getName(), instagram.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/abc/", instagram.getStringExtra("CopyIntent"));
        Intent facebook = shared("https://fb.watch/xyz/");
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        assertEquals("https://fb.watch/xyz/", facebook.getStringExtra("CopyIntent"));
    }

    @Test
    public void sharedTextWithoutAUsableLinkOpensNothing() {
        // Text that names a site but holds no link starts nothing and shows at least one toast;
        // plain words also start nothing.
        assertNull(shared("likee without a link"));
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertNull(shared("just some words"));
    }

    @Test
    public void aCopiedLinkOfAListedSitePostsANotification() {
        grantStorage();
        start(new Intent());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Plain words on the clipboard post no notification.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "some plain words"));
        assertEquals(0, shadowOf(notifications).size());
        // Two listed links in a row still leave one notification, with id 1, whose text is the
        // newer link, so each copied link replaces the earlier notification.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://likee.video/@someone/video/123"));
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://www.instagram.com/p/abc/"));
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("https://www.instagram.com/p/abc/", shadowOf(notification).getContentText().toString());

        // The tap opens the screen of the newest link, whose field takes that link.
        Intent opened = TestSupport.nextStarted(start(shadowOf(notification.contentIntent).getSavedIntent()));
        assertEquals(InstagramActivity.class.getName(), opened.getComponent().getClassName());
        InstagramActivity instagram = Robolectric.buildActivity(InstagramActivity.class, opened).setup().get();
        instagram.binding.pasteButton.performClick();
        assertEquals("https://www.instagram.com/p/abc/", instagram.binding.urlInput.getText().toString());
    }

    @Test
    public void sharesRatesAndShowsMoreApps() {
        MainActivity main = start(new Intent());
        main.binding.shareAppLayout.performClick();
        // The click starts a wrapping intent; the share intent sits in its EXTRA_INTENT, and its
        // text ends with the store query for this package.
        Intent share = TestSupport.nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.selrenix.downpro"));
        main.binding.rateAppLayout.performClick();
        assertEquals("market://details?id=com.selrenix.downpro", TestSupport.nextStarted(main).getDataString());
        main.binding.moreAppLayout.performClick();
        // The more-apps link takes its package name from the more_app_packcage string resource.
        assertEquals("market://details?id=" + main.getString(R.string.more_app_packcage), TestSupport.nextStarted(main).getDataString());
    }

    @Test
    public void backTwiceInTwoSecondsLeavesForHome() {
        MainActivity main = start(new Intent());
        // The first press only shows the press-back-again toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.pls_bck_again), ShadowToast.getTextOfLatestToast());
        // Three seconds of looper time let the two-second window lapse, so the next press counts
        // as a first press again and starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertNull(TestSupport.nextStarted(main));
        // A second press inside the window starts an intent with the home category.
        main.onBackPressed();
        assertTrue(TestSupport.nextStarted(main).hasCategory(Intent.CATEGORY_HOME));
    }
}
