package e.d.b.d.a.h;

/**
 * Stand-in for Play's OnFailureListener (R8 name a).
 */
public interface a {
    void b(Exception exception);
}
