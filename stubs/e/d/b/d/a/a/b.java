package e.d.b.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import e.d.b.d.a.h.o;

/**
 * Stand-in for Play's in-app update manager (R8 name b). No app store is reached: it answers that
 * no update is available, unless a test's own call to offerUpdate says otherwise.
 */
public class b {
    private static int offered = 1;
    public final Context context;

    public b(Context context) {
        this.context = context;
    }

    /** For tests only: the availability the next checks answer (1 none, 2 available, 3 in progress). */
    public static void offerUpdate(int availability) {
        offered = availability;
    }

    /** The update info task. */
    public o<a> a() {
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return new o<>(new a(offered, flow));
    }

    /** Starts the update flow for a result with the request code. */
    public boolean b(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Intent flow = info.j(c_2.c(type));
        if (flow == null) {
            return false;
        }
        activity.startActivityForResult(flow, requestCode);
        return true;
    }
}
