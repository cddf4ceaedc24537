package androidx.fragment.app;

/**
 * Stand-in for androidx's FragmentPagerAdapter: the pages of a ViewPager, each a fragment.
 */
public abstract class FragmentPagerAdapter {
    /** Only the page shown is resumed. */
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
        // behavior is ignored here, unlike androidx.
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of page i. */
    public abstract Fragment getItem(int i);

    /** The number of pages. */
    public abstract int getCount();

    /** The title of page i. */
    public CharSequence getPageTitle(int i) {
        return null;
    }
}
