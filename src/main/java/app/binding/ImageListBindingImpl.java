/*
 * Maps an inflated image list layout, whose root is a ConstraintLayout, into array slots and
 * passes the views to the parent. It keeps a pending-rebind flag, and a binding pass has nothing
 * to apply, so it just clears that flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;

public class ImageListBindingImpl extends ImageListBinding {

    /**
     * Six ids fill slots 1 to 6 and the root takes slot 0, hence the array size of 7 below.
     * decoration_top is slot 1 and decoration_bottom is slot 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.decoration_top, 1);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.decoration_bottom, 2);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.recyclerView, 4);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.emptyView, 5);
        sViewsWithIds.put(com.ralvilia.ufcmma.R.id.noInternetView, 6);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2 and the second is slot 1, because the parent takes the
        // bottom image before the top one.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.ralvilia.ufcmma.views.EmptyStateView) bindings[5]
                , (com.ralvilia.ufcmma.views.NoInternetStateView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the flag under the lock before requestRebind makes hasPendingBindings report
        // true until the scheduled executeBindings clears it.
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
