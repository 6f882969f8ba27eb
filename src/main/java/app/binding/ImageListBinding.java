/*
 * Holds typed references to a list screen framed by two decorative images: the empty state, the
 * no-internet state, the recycler list and its pull-to-refresh container, all filled in by a
 * subclass after the layout is mapped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final EmptyStateView emptyView;

  public final NoInternetStateView noInternetView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * decorationBottom comes before decorationTop here, so callers must pass the bottom image first.
   */
  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decorationBottom, ImageView decorationTop, EmptyStateView emptyView,
      NoInternetStateView noInternetView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.noInternetView = noInternetView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
