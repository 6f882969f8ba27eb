/*
 * Holds the views of a pull-to-refresh list layout, a RecyclerView in a SwipeRefreshLayout with an
 * empty-state view, for callers that read the public final fields. A generated subclass looks the
 * views up and passes them to the constructor, which assigns them to the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final EmptyStateView emptyStateView;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateView emptyStateView, NoInternetStateView noInternetStateView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
