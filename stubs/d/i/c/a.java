package d.i.c;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for ContextCompat (R8 name a).
 */
public class a {

    /** checkSelfPermission: 0 when the permission is granted, -1 when it is not. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
