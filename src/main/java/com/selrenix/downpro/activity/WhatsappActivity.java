/*
 * Hosts a three-tab pager for images, videos and downloaded items, with the title and tab names in
 * the saved in-app language. onCreate writes that language into the activity's resources and fills
 * FragmentAdapter's two parallel lists in matching order. It then attaches the adapter to the
 * pager and the tab bar and gives each tab a custom view. The back button is handled by
 * WhatsappBackListener.
 */
package com.selrenix.downpro.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrenix.downpro.R;

import app.ui.listeners.WhatsappBackListener;
import app.databinding.AbstractAdTabsBinding;
import app.downloader.core.fragment.DownloadedFragment;
import app.downloader.core.fragment.ImagesFragment;
import app.downloader.core.fragment.VideosFragment;
import app.util.AppUtils;
import app.downloader.core.utils.LanguageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhatsappActivity extends AppCompatActivity {

    public WhatsappActivity activity;
    public LanguageHelper languageHelper;
    public AbstractAdTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);
        activity = this;
        AppUtils.createFolders();
        languageHelper = new LanguageHelper(WhatsappActivity.this);

        String myLocale = languageHelper.getLanguage();
        Locale locale = new Locale(myLocale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Updates this activity's resource configuration before the fragments are created; the
        // title and tab names are read from the separately localized res.
        resources.updateConfiguration(configuration, displayMetrics);

        Resources res = AppUtils.localizedContext(this, languageHelper.getLanguage()).getResources();

        binding.titleText.setText(res.getString(R.string.whatsapp));
        Log.d("TAG", "onCreate: " + languageHelper.getLanguage());

        ViewPager viewPager = binding.viewPager;
        // Only the visible tab is resumed.
        FragmentAdapter adapter = new FragmentAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Fragments and titles are appended in pairs, so pageTitle at index i names fragmentList
        // at index i. Adding to one list without the other would break getPageTitle or getItem.
        ImagesFragment itemOneFragment = new ImagesFragment();
        String tabName1 = res.getString(R.string.images);
        adapter.fragmentList.add(itemOneFragment);
        adapter.pageTitle.add(tabName1);

        VideosFragment itemTwoFragment = new VideosFragment();
        String tabName2 = res.getString(R.string.videos);
        adapter.fragmentList.add(itemTwoFragment);
        adapter.pageTitle.add(tabName2);

        DownloadedFragment itemThreeFragment = new DownloadedFragment();
        String tabName3 = res.getString(R.string.downloaded);
        adapter.fragmentList.add(itemThreeFragment);
        adapter.pageTitle.add(tabName3);

        viewPager.setAdapter(adapter);
        // Keeps one page alive on each side of the current one. With three tabs, the first tab
        // keeps only the second alive, while the middle tab keeps all three.
        viewPager.setOffscreenPageLimit(1);
        // Creates one tab per adapter page, titled from getPageTitle, so the loop below runs three
        // times.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.backButton.setOnClickListener(new WhatsappBackListener(WhatsappActivity.this));

        // each tab gets the custom tab layout
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            @SuppressLint("InflateParams") TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
            // getTabAt returns a tab here because i stays below getTabCount. The custom view
            // replaces the tab's default view.
            binding.tabLayout.getTabAt(i).setCustomView(tv);
        }
        AppUtils.loadBanner(activity,binding.adView);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = this;
    }

    /**
     * Serves pages straight from its two public lists, which must be filled before setAdapter. The
     * pager reads getCount when the adapter is attached. FragmentPagerAdapter calls getItem only
     * when a page's fragment is not already in the fragment manager.
     */
    public static class FragmentAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragmentList = new ArrayList<>();
        public final List<String> pageTitle = new ArrayList<>();

        public FragmentAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        @Override
        public int getCount() {
            // The count comes from fragmentList only, so pageTitle needs at least as many entries.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }


}
