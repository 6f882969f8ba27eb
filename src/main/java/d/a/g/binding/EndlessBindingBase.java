/*
 * Exposes the empty-state, no-internet, endless recycler and swipe-refresh views of the endless
 * list layout as final fields, set once by a subclass constructor that has already looked them up.
 */
package d.a.g.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;

public abstract class EndlessBindingBase extends ViewDataBinding {

  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  public final EndlessRecyclerView endlessRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public EndlessBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateView emptyView, NoInternetStateView noInternetView,
      EndlessRecyclerView endlessRecyclerView, SwipeRefreshLayout refreshLayout) {
    // EndlessBinding passes 0 local fields, so ViewDataBinding tracks no observable objects here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.endlessRecyclerView = endlessRecyclerView;
    this.refreshLayout = refreshLayout;
  }
}
