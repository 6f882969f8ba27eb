/*
 * Concrete binding for the news list layout: mapBindings gathers the root and six views with ids
 * into a 7-slot array, the private constructor casts them into NewsListBindingBase, and since
 * there are no binding variables executeBindings only clears dirtyFlags.
 */
package news.databinding;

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
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class NewsListBindingImpl extends NewsListBindingBase {
    /**
     * Slot numbers here are the indices the private constructor reads, for example refreshLayout
     * at 3 and recyclerView at 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;
    public final CoordinatorLayout rootView;

    static {
        VIEW_IDS.put(R.id.collapsing_toolbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.refreshLayout, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
        VIEW_IDS.put(R.id.emptyView, 5);
        VIEW_IDS.put(R.id.noInternetView, 6);
    }

    public NewsListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 covers the root in slot 0 plus the six ids; null means no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS; index 0 is the root.
    private NewsListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts must agree with VIEW_IDS; a wrong index throws ClassCastException or binds the
        // wrong view.
        super(dataBindingComponent, view, 0, (CollapsingToolbarLayout) bindings[1], (EmptyStateView) bindings[5], (NoInternetStateView) bindings[6], (EndlessRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[2]);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can retrieve it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Records one pending rebind, scheduled next and cleared by executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
