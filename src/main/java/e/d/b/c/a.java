package e.d.b.c;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

import e.d.b.d.a.a.r;

/**
 * The app's merged helpers: localized contexts, the banner and the shared update component.
 */
public class a {

    /** The in-app update component, built once by the splash screen. */
    public static r a_4;

    /** A context whose resources use the given language; "" gives the default strings. */
    public static Context I(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    /** Loads the banner ad into the view. */
    public static void K(Context context, AdView adView) {
        adView.loadAd();
    }

    /** Fails when a required module was not given. */
    public static void t(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
