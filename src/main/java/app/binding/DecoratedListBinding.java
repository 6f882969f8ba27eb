/*
 * Holds typed references to the views of a list screen with a decorative top image and a
 * collapsing toolbar: an empty state, a no-internet state, the recycler list and its
 * pull-to-refresh container. A subclass fills them in after mapping the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class DecoratedListBinding extends ViewDataBinding {
  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Each view must arrive in its declared position. The subclass casts array slots to these
   * parameter types, so a swapped slot fails with a ClassCastException wherever the types differ.
   */
  public DecoratedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, ImageView decorationTop, EmptyStateView emptyView,
      NoInternetStateView noInternetView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
