package d.i.b;

/**
 * Stand-in for ActivityCompat (R8 name b): its two permission callbacks.
 */
public class b {

    /** RequestPermissionsRequestCodeValidator: checks a request code before a request. */
    public interface b_2 {
        void b(int requestCode);
    }

    /** OnRequestPermissionsResultCallback: receives the grant results. */
    public interface a {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
