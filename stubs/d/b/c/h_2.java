package d.b.c;

import android.app.Activity;

import d.n.a.j_2;

/**
 * Stand-in for AppCompatActivity (R8 name h_2): a plain framework Activity that hands out its
 * fragment manager and checks permission request codes as the compat activity does.
 */
public class h_2 extends Activity implements d.i.b.b.b_2, d.i.b.b.a {

    /** The fragment manager, as the pager adapters take it. */
    public j_2 n() {
        return new j_2(getFragmentManager());
    }

    @Override
    public void b(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }
}
