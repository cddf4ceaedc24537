/*
 * Finds the views of a 17-slot layout and hands them to AdRecyclerBinding. The public constructor
 * has ViewDataBinding.mapBindings fill an array from the id-to-slot table. The private constructor
 * casts each slot and passes it in the parent's parameter order. It then tags the root with this
 * binding, marks it dirty and calls requestRebind(). executeBindings() only resets the flags, so
 * the rebind applies no values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

public class DownloadedListBinding extends AdRecyclerBinding {
  /**
   * Maps each layout id to its index in the bindings array. Index 0 holds the root, so numbering
   * starts at 1, and the highest slot, 16, must stay below the array size of 17 passed below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.f, 3);
    sViewsWithIds.put(R.id.tv_paste, 4);
    sViewsWithIds.put(R.id.link_container, 5);
    sViewsWithIds.put(R.id.et_text, 6);
    sViewsWithIds.put(R.id.clear_all, 7);
    sViewsWithIds.put(R.id.p, 8);
    sViewsWithIds.put(R.id.login_btn1, 9);
    sViewsWithIds.put(R.id.clear, 10);
    sViewsWithIds.put(R.id.downloaded_label, 11);
    sViewsWithIds.put(R.id.facebook_down_rv, 12);
    sViewsWithIds.put(R.id.nothing_view, 13);
    sViewsWithIds.put(R.id.tv_NoResult, 14);
    sViewsWithIds.put(R.id.refresh, 15);
    sViewsWithIds.put(R.id.adView, 16);
  }
  /**
   * Starts with all bits set and is set to 1 in the constructor. Any nonzero value makes
   * hasPendingBindings() return true.
   */
  public long mDirtyFlags = -1L;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public DownloadedListBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the array length, which is the highest slot plus one. Adding an entry to sViewsWithIds
    // means raising this number as well.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sViewsWithIds));
  }

  private DownloadedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the AdRecyclerBinding parameter order, not slot order. For example, slot 16
    // (adView) is passed first and slot 2 (back) second. A slot whose view has a different type
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        );
    // Slot 0 is the layout root, so it is cast to the root's type.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    View view = root;
    // Stores this binding on the root under R.id.dataBinding so it can be found again from the
    // view.
    view.setTag(R.id.dataBinding, this);
    // The flags are read and written only inside synchronized(this), both here and in
    // executeBindings() and hasPendingBindings().
    synchronized(this) {
        // A single pending bit forces one first pass of binding work when requestRebind() runs.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings(), which clears the bit set just above.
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
