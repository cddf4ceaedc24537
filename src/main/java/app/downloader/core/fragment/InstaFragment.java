package app.downloader.core.fragment;

import app.util.AppUtils;

import java.io.File;

/**
 * The gallery's Instagram tab: the Instagram folder.
 */
public class InstaFragment extends DownloadedFragment {
    @Override
    public File folder() {
        // Null until AppUtils.createFolders has run.
        return AppUtils.instagramFolder;
    }
}
