/*
 * Builds the rankings list binding from an inflated view tree. mapBindings places each view into
 * an array slot using the static id table, the private constructor casts the slots to the parent's
 * parameters, and the binding registers itself on the root view. The dirty flags only record that
 * a binding pass is pending, since no variables are bound.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;

public class RankingsListBindingImpl extends RankingsListBinding {

    /**
     * Eight ids fill slots 1 to 8 with the root at slot 0, so mapBindings is given 9. Adding an id
     * means raising that count and adding the matching cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.collapsingToolbar, 2);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.toolbar, 3);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.rankingsSwitcher, 4);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.recyclerView, 6);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.emptyView, 7);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.noInternetView, 8);
    }
    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RankingsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RankingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (com.ralvilia.ufcmma.views.EmptyStateView) bindings[7]
                , (com.ralvilia.ufcmma.views.NoInternetStateView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root layout once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because any nonzero flag
        // counts as pending.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
