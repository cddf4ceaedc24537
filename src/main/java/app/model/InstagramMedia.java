package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The media items of an Instagram post's JSON, each a picture or a video.
 */
public class InstagramMedia {
    public List<Item> items;

    public static class Item {
        @SerializedName("media_type")
        public int mediaType;
        @SerializedName("image_versions2")
        public Images images;
        @SerializedName("video_versions")
        public List<Version> videos;
        /** The slides of a carousel item (type 8), each a picture or a video. */
        @SerializedName("carousel_media")
        public List<Item> slides;

        /** The address of the video for a video item (type 2), else of the largest picture. */
        public String url() {
            // Assumes a video has at least one version and a picture at least one candidate. Index
            // 0 is the one saved.
            return mediaType == 2 ? videos.get(0).url : images.candidates.get(0).url;
        }
    }

    /** The address of every picture and video, a carousel's slides each; none without items. */
    public List<String> urls() {
        List<String> urls = new ArrayList<>();
        // Null items, as Gson leaves an absent key, give an empty list.
        for (Item item : items == null ? new ArrayList<Item>() : items) {
            // A non-carousel item stands for itself as a one-slide list.
            for (Item each : item.slides == null ? Collections.singletonList(item) : item.slides) {
                // Slides are not searched for nested slides. Each slide's own url is used.
                urls.add(each.url());
            }
        }
        return urls;
    }

    public static class Images {
        public List<Version> candidates;
    }

    public static class Version {
        public String url;
    }
}
