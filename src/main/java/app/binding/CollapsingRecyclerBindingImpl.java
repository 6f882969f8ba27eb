/*
 * Maps an inflated collapsing-toolbar layout into array slots and hands the list view to the
 * parent. It also tracks whether a rebind is pending, and since no variables are bound, a binding
 * pass only clears the flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;

public class CollapsingRecyclerBindingImpl extends CollapsingRecyclerBinding {

    /**
     * Three ids in slots 1 to 3 plus the root in slot 0 give the array size of 4 used by
     * mapBindings. recycler_more lands in slot 3, which is the slot cast to RecyclerView below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.collapsing_toolbar, 1);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.toolbar, 2);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.recycler_more, 3);
    }
    public long mDirtyFlags = -1L;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CollapsingRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CollapsingRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be fetched from the root view later.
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
