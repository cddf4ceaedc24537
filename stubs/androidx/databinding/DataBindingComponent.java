package androidx.databinding;

/**
 * Stand-in for the data binding component interface; this app has none.
 */
public interface DataBindingComponent {
}
