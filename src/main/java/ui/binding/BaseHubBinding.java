/*
 * Base binding for the hub layout without a separate app bar, keeping the empty state, offline
 * state, list and swipe refresh views as final fields. Unlike BaseAppBarHubBinding, its list is a
 * plain RecyclerView.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class BaseHubBinding extends ViewDataBinding {
  public final EmptyStateView emptyStateView;

  public final NoInternetStateView noInternetStateView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * HubBinding supplies these views from its mapped array, so parameter order must match its
   * casts.
   */
  public BaseHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        CollapsingToolbarLayout collapsingToolbar, EmptyStateView emptyStateView,
                        NoInternetStateView noInternetStateView, RecyclerView recyclerView,
                        SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.noInternetStateView = noInternetStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
