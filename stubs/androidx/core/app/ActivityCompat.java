package androidx.core.app;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Stand-in for androidx's ActivityCompat: its two permission callbacks, and the runnable that
 * reports the grant results of a permission request on devices before API 23, where permissions
 * are granted at install.
 */
public class ActivityCompat {

    /** Checks a request code before a request. */
    public interface RequestPermissionsRequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    /** Receives the grant results. */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /** Reports the install-time grant results of the permissions to the activity. */
    public static class PermissionResultRunnable implements Runnable {
        public final String[] permissions;
        public final Activity activity;
        public final int requestCode;

        public PermissionResultRunnable(String[] permissions, Activity activity, int requestCode) {
            this.permissions = permissions;
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            int[] grantResults = new int[permissions.length];
            PackageManager packageManager = activity.getPackageManager();
            String packageName = activity.getPackageName();
            for (int i = 0; i < permissions.length; i++) {
                grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
            }
            ((OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
