/*
 * Base data-binding type for the feed content layout. It exposes the empty-state view, the
 * no-internet view, the endless recycler and the swipe-refresh layout as final fields, so screens
 * can reach them without lookups. The constructor passes the binding component, the root and the
 * observed-field count up to ViewDataBinding, and subclasses supply views they have already
 * located.
 */
package app.feed.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ContentBinding extends ViewDataBinding {
  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  public final EndlessRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, EmptyStateView emptyView,
      NoInternetStateView noInternetView, EndlessRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
