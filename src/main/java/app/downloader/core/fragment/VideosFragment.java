package app.downloader.core.fragment;

import java.io.File;

/**
 * The WhatsApp screen's Videos tab: the .mp4 files of WhatsApp's status folder.
 */
public class VideosFragment extends ImagesFragment {
    @Override
    public boolean accept(File file) {
        // Case-sensitive, unlike the image filter, so .MP4 is not listed.
        return file.getName().endsWith(".mp4");
    }
}
