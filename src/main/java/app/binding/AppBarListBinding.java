/*
 * Holds typed references to the views of a list screen under a collapsing app bar: an empty state,
 * a no-internet state, the recycler list and its pull-to-refresh container. A subclass maps the
 * inflated layout and passes each view into the constructor, and callers then reach the views
 * through these public final fields instead of looking them up by id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks, and the subclass here passes 0.
   */
  public AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      EmptyStateView emptyView, NoInternetStateView noInternetView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
