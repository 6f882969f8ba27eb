/*
 * Finds the rankings layout's views by id, hands them to AbstractRankingsBinding and tracks
 * whether a rebind is pending. The constructor maps the inflated tree into a nine-slot array and
 * casts each slot to its view type. It then tags the root with this binding and marks itself dirty
 * before requestRebind. executeBindings later only clears that flag, since the class declares no
 * variables whose values would be written to views.
 */
package app.rankings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;

public class RankingsBindingImpl extends AbstractRankingsBinding {
  /**
   * Maps view ids to slots in the array mapBindings returns. Slot 0 (the root layout) and slot 1
   * (the collapsing toolbar) have no entry here, so they are not found through this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rankings_hero, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.emptyView, 7);
    sViewsWithIds.put(R.id.noInternetView, 8);
  }

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * -1L sets every bit; the constructor replaces it with 1L, and hasPendingBindings reports true
   * until executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public RankingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private RankingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (com.ralvilia.ufcmma.views.EmptyStateView) bindings[7]
        , (com.ralvilia.ufcmma.views.NoInternetStateView) bindings[8]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.collapsingToolbar.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    View view = root;
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

}
