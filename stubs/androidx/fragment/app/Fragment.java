package androidx.fragment.app;

/**
 * Stand-in for androidx's Fragment: the framework fragment.
 */
public class Fragment extends android.app.Fragment {
}
