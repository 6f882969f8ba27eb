/*
 * Holds the views of a layout that puts a refreshable RecyclerView under an app bar, together with
 * an empty-state view and a no-internet view. A generated subclass looks the views up and passes
 * them to the constructor. Callers then read the public fields, or the two getters, which return
 * the same objects as the fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
  public final EmptyStateView emptyStateView;
  public final NoInternetStateView noInternetStateView;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then keeps the
   * views that callers need as final fields, so they stay fixed for the binding's life.
   */
  public AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      EmptyStateView emptyStateView, NoInternetStateView noInternetStateView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.noInternetStateView = noInternetStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /** The empty view, under the name the year list reads it by. */
  public EmptyStateView getEmptyView() {
    return emptyStateView;
  }

  /** The no-internet view, under the name the year list reads it by. */
  public NoInternetStateView getNoInternetView() {
    return noInternetStateView;
  }
}
