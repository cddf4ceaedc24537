package com.selrenix.downpro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrenix.downpro.R;

import e.d.b.d.a.a.g_2;
import e.d.b.d.a.a.r;
import e.d.b.d.a.h.d_2;
import e.d.b.d.a.h.o;

import app.ui.listeners.SplashUpdateListener;
import app.ui.listeners.SplashNavigationTask;
import app.ui.listeners.SplashFailureListener;
import app.ui.listeners.SplashVersionListener;
import app.downloader.core.utils.LanguageHelper;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity{
    public Context context;
    public SplashScreen activity;
    public LanguageHelper languageHelper;
    public e.d.b.d.a.a.b updateManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code of the update flow. Whatever its result, the splash then moves
        // on to the main screen.
        if (requestCode == 101) {
            navigateToMain();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash_screen);
        activity = this;
        context = this;
        // the update component is created once and shared
        r updateComponent;
        synchronized (e.d.b.c.a.class) {
            // Double-checked under the class lock, so only one update component is built per
            // process. The application context is preferred so the shared object does not hold
            // this activity.
            if (e.d.b.c.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                g_2 updateModule = new g_2(applicationContext == null ? this : applicationContext);
                e.d.b.c.a.t(updateModule, g_2.class);
                e.d.b.c.a.a_4 = new r(updateModule);
            }
            updateComponent = e.d.b.c.a.a_4;
        }
        updateManager = updateComponent.f.a();
        languageHelper = new LanguageHelper(activity);
        // Failures from the update check are only logged, so the splash continues even without an
        // update service.
        try {
            o<e.d.b.d.a.a.a> appUpdateInfoTask = updateManager.a();
            appUpdateInfoTask.c(d_2.a, new SplashUpdateListener(SplashScreen.this));
            appUpdateInfoTask.b(d_2.a, new SplashFailureListener(SplashScreen.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = languageHelper.getLanguage();
        // An unset language falls back to English before the locale is applied.
        if (s.equals("")) {
            s = "en";
        }
        Locale locale = new Locale(s);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        String myLocale = languageHelper.getLanguage();
        Resources res = e.d.b.c.a.I(this, myLocale).getResources();
        TextView splashName = findViewById(R.id.name);
        splashName.setText(res.getString(R.string.app_name));
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        languageHelper = new LanguageHelper(activity);
        // Checks the update state again on every resume, which covers returning from an update
        // flow started earlier.
        o<e.d.b.d.a.a.a> appUpdateInfoTask = updateManager.a();
        appUpdateInfoTask.c(d_2.a, new SplashVersionListener(SplashScreen.this));
    }

    public void navigateToMain() {
        // The 100 ms delay lets the current frame finish before navigating.
        new Handler().postDelayed(new SplashNavigationTask(SplashScreen.this), 100);
    }
}
