/*
 * Keeps final references to a SwipeRefreshLayout and a WebView passed positionally by a subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {

  public final SwipeRefreshLayout swipeRefresh;
  public final WebView webView;

  /**
   * The two views have different types, so a swapped cast fails at run time instead of silently
   * landing in the wrong field.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefreshLayout;
    this.webView = webView;
  }
}
