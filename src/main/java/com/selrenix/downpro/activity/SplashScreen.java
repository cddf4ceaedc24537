/*
 * Shows the launch screen in the saved language, asks the Play update service for update
 * information, and moves on through navigateToMain. The update query runs in onCreate and again in
 * every onResume, and each run uses its own listener on the main thread. A result for request code
 * 101 in onActivityResult also calls navigateToMain, which posts SplashNavigationTask after 100
 * ms.
 */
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

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.selrenix.downpro.R;

import dagger.internal.Preconditions;

import app.ui.listeners.SplashUpdateListener;
import app.ui.listeners.SplashNavigationTask;
import app.ui.listeners.SplashFailureListener;
import app.ui.listeners.SplashVersionListener;
import app.downloader.core.utils.LanguageHelper;
import app.util.AppUtils;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity{
    public Context context;
    public SplashScreen activity;
    public LanguageHelper languageHelper;
    public AppUpdateManager updateManager;

    /**
     * Continues to navigateToMain for request code 101 whatever resultCode is, so a cancelled or
     * failed flow still moves on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        AppUpdateComponent updateComponent;
        // Locks on the class so that concurrent callers create a single shared component. The
        // application context is preferred, so the module does not hold on to this activity.
        synchronized (AppUpdateComponent.class) {
            if (AppUpdateComponent.instance == null) {
                Context applicationContext = getApplicationContext();
                AppUpdateModule updateModule = new AppUpdateModule(applicationContext == null ? this : applicationContext);
                Preconditions.checkBuilderRequirement(updateModule, AppUpdateModule.class);
                AppUpdateComponent.instance = new AppUpdateComponent(updateModule);
            }
            updateComponent = AppUpdateComponent.instance;
        }
        updateManager = updateComponent.appUpdateManagerProvider.get();
        languageHelper = new LanguageHelper(activity);
        // An exception while requesting update information is only printed, and the screen still
        // loads.
        try {
            Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SplashUpdateListener(SplashScreen.this));
            appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new SplashFailureListener(SplashScreen.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty saved language falls back to "en". The locale is written into this activity's
        // resource configuration before the name label is read.
        String s = languageHelper.getLanguage();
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
        Resources res = AppUtils.localizedContext(this, myLocale).getResources();
        TextView splashName = findViewById(R.id.name);
        splashName.setText(res.getString(R.string.app_name));
    }

    /**
     * Queries again on every resume, so SplashVersionListener also runs after the user returns
     * from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        languageHelper = new LanguageHelper(activity);
        Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SplashVersionListener(SplashScreen.this));
    }

    public void navigateToMain() {
        // The handler uses the looper of the calling thread, here the main thread.
        new Handler().postDelayed(new SplashNavigationTask(SplashScreen.this), 100);
    }
}
