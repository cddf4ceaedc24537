package e.d.b.d.a.a;

/**
 * Stand-in for Play's AppUpdateOptions (R8 name c_2).
 */
public class c_2 {
    public final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
