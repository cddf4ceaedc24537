package app.ui.listeners;

import app.model.InstagramMedia;
import com.selrenix.downpro.activity.InstagramActivity.InstagramFetchTask;

/**
 * Type token that captures the generic type InstagramMedia; the constructor argument is ignored.
 */
public class InstagramTypeAdapter extends e.d.e.b0.a<InstagramMedia> {

    public InstagramTypeAdapter(InstagramFetchTask instagramFetchTask) {
    }
}
