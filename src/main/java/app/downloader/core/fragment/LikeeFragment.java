package app.downloader.core.fragment;

import app.util.AppUtils;

import java.io.File;

/**
 * The gallery's Likee tab: the Likee folder.
 */
public class LikeeFragment extends DownloadedFragment {
    @Override
    public File folder() {
        // Null until AppUtils.createFolders has run.
        return AppUtils.likeeFolder;
    }
}
