/*
 * Holds typed references to the rankings screen's views. RankingsBindingImpl finds those views in
 * the inflated layout and passes them in through the constructor, so the constructor's parameter
 * order must match that subclass's casts one to one.
 */
package app.rankings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AbstractRankingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final NoInternetStateView noInternetView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * RankingsBindingImpl passes slot 3 as appBarLayout, slot 1 as collapsingToolbar and slot 4 as
   * toolbar. A view of the wrong class at any slot makes the subclass's cast throw
   * ClassCastException before this constructor runs.
   */
  public AbstractRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      EmptyStateView emptyView, NoInternetStateView noInternetView, View rankingsHero,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
