package d.n.a;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for FragmentPagerAdapter (R8 name q): the pages of a ViewPager, each a fragment.
 */
public abstract class q {
    public final j_2 a;

    public q(j_2 fragmentManager, int behavior) {
        this.a = fragmentManager;
    }

    /** The fragment of page i. */
    public abstract Fragment f(int i);

    /** The number of pages. */
    public abstract int c();

    /** The title of page i. */
    public CharSequence d(int i) {
        return null;
    }
}
