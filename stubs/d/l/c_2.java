package d.l;

/**
 * Stand-in for the data binding component interface (R8 name c_2); this app has none.
 */
public interface c_2 {
}
