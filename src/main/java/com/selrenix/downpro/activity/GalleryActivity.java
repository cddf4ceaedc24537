/*
 * Shows four fragments in a tabbed ViewPager, each tab titled with a string in the saved language.
 * onCreate applies the language and loads a banner. It then registers the fragments in tab order
 * through TabPagerAdapter, links the tab layout to the pager and gives each tab an inflated
 * TextView as its view. TabPagerAdapter keeps two parallel lists, so a fragment's index is also
 * its title's index.
 */
package com.selrenix.downpro.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import app.databinding.AdTabsViewPagerBinding;
import app.downloader.core.fragment.FacebookFragment;
import app.downloader.core.fragment.InstaFragment;
import app.downloader.core.fragment.LikeeFragment;
import app.downloader.core.fragment.WhatsAppFragment;
import app.ui.listeners.GalleryBackListener;
import app.util.AppUtils;
import app.downloader.core.utils.LanguageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GalleryActivity extends AppCompatActivity {
		
  public GalleryActivity activity;
  public AdTabsViewPagerBinding binding;
  public LanguageHelper prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);	
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);	
		//status bar color
		getWindow().setStatusBarColor(Color.TRANSPARENT);
		
  	binding = DataBindingUtil.setContentView(this,R.layout.activity_gallery);

  	activity = this;

		// Sets the saved language on the activity's resources, then reads the title and tab names
		// through a separately localized Context.
		this.prefs = new LanguageHelper(this);
		String language = this.prefs.getLanguage();
		Locale locale = new Locale(language);
		final Resources resources = getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration conf = resources.getConfiguration();
		conf.locale = locale;
		resources.updateConfiguration(conf, dm);

		String languageString = this.prefs.getLanguage();
		final Context context = AppUtils.localizedContext(this, languageString);
		final Resources r = context.getResources();

		binding.titleText.setText(r.getString(R.string.gallery));

  	//Banner Ad
  	AppUtils.loadBanner(activity,binding.adView);
			
		ViewPager viewPager = binding.viewPager;

		// With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
		// the others stop at STARTED.
		TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);


    // The order of the addFrag calls fixes the tabs at positions 0 to 3.
    Fragment InstaFragment = new InstaFragment();
    String Instatitle = r.getString(R.string.insta_app_name);
    adapter.addFrag(InstaFragment, Instatitle);

		Fragment WhatsAppFragmentt = new WhatsAppFragment();
    String WhatsAppFragmenttitle = r.getString(R.string.whatsapp);
    adapter.addFrag(WhatsAppFragmentt, WhatsAppFragmenttitle);

		Fragment FacebookFragment = new FacebookFragment();
		String FacebookFragmenttitle = r.getString(R.string.facebook_app_name);
		adapter.addFrag(FacebookFragment, FacebookFragmenttitle);

		Fragment LikeeFragment = new LikeeFragment();
		String LikeeFragmenttitle = r.getString(R.string.likee_app_name);
		adapter.addFrag(LikeeFragment, LikeeFragmenttitle);

		viewPager.setAdapter(adapter);		     
		// Keeps up to four pages on each side of the current one, so all four fragments stay
		// created while the user pages.
		viewPager.setOffscreenPageLimit(4);
		// Must follow setAdapter, since the tabs and their titles come from the adapter's
		// getPageTitle.
		binding.tabLayout.setupWithViewPager(binding.viewPager);

			binding.backButton.setOnClickListener(new GalleryBackListener(this));

	 // Runs after setupWithViewPager so the loop covers the four tabs it created; each tab gets
	 // its own inflated TextView, and no text is set on it here.
	 for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
     TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.custom_tab_gallery, null);
     binding.tabLayout.getTabAt(i).setCustomView(tv);
	    }

		AppUtils.createFolders();
	}
							
	/**
	 * Static, so it holds no reference to the activity. The two lists grow together in addFrag and
	 * must stay the same length, because getItem and getPageTitle index them with the same
	 * position.
	 */
	public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragmentList = new ArrayList<>();
        public final List<String> fragmentTitleList = new ArrayList<>();
				
        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }
        /**
         * Appends to the end of both lists, so the call order decides each fragment's position.
         */
        void addFrag(Fragment fragment, String title) {
            fragmentList.add(fragment);
            fragmentTitleList.add(title);
        }
		@Override
        public Fragment getItem(int position) {
            // Returns the stored instance; FragmentPagerAdapter calls this only when no fragment
            // for that position is already attached.
            return fragmentList.get(position);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitleList.get(position);
        }
		}
}
