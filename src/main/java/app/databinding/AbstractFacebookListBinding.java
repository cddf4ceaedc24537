/*
 * Exposes a list screen's recycler view, empty-state layout and swipe-refresh layout as final
 * fields, set once by the constructor from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractFacebookListBinding extends ViewDataBinding {

  public AbstractFacebookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout nothingView, SwipeRefreshLayout swipetoref,
      TextView tvNoResult) {
    // Java requires the super call first; it hands the component, root view and local field count
    // to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nothingView = nothingView;
    this.swipeRefresh = swipetoref;
  }

  public final RecyclerView recyclerView;

  public final LinearLayout nothingView;

  public final SwipeRefreshLayout swipeRefresh;
}
