/*
 * Binds the app bar hub layout's views to typed fields and evaluates no variable expressions. The
 * public constructor asks ViewDataBinding.mapBindings to fill an eight-slot array from the
 * id-to-index table, and the private constructor casts each slot into the base class. Dirty flags
 * only mark the first bind, which executeBindings clears.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.R;
import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AppBarHubBinding extends BaseAppBarHubBinding {
  public static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is kept for the root CoordinatorLayout, so ids start at 1; adding a view needs a new
    // index here, a larger array size in mapBindings and a matching cast.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.collapsingToolbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.noInternetView, 7);
  }

  public final CoordinatorLayout coordinatorLayout;

  /**
   * -1 sets every bit; the constructor narrows it to bit 1, and executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  @SuppressWarnings("unused")
  public AppBarHubBinding(final DataBindingComponent bindingComponent,
                          final View root) {
    // 8 slots cover the root at index 0 plus the seven mapped ids at 1 to 7; an index above 7
    // would fall outside the array.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  @SuppressWarnings("unused")
  private AppBarHubBinding(final DataBindingComponent bindingComponent,
                           final View root, final Object[] bindings) {
    // Local field count is 0 because the layout observes no variables; each cast index matches the
    // table, e.g. the toolbar is slot 3.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
        (CollapsingToolbarLayout) bindings[2], (EmptyStateView) bindings[6],
        (NoInternetStateView) bindings[7], (EndlessRecyclerView) bindings[5],
        (SwipeRefreshLayout) bindings[4], (Toolbar) bindings[3]);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    // Clears the root layout's tag and stores this binding on root under R.id.dataBinding, where
    // lookups from the view find it.
    this.coordinatorLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Set under the lock that hasPendingBindings and executeBindings also take; requestRebind then
    // schedules the first executeBindings.
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Nothing to evaluate, so a rebind only clears the flags and hasPendingBindings then returns
    // false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
