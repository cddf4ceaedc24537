/*
 * Robolectric tests of InstagramActivity and LoginActivity against a local MockWebServer whose
 * dispatcher answers by path and query. serve swaps the app's shared Retrofit client for one that
 * sends every call to that server, and stop puts the original back. Each test first stores the
 * login flag and cookie string through start, then clicks views and polls until files or rows
 * appear.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.selrenix.downpro.activity.InstagramActivity;
import com.selrenix.downpro.activity.LoginActivity;

import app.network.RetrofitClient;
import app.util.AppUtils;
import app.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class InstagramActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The same preferences the activities read, so the values written here are what they see at
     * creation.
     */
    private final SharedPreferences preferences = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).preferences;
    /**
     * Kept so stop can restore it. Otherwise the routed client would stay in the static field for
     * later tests in the same run.
     */
    private Retrofit original;
    private String media;

    @Before
    public void serve() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Media links carry the server's port and a /media/ path. The default branch answers these
        // with the path echoed in the body.
        media = "http://www.instagram.com:" + server.getPort() + "/media/";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path includes the query. Paths such as "/p/abc/?__a=1&__d=dis" show that a
                // post request drops the copied link's igsh parameter and adds these two.
                switch (request.getPath()) {
                    case "/api/v1/feed/reels_tray/":
                        // One tray entry gives one account row. Its pk 7 is the id used in the
                        // reel_media path below.
                        return new MockResponse().setBody("{\"tray\":[{\"user\":{\"pk\":7,\"full_name\":\"Ann Lee\"}}]}");
                    case "/p/abc/?__a=1&__d=dis":
                        return new MockResponse().setBody("{\"items\":[{\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"" + media + "post.jpg\"}]}}]}");
                    case "/p/carousel/?__a=1&__d=dis":
                        // media_type 8 holds three children: types 1 and 2 are answered with an
                        // image candidate and a video version.
                        return new MockResponse().setBody("{\"items\":[{\"media_type\":8,\"carousel_media\":["
                                + "{\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"" + media + "s1.jpg\"}]}},"
                                + "{\"media_type\":2,\"video_versions\":[{\"url\":\"" + media + "s2.mp4\"}]},"
                                + "{\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"" + media + "s3.jpg\"}]}}]}]}");
                    case "/p/gone/?__a=1&__d=dis":
                        // A body with no items leads to the "nothing to save" toast.
                        return new MockResponse().setBody("{}");
                    case "/api/v1/feed/user/7/reel_media/":
                        return new MockResponse().setBody("{\"items\":[{\"media_type\":2,\"video_versions\":[{\"url\":\"" + media + "story.mp4\"}]}]}");
                    default:
                        // Any other path, such as /p/missing/, gets a 404, whose code shows up in
                        // the error toast.
                        return request.getPath().startsWith("/media/") ? new MockResponse().setBody("bytes of " + request.getPath()) : new MockResponse().setResponseCode(404);
                }
            }
        });
        // The https Instagram calls of the app's own client are routed to the local server.
        original = RetrofitClient.instance.retrofit;
        // newBuilder keeps the app client's settings and interceptors. The added one rewrites
        // scheme, host and port to the local server and leaves path and query untouched.
        OkHttpClient routed = ((OkHttpClient) original.callFactory()).newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(server.getPort()).build()).build())).build();
        RetrofitClient.retrofit = original.newBuilder().client(routed).build();
    }

    @After
    public void stop() throws Exception {
        RetrofitClient.retrofit = original;
        server.shutdown();
    }

    private InstagramActivity start(boolean loggedIn) {
        // commit writes at once, so the activity sees the state as soon as it is created. The
        // logged-in cookie string is what the tests expect back as the Cookie header.
        preferences.edit().putBoolean("IsInstaLogin", loggedIn).putString("Cookies", loggedIn ? "sessionid=s1; csrftoken=c1" : "").commit();
        return Robolectric.buildActivity(InstagramActivity.class, new Intent().putExtra("CopyIntent", "https://www.instagram.com/p/abc/?igsh=x")).setup().get();
    }

    @Test
    public void savesAPostAndATappedUsersStoriesWithTheLoginCookie() throws Exception {
        InstagramActivity activity = start(true);
        // When logged in, the activity loads the reels tray at start. The test waits for its
        // single row.
        TestSupport.waitFor(() -> activity.binding.accountView.getChildCount() == 1);
        // takeRequest returns the first recorded call, the tray request, which must carry the
        // stored cookies unchanged.
        assertEquals("sessionid=s1; csrftoken=c1", server.takeRequest().getHeader("Cookie"));
        assertEquals("Ann Lee", ((TextView) activity.binding.accountView.getChildAt(0).findViewById(R.id.real_name)).getText().toString());

        activity.binding.pasteIcon.performClick();
        activity.binding.downloadButton.performClick();
        File post = new File(AppUtils.instagramFolder, "post.jpg");
        // The post counts as saved only when the file exists and a details row has been added.
        TestSupport.waitFor(() -> post.exists() && activity.binding.accountDetails.getChildCount() == 1);
        assertEquals("bytes of /media/post.jpg", new String(Files.readAllBytes(post.toPath())));

        activity.binding.accountView.getChildAt(0).performClick();
        File story = new File(AppUtils.instagramFolder, "story.mp4");
        // Tapping the account fetches user 7's reel media. The story ends up as a second child
        // inside the first details row.
        TestSupport.waitFor(() -> story.exists() && ((ViewGroup) activity.binding.accountDetails.getChildAt(0)).getChildCount() == 2);
    }

    @Test
    public void savesEverySlideOfACarousel() throws Exception {
        // Logged out, no tray call is made. The link is typed in, so paste plays no part.
        InstagramActivity activity = start(false);
        activity.binding.urlInput.setText("https://www.instagram.com/p/carousel/");
        activity.binding.downloadButton.performClick();
        String[] slides = {"s1.jpg", "s2.mp4", "s3.jpg"};
        TestSupport.waitFor(() -> Arrays.stream(slides).allMatch(name -> new File(AppUtils.instagramFolder, name).exists()));
        // In this activity the loading dialog is AppUtils' shared field.
        TestSupport.waitFor(() -> !AppUtils.progressDialog.isShowing());
    }

    @Test
    public void checksTheLinkAndReportsAFailedFetch() throws Exception {
        InstagramActivity activity = start(false);
        TestSupport.checksLink(activity, activity.binding.urlInput, activity.binding.downloadButton, "https://example.com/p/abc/");
        // A non-Instagram link is rejected before any request.
        assertEquals(0, server.getRequestCount());
        activity.binding.urlInput.setText("https://www.instagram.com/p/missing/");
        activity.binding.downloadButton.performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(AppUtils.progressDialog.isShowing());
        activity.binding.urlInput.setText("https://www.instagram.com/p/gone/");
        activity.binding.downloadButton.performClick();
        TestSupport.waitFor(() -> activity.getString(R.string.nothing_to_save).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppUtils.progressDialog.isShowing());
        // A link without its scheme is refused on the click itself, so the toast is checked
        // without waiting.
        activity.binding.urlInput.setText("www.instagram.com/p/abc/");
        activity.binding.downloadButton.performClick();
        assertEquals(activity.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStoresTheSessionAndLogoutClearsItAfterAsking() {
        InstagramActivity activity = start(false);
        assertEquals(View.VISIBLE, activity.binding.loginView.getVisibility());
        assertEquals(View.GONE, activity.binding.logoutView.getVisibility());
        activity.binding.loginView.performClick();
        // The login click starts LoginActivity for a result. Its intent is reused to build that
        // activity.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(LoginActivity.loginUrl, shadowOf(page.binding.webView).getLastLoadedUrl());
        // With no cookies yet, a finished page must leave the login open.
        shadowOf(page.binding.webView).getWebViewClient().onPageFinished(page.binding.webView, LoginActivity.loginUrl);
        assertFalse(page.isFinishing());
        // The three cookies are set one by one, and CookieManager joins them into the single
        // string that LoginActivity parses.
        CookieManager.getInstance().setCookie(LoginActivity.loginUrl, "csrftoken=c2");
        CookieManager.getInstance().setCookie(LoginActivity.loginUrl, "sessionid=s2");
        CookieManager.getInstance().setCookie(LoginActivity.loginUrl, "ds_user_id=42");
        shadowOf(page.binding.webView).getWebViewClient().onPageFinished(page.binding.webView, LoginActivity.loginUrl);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("s2", preferences.getString("session_id", ""));
        assertEquals("42", preferences.getString("user_id", ""));
        assertEquals("c2", preferences.getString("csrf", ""));

        // Robolectric does not send the result back by itself, so the test delivers it by hand
        // with request code 100.
        activity.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.binding.loginView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.logoutView.getVisibility());

        activity.binding.logoutView.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the confirm dialog keeps the login.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(preferences.getBoolean("IsInstaLogin", false));
        activity.binding.logoutView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive click posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The defaults are the opposite of the expected values, so these checks prove the keys
        // were rewritten, not just absent.
        assertFalse(preferences.getBoolean("IsInstaLogin", true));
        assertEquals("", preferences.getString("Cookies", "x"));
        assertEquals(View.VISIBLE, activity.binding.loginView.getVisibility());
        assertEquals(View.GONE, activity.binding.logoutView.getVisibility());
        assertEquals(View.GONE, activity.binding.accountView.getVisibility());
    }
}
