package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, such as the Instagram session.
 */
public class PreferenceHelper {
    public final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // Private, so instances come only through getInstance.
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** The framework keeps one preferences object per file, so each helper shares the same data. */
    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }
}
