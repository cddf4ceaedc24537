/*
 * Maps a layout resource id to a new binding object over the given view. Each layout has one fixed
 * pair, and any id it does not know returns null. Every call builds a fresh binding, and nothing
 * is cached.
 */
package com.selrenix.downpro;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdTabsBinding;
import app.databinding.DownloadCardBinding;
import app.databinding.DownloadedListBinding;
import app.databinding.FacebookListBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileListBinding;
import app.databinding.InstagramLoginBinding;
import app.databinding.LikeeDownloadedBinding;
import app.databinding.NothingListBinding;
import app.databinding.PlayCardBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.StoryItemBinding;
import app.databinding.TabsViewPagerBinding;
import app.databinding.WebViewRefreshBinding;

/**
 * Gives the binding class of each layout.
 */
public class DataBinderMapperImpl {

    /**
     * The checks run in order and the first match wins. Resource ids for distinct layouts differ,
     * so at most one branch applies.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) return new SettingsScreenBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_facebook) return new DownloadedListBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_likee) return new LikeeDownloadedBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_instagram) return new InstagramLoginBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_login) return new WebViewRefreshBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_gallery) return new TabsViewPagerBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_whatsapp) return new AdTabsBinding(bindingComponent, view);
        if (layoutId == R.layout.items_file_view) return new PlayCardBinding(bindingComponent, view);
        if (layoutId == R.layout.recent_file_view) return new FileItemBinding(bindingComponent, view);
        if (layoutId == R.layout.items_whatsapp_view) return new DownloadCardBinding(bindingComponent, view);
        if (layoutId == R.layout.item_user_list) return new StoryItemBinding(bindingComponent, view);
        // These are the three fragment layouts. fragment_status serves ImagesFragment and
        // VideosFragment. fragment_saved serves DownloadedFragment and the subclasses that keep
        // its onCreateView. fragment_facebook serves FacebookFragment.
        if (layoutId == R.layout.fragment_status) return new FileListBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_saved) return new NothingListBinding(bindingComponent, view);
        if (layoutId == R.layout.fragment_facebook) return new FacebookListBinding(bindingComponent, view);
        // An unknown id gives null rather than an exception, so callers see no binding.
        return null;
    }
}
