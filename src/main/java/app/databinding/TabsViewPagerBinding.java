/*
 * Maps an 8-slot tabbed layout into AdTabsViewPagerBinding. The public constructor has mapBindings
 * fill the slot array from the id table. The private constructor casts each slot in the parent's
 * parameter order, keeps the CoordinatorLayout root, tags it with this binding, and marks the
 * binding dirty before requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

public class TabsViewPagerBinding extends AdTabsViewPagerBinding {
  /**
   * Uses slots 1 to 7, with 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.gallery_label_page, 3);
    sViewsWithIds.put(R.id.tv_paste, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
    sViewsWithIds.put(R.id.adView, 7);
  }
  /**
   * Nonzero means pending. The constructor sets it to 1 before the first rebind.
   */
  public long mDirtyFlags = -1L;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public TabsViewPagerBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is one above the highest slot, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }

  private TabsViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters: slot 7 (adView) first, then 2, 1, 3, 5, 4 and 6.
    // The two ImageViews, slots 2 and 4, could be swapped without a compile error.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // Slot 0 is the CoordinatorLayout root.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    View view = root;
    // Makes this binding retrievable from the root view.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // One pending bit makes the requestRebind() rebind run at least once.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Clears the pending-change flags.
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // True while changes are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
