package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrenix.downpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoryItemBinding extends AbstractStoryItemBinding {
  /**
   * Only the icon and name are mapped; the root takes slot 0 without an entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.story_icon, 1);
    sViewsWithIds.put(R.id.real_name, 2);
  }

  /**
   * Starts as all bits set and is overwritten in the constructor; any nonzero value reads as
   * dirty.
   */
  public long mDirtyFlags = -1L;

  public StoryItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 covers the root in slot 0 plus the icon and name in slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  // Views are looked up once and handed over by their binding index.
  private StoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, passed up as rootLayout, so this subclass keeps no root field of its
    // own.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0],
        (TextView) bindings[2],
        (CircleImageView) bindings[1]);
    // rootLayout is already set by the superclass constructor, so it can be used here.
    this.rootLayout.setTag(null);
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
