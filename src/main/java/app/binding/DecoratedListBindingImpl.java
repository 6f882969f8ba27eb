/*
 * Turns an inflated decorated list layout into a binding. mapBindings fills an array using the
 * static id table, the private constructor casts each slot to the parent's parameters, and the
 * root view gets a reference back to the binding. With no bound variables, executeBindings only
 * clears the dirty flags set at construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;

public class DecoratedListBindingImpl extends DecoratedListBinding {

    /**
     * decoration_top takes slot 1 and the other six ids take slots 2 to 7. With the root at slot
     * 0, that makes the array size of 8 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.decoration_top, 1);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.toolbar, 3);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.recyclerView, 5);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.emptyView, 6);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.noInternetView, 7);
    }
    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DecoratedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DecoratedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the collapsing toolbar in slot 2 comes before
        // the image in slot 1, so each cast must keep the slot index from the table.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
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
