package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime's ViewDataBinding: holds the root view (c), finds the
 * views a layout's binding maps by id, and runs pending bindings.
 */
public abstract class ViewDataBinding {
    public final View c;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.c = root;
    }

    /** Runs the pending bindings. */
    protected abstract void a();

    /** Whether bindings are pending. */
    public abstract boolean c();

    /** Runs the bindings while c() says they are pending. */
    public void h() {
        if (c()) {
            a();
        }
    }

    /** The views of root by binding slot: the root at 0, each view with a mapped id at its slot. */
    protected static Object[] f(d.l.c_2 bindingComponent, View root, int count, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        map(root, viewsWithIds, bindings);
        return bindings;
    }

    private static void map(View view, SparseIntArray viewsWithIds, Object[] bindings) {
        int slot = viewsWithIds.get(view.getId(), 0);
        if (slot > 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), viewsWithIds, bindings);
            }
        }
    }
}
