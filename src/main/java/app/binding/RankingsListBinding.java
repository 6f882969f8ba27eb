/*
 * Holds typed references to a rankings list screen under a collapsing app bar: the empty and
 * no-internet state views, a rankings switcher button, the recycler list and its pull-to-refresh
 * container. A subclass maps the inflated layout and passes the views in, and callers reach them
 * through these public final fields.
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
import com.google.android.material.button.MaterialButton;

public abstract class RankingsListBinding extends ViewDataBinding {
  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  /**
   * This button is the view that sets this binding apart from the plain app bar list binding, and
   * the subclass takes it from slot 4 of its array.
   */
  public final MaterialButton rankingsSwitcher;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public RankingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      EmptyStateView emptyView, NoInternetStateView noInternetView,
      MaterialButton rankingsSwitcher, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.rankingsSwitcher = rankingsSwitcher;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
