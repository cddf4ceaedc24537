package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrenix.downpro.R;

import d.l.c_2;

/**
 * Concrete binding for the web view layout, whose root is a RelativeLayout.
 */
public class WebViewRefreshBinding extends WebViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }
  public long mDirtyFlags = -1L;
  public final android.widget.RelativeLayout mboundView0;

  public WebViewRefreshBinding(c_2 bindingComponent, View root) {
    // The 3 is the root plus the refresh layout and the web view.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, sViewsWithIds));
  }

  private WebViewRefreshBinding(c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    // Slot 0 must be a RelativeLayout, or the cast throws while the layout is inflated.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    View view = root;
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks the binding dirty once so h() does the initial pass.
        mDirtyFlags = 0x1L;
    }
    h();
  }

  // Clears the pending-change flags.
  @Override
  public void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // True while changes are still pending.
  @Override
  public boolean c() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
