/*
 * Holds final references to the empty-state, no-internet, recycler and swipe-refresh views of the
 * refreshable list layout, assigned once from views a subclass has already mapped and cast.
 */
package d.a.g.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;

public abstract class RefreshRecyclerBindingBase extends ViewDataBinding {

  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public RefreshRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateView emptyView, NoInternetStateView noInternetView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // RefreshRecyclerBinding passes 0 local fields, so no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
