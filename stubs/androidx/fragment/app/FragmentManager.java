package androidx.fragment.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for androidx's FragmentManager: wraps the framework fragment manager.
 */
public class FragmentManager {
    private final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentTransaction beginTransaction() {
        return fragmentManager.beginTransaction();
    }
}
