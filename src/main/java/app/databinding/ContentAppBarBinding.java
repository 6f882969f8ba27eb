/*
 * Holds the views of an app-bar layout whose list is an EndlessRecyclerView inside a
 * SwipeRefreshLayout, plus an empty-state view and a no-internet view. A generated subclass finds
 * the views and passes them in. Callers use the public fields or the two getters, which return the
 * same objects as the fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ContentAppBarBinding extends ViewDataBinding {
  public final EmptyStateView emptyStateView;
  public final NoInternetStateView noInternetStateView;
  public final EndlessRecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then keeps the
   * callers' views in final fields that stay fixed for the binding's life.
   */
  public ContentAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      EmptyStateView emptyStateView, NoInternetStateView noInternetStateView,
      EndlessRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.noInternetStateView = noInternetStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /** The empty view, under the name the archive reads it by. */
  public EmptyStateView getEmptyView() {
    return emptyStateView;
  }

  /** The no-internet view, under the name the archive reads it by. */
  public NoInternetStateView getNoInternetView() {
    return noInternetStateView;
  }
}
