/*
 * Maps a 3-slot layout of a RelativeLayout root, a SwipeRefreshLayout and a WebView into
 * WebViewBinding. The public constructor fills the slots with mapBindings, and the private one
 * casts them, tags the root with this binding, marks it dirty and calls requestRebind(), whose
 * pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

public class WebViewRefreshBinding extends WebViewBinding {
  /**
   * Uses slots 1 and 2, with 0 for the RelativeLayout root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }
  public long mDirtyFlags = -1L;
  public final android.widget.RelativeLayout mboundView0;

  public WebViewRefreshBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is one above the highest slot, 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  private WebViewRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    // Slot 0 is cast to RelativeLayout, the root's type.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    View view = root;
    // Registers this binding on the root view under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks the binding dirty once so requestRebind() does the initial pass.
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
