package d.n.a;

import android.app.FragmentManager;

/**
 * Stand-in for androidx's FragmentManager (R8 name j_2): wraps the framework fragment manager.
 */
public class j_2 {
    public final FragmentManager a;

    public j_2(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }
}
