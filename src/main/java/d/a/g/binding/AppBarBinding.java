/*
 * Binds a layout that wraps a swipe-refresh list in a coordinator with an app bar, collapsing
 * toolbar and toolbar, plus empty and no-internet state views. The public constructor has
 * mapBindings collect the views into an array using viewIdMap, and the private one casts each slot
 * and hands it to AppBarBindingBase. No variables are bound, so the only state is dirtyFlags: set
 * in the constructor, cleared by executeBindings and read by hasPendingBindings.
 */
package d.a.g.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.R;
import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AppBarBinding extends AppBarBindingBase {

  /**
   * Maps a layout id to its array slot; slot 0 is not listed and is read as the CoordinatorLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.collapsingToolbar, 2);
    viewIdMap.put(R.id.toolbar, 3);
    viewIdMap.put(R.id.refreshLayout, 4);
    viewIdMap.put(R.id.recyclerView, 5);
    viewIdMap.put(R.id.emptyView, 6);
    viewIdMap.put(R.id.noInternetView, 7);
  }

  /**
   * Any nonzero value means a bind is pending; -1 sets every bit until the constructor stores 1.
   */
  public long dirtyFlags = -1L;

  public AppBarBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover index 0 and the seven ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // Lets the mapped views be computed before the super constructor runs.
  private AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[0], (EmptyStateView) bindings[6], (NoInternetStateView) bindings[7], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (Toolbar) bindings[3]);
    this.coordinator.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so the view leads back to it.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a flag set on another thread is seen here.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

}
