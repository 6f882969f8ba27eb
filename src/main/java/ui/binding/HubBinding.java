/*
 * Binds the hub layout to typed views with no variables: mapBindings fills a seven-slot array from
 * the id table, the private constructor casts the slots into BaseHubBinding, and dirty flags only
 * mark the first bind, which executeBindings clears.
 */
package ui.binding;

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
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class HubBinding extends BaseHubBinding {
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // The root CoordinatorLayout takes index 0, so the six ids take 1 to 6; this id is
    // collapsing_toolbar, not collapsingToolbar as in the app bar layout.
    sViewsWithIds.put(R.id.collapsing_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
    sViewsWithIds.put(R.id.noInternetView, 6);
  }

  public final CoordinatorLayout coordinatorLayout;

  /**
   * All bits set until the constructor stores 1; executeBindings then brings it to 0.
   */
  public long dirtyFlags = -1L;

  @SuppressWarnings("unused")
  public HubBinding(final DataBindingComponent bindingComponent,
                    final View root) {
    // 7 slots are the root slot plus the six ids.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  @SuppressWarnings("unused")
  private HubBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Casts follow the table: slot 3 is the refresh layout, slot 4 the list, slot 2 the toolbar.
    super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[1],
        (EmptyStateView) bindings[5], (NoInternetStateView) bindings[6],
        (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3],
        (Toolbar) bindings[2]);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the first bind under this binding's lock before requestRebind schedules it.
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // No expressions to run; clearing the flags is the whole rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // With these methods, nonzero only from construction until the first executeBindings.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
