/*
 * Base binding for the app bar hub layout, holding the views callers use: the empty state, offline
 * state, endless list and swipe refresh. It takes every mapped view in its constructor, passes the
 * binding component and root to ViewDataBinding, and leaves flag handling and rebinds to the
 * subclass.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class BaseAppBarHubBinding extends ViewDataBinding {
  public final EmptyStateView emptyStateView;

  public final NoInternetStateView noInternetStateView;

  public final EndlessRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameter order is fixed by AppBarHubBinding's casts; the four kept views stay final for the
   * binding's life.
   */
  public BaseAppBarHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
                              EmptyStateView emptyStateView, NoInternetStateView noInternetStateView,
                              EndlessRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                              Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.noInternetStateView = noInternetStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
