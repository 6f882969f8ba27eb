/*
 * Holds the views of a layout without an app bar: an EndlessRecyclerView in a SwipeRefreshLayout,
 * plus an empty-state view and a no-internet view. A generated subclass looks the views up and
 * passes them to the constructor, which keeps them in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;

public abstract class EndlessRefreshBinding extends ViewDataBinding {
  public final EmptyStateView emptyStateView;
  public final NoInternetStateView noInternetStateView;
  public final EndlessRecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public EndlessRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateView emptyStateView, NoInternetStateView noInternetStateView,
      EndlessRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.noInternetStateView = noInternetStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
