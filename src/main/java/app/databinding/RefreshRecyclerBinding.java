/*
 * Holds the views of a layout with a RecyclerView inside a SwipeRefreshLayout and an empty-state
 * view, which callers read through public final fields. A generated subclass finds the views and
 * passes them to the constructor, which assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  public final EmptyStateView emptyStateView;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateView emptyStateView, NoInternetStateView noInternetStateView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
