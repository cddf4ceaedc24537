package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.selrenix.downpro.R;

public class PlayCardBinding extends AbstractPlayCardBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root CardView, so numbering
   * starts at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_main, 1);
    sViewsWithIds.put(R.id.pc, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.tv_fileName, 4);
  }

  /**
   * Starts as all bits set and is overwritten in the constructor; any nonzero value reads as
   * dirty.
   */
  public long mDirtyFlags = -1L;

  public final CardView cardView;

  public PlayCardBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 covers the root in slot 0 plus the four mapped views in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Views are looked up once and handed over by their binding index.
  private PlayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two ImageView slots 3 and 2 share a type, so swapping them would compile and run but
    // bind the wrong views.
    super(bindingComponent, root, 0, (ImageView) bindings[3],
        (ImageView) bindings[2],
        (RelativeLayout) bindings[1],
        (TextView) bindings[4]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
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
