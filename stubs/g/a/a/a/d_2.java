package g.a.a.a;

import android.app.DialogFragment;

/**
 * Stand-in for the blur dialog library's dialog fragment (R8 name d_2): a framework dialog
 * fragment whose blur settings are kept but no blur is drawn.
 */
public abstract class d_2 extends DialogFragment {

    /** Blur radius. */
    public int a() {
        return 8;
    }

    /** Down-scale factor. */
    public float b() {
        return 4;
    }

    /** Whether the window behind is dimmed. */
    public boolean c() {
        return false;
    }
}
