package androidx.appcompat.app;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for appcompat's AppCompatActivity: a plain framework Activity that hands out its
 * fragment manager and checks permission request codes as the compat activity does.
 */
public class AppCompatActivity extends Activity implements ActivityCompat.RequestPermissionsRequestCodeValidator,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /** The fragment manager, as the pager adapters take it. */
    public FragmentManager getSupportFragmentManager() {
        // New wrapper each call; appcompat keeps one manager.
        return new FragmentManager(getFragmentManager());
    }

    @Override
    public void validateRequestPermissionsRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
