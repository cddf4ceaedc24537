/*
 * Loads the login page in a WebView with JavaScript on and checks the cookies after every page
 * load. When a sessionid is found, it saves the session to shared preferences and finishes. A pull
 * to refresh reloads the page.
 */
package com.selrenix.downpro.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selrenix.downpro.R;

import app.databinding.WebViewBinding;
import app.util.PreferenceHelper;

/**
 * Instagram's login page; once a page finishes with a session cookie, stores the session and
 * returns RESULT_OK.
 */
public class LoginActivity extends AppCompatActivity {

    public static final String loginUrl = "https://www.instagram.com/accounts/login/";
    public WebViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new LoginClient());
        binding.webView.loadUrl(loginUrl);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.webView.reload();
            // The spinner is cleared at once, not when the reload ends, so it never waits on the
            // page.
            binding.swipeRefresh.setRefreshing(false);
        });
    }

    /** The value of one cookie in a Cookie header, or "" when it is absent. */
    public static String cookieValue(String cookies, String name) {
        // Each piece is split at its first "=" only, so a value that holds "=" stays whole: "a=1;
        // sessionid=x=y" with name "sessionid" gives "x=y". Names must match exactly, the first
        // match wins, and a piece with no "=" is skipped.
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return "";
    }

    public class LoginClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            String cookies = CookieManager.getInstance().getCookie(url);
            // getCookie gives null when the URL has no cookies. A page such as the empty login
            // form leaves the activity open, and the check runs again on the next page load.
            if (cookies == null || cookieValue(cookies, "sessionid").isEmpty()) {
                return;
            }
            SharedPreferences.Editor editor = PreferenceHelper.getInstance(LoginActivity.this).preferences.edit();
            // apply updates the in-memory preferences at once and writes to disk later. Any cookie
            // that is missing is stored as "".
            editor.putBoolean("IsInstaLogin", true)
                    .putString("Cookies", cookies)
                    .putString("csrf", cookieValue(cookies, "csrftoken"))
                    .putString("session_id", cookieValue(cookies, "sessionid"))
                    .putString("user_id", cookieValue(cookies, "ds_user_id"))
                    .apply();
            setResult(RESULT_OK);
            finish();
        }
    }
}
