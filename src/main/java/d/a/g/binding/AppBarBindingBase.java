/*
 * Keeps typed, final references to the coordinator, empty-state, no-internet, recycler and
 * swipe-refresh views of the app-bar list layout, so screens reach them without findViewById.
 * Values arrive only through the constructor, which a subclass calls with views it has already
 * mapped and cast.
 */
package d.a.g.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {

  public final CoordinatorLayout coordinator;

  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Each view argument is cast by the subclass from one mapBindings slot, so changing a slot in
   * its viewIdMap means changing the matching cast too.
   */
  public AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, EmptyStateView emptyView, NoInternetStateView noInternetView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
