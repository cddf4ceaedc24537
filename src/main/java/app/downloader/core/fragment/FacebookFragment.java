/*
 * Shows the Facebook save folder in the gallery by overriding two parts of the base fragment. It
 * points folder at a different folder, and it inflates its own layout and hands that layout's
 * list, empty view and refresh control to bind, which loads the list.
 */
package app.downloader.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selrenix.downpro.R;

import app.databinding.FacebookListBinding;
import app.util.AppUtils;

import java.io.File;

/**
 * The gallery's Facebook tab: the Facebook folder, in its own layout.
 */
public class FacebookFragment extends DownloadedFragment {
    @Override
    public File folder() {
        // This is read on every refresh, so AppUtils.createFolders needs to have run before the
        // view is created.
        return AppUtils.facebookFolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FacebookListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook, container, false);
        // bind also runs the first refresh.
        return bind(binding.getRoot(), binding.recyclerView, binding.nothingView, binding.swipeRefresh);
    }
}
