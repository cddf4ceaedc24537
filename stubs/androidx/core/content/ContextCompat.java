package androidx.core.content;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for androidx's ContextCompat.
 */
public class ContextCompat {

    /** PERMISSION_GRANTED when the permission is granted, PERMISSION_DENIED when it is not. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
