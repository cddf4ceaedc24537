package e.d.b.d.a.h;

/**
 * Stand-in for Play's OnSuccessListener (R8 name b).
 */
public interface b<T> {
    void a(T result);
}
