/*
 * Maps a 17-slot layout into PasteDownloadBinding. The id table and slot numbers match the
 * downloaded-list screen except for slots 3 and 11, but the casts follow this parent's different
 * parameter order. The constructor sequence is the same as in the other concrete bindings: map,
 * cast, tag the root, mark dirty, then requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

public class LikeeDownloadedBinding extends PasteDownloadBinding {
  /**
   * Uses slots 1 to 16 with 0 for the root, so the array has 17 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.l, 3);
    sViewsWithIds.put(R.id.tv_paste, 4);
    sViewsWithIds.put(R.id.link_container, 5);
    sViewsWithIds.put(R.id.et_text, 6);
    sViewsWithIds.put(R.id.clear_all, 7);
    sViewsWithIds.put(R.id.p, 8);
    sViewsWithIds.put(R.id.login_btn1, 9);
    sViewsWithIds.put(R.id.clear, 10);
    // The likee_downloaded id takes slot 11, which becomes downloadedLabel. Slot 3 (R.id.l)
    // becomes titleText.
    sViewsWithIds.put(R.id.likee_downloaded, 11);
    sViewsWithIds.put(R.id.facebook_down_rv, 12);
    sViewsWithIds.put(R.id.nothing_view, 13);
    sViewsWithIds.put(R.id.tv_NoResult, 14);
    sViewsWithIds.put(R.id.refresh, 15);
    sViewsWithIds.put(R.id.adView, 16);
  }
  public long mDirtyFlags = -1L;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public LikeeDownloadedBinding(DataBindingComponent bindingComponent, View root) {
    // The array length of 17 is the highest slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sViewsWithIds));
  }

  private LikeeDownloadedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from AdRecyclerBinding's subclass: the EditText (slot 6) comes before the
    // RecyclerView (slot 12), and the two TextViews in slots 3 and 11 follow directly after it.
    // Copying the cast list from the other screen would therefore mismatch types.
    super(bindingComponent, root, 0
        , (com.google.android.gms.ads.AdView) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        );
    // Slot 0 is the CoordinatorLayout root.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    View view = root;
    // Lets the binding be retrieved from the root view through the R.id.dataBinding tag.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs the first rebind, which only clears the bit set above.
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
