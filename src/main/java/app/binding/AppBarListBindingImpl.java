/*
 * Builds the app bar list binding from an inflated view tree and runs binding passes that have no
 * variables to apply. The static id table tells mapBindings which slot of the result array each
 * view goes into. The private constructor casts those slots into the parent's parameters, and the
 * dirty flags record whether a rebind is still pending.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;

public class AppBarListBindingImpl extends AppBarListBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is taken by the root
     * layout, so the ids use slots 1 to 7 and the array size passed below is 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.collapsingToolbar, 2);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.toolbar, 3);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.recyclerView, 5);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.emptyView, 6);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.noInternetView, 7);
    }
    /**
     * Starts with all bits set. The constructor sets it to 1 and executeBindings clears it to 0,
     * and hasPendingBindings reports any nonzero value as pending.
     */
    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AppBarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (com.ralvilia.ufcmma.views.EmptyStateView) bindings[6]
                , (com.ralvilia.ufcmma.views.NoInternetStateView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
