package app.downloader.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen language, which LanguageDialog saves through editor under the key "en".
 */
public class LanguageHelper {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public LanguageHelper(Context context) {
        // This file is private to the app.
        preferences = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        // One editor is kept for the helper's life. Its changes reach the file only once applied
        // or committed.
        editor = preferences.edit();
    }

    /** The saved language code, or "" when none has been chosen. */
    public String getLanguage() {
        return preferences.getString("en", "");
    }
}
