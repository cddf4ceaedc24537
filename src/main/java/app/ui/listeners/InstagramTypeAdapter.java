/*
 * Gson TypeToken subclass that captures InstagramMedia as its generic type for deserialization.
 * Its constructor ignores the task argument.
 */
package app.ui.listeners;

import app.model.InstagramMedia;

import com.google.gson.reflect.TypeToken;
import com.selrenix.downpro.activity.InstagramActivity.InstagramFetchTask;

public class InstagramTypeAdapter extends TypeToken<InstagramMedia> {

    public InstagramTypeAdapter(InstagramFetchTask instagramFetchTask) {
    }
}
