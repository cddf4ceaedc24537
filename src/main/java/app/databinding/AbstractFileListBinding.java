/*
 * Exposes the empty-state layout, file recycler view and swipe-refresh layout of a list screen as
 * final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractFileListBinding extends ViewDataBinding {

  /**
   * Argument order matters: callers pass the empty-state layout first, then the recycler view,
   * refresh layout and text view, unlike the Facebook list binding.
   */
  public AbstractFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nothingView, RecyclerView fileRecyclerView, SwipeRefreshLayout swipeRefresh,
      TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nothingView = nothingView;
    this.fileRecyclerView = fileRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public final LinearLayout nothingView;

  public final RecyclerView fileRecyclerView;

  public final SwipeRefreshLayout swipeRefresh;
}
