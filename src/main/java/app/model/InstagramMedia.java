package app.model;

import com.google.gson.annotations.SerializedName;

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

        /** The address of the video for a video item (type 2), else of the largest picture. */
        public String url() {
            return mediaType == 2 ? videos.get(0).url : images.candidates.get(0).url;
        }
    }

    public static class Images {
        public List<Version> candidates;
    }

    public static class Version {
        public String url;
    }
}
