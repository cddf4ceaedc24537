package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrenix.downpro.R;

public class NothingListBinding extends AbstractNothingListBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root RelativeLayout, so
   * numbering starts at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.nothing_view, 1);
    sViewsWithIds.put(R.id.tv_NoResult, 2);
    sViewsWithIds.put(R.id.swiperefresh, 3);
    sViewsWithIds.put(R.id.rv_fileList, 4);
  }

  /**
   * Starts as all bits set and is overwritten in the constructor; any nonzero value reads as
   * dirty.
   */
  public long mDirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public NothingListBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 covers the root in slot 0 plus the four mapped views in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Views are looked up once and handed over by their binding index.
  private NothingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers in sViewsWithIds; slot 2 is the no-result text view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1],
        (RecyclerView) bindings[4],
        (SwipeRefreshLayout) bindings[3],
        (TextView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the dataBinding tag so it can be found from that
    // view.
    root.setTag(R.id.dataBinding, this);
    // mark the binding dirty before the first rebind
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Clears the dirty flags.
  @Override
  protected void executeBindings() {
    // Uses the same lock hasPendingBindings() reads under.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // True while the dirty flags are set.
  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock executeBindings() uses to clear them.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
