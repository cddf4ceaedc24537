/*
 * Maps a 19-slot layout into StoriesUsersBinding. That layout has two FloatingActionButtons, two
 * RecyclerViews, a text input and an ad view. The public constructor fills the slot array with
 * mapBindings, and the private one casts every slot in the parent's parameter order. The rest
 * follows the same sequence as the other concrete bindings: the root is tagged, the binding is
 * marked dirty, and requestRebind() runs a pass that only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

public class InstagramLoginBinding extends StoriesUsersBinding {
  /**
   * Uses slots 1 to 18 with 0 for the root, which matches the array length of 19 below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.i, 3);
    sViewsWithIds.put(R.id.tv_paste, 4);
    sViewsWithIds.put(R.id.link_container, 5);
    sViewsWithIds.put(R.id.et_text, 6);
    sViewsWithIds.put(R.id.clear_all, 7);
    sViewsWithIds.put(R.id.p, 8);
    sViewsWithIds.put(R.id.login_btn1, 9);
    sViewsWithIds.put(R.id.clear, 10);
    sViewsWithIds.put(R.id.RVUserList, 11);
    sViewsWithIds.put(R.id.RVStories, 12);
    sViewsWithIds.put(R.id.nothing_view, 13);
    sViewsWithIds.put(R.id.tv_NoResult, 14);
    sViewsWithIds.put(R.id.at, 15);
    sViewsWithIds.put(R.id.tvLogin, 16);
    sViewsWithIds.put(R.id.RLLoginInstagram, 17);
    sViewsWithIds.put(R.id.adView, 18);
  }
  /**
   * Any nonzero value here reports pending bindings. The constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public InstagramLoginBinding(DataBindingComponent bindingComponent, View root) {
    // 19 must stay one above the highest slot in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sViewsWithIds));
  }

  private InstagramLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow StoriesUsersBinding's order, so slot 17 goes first, followed by slot 12 and
    // slot 11. Slots 17 and 16 are both FloatingActionButtons, and slots 12 and 11 are both
    // RecyclerViews. Swapping either pair still compiles but exchanges loginView with logoutView
    // or accountDetails with accountView.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.google.android.gms.ads.AdView) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        );
    // Slot 0 is the CoordinatorLayout root.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    View view = root;
    // Registers this binding on the root under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Dirty from the start so the first requestRebind() pass runs.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings(), which resets the dirty bit.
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
