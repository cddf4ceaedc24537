package e.d.b.d.a.a;

import android.content.Context;

/**
 * Stand-in for Play's in-app update module (R8 name g_2): holds the context.
 */
public class g_2 {
    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }
}
