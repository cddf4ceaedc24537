package e.d.b.d.a.a;

/**
 * Stand-in for Play's in-app update component (R8 name r): f.a() gives the update manager.
 */
public class r {
    public final Provider f;

    public r(g_2 module) {
        b manager = new b(module.context);
        f = () -> manager;
    }

    public interface Provider {
        b a();
    }
}
