package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.selrenix.downpro.R;

/**
 * Binds the ad-and-tabs layout by looking up its views once, at construction.
 */
public class AdTabsBinding extends AbstractAdTabsBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the layout root, so numbering
   * starts at 1. The slot numbers must match the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.w, 3);
    sViewsWithIds.put(R.id.tv_paste, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
    sViewsWithIds.put(R.id.adView, 7);
  }

  /**
   * Starts as all bits set and is overwritten in the constructor, so any nonzero value reads as
   * dirty.
   */
  public long mDirtyFlags = -1L;

  public final CoordinatorLayout coordinatorLayout;

  public AdTabsBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 is the array size: the root in slot 0 plus the seven mapped views in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }

  // Views are looked up once and handed over by their binding index.
  private AdTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast relies on the slot numbers in sViewsWithIds; remapping an id without changing its
    // cast here gives a ClassCastException.
    super(bindingComponent, root, 0, (AdView) bindings[7],
        (ImageView) bindings[2],
        (RelativeLayout) bindings[1],
        (TabLayout) bindings[5],
        (ImageView) bindings[4],
        (ViewPager) bindings[6],
        (TextView) bindings[3]);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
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
    // Locked on this, the same lock hasPendingBindings() reads under, so the two never see a
    // half-done update.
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
