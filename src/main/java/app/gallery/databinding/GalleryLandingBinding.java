/*
 * Binds the gallery landing layout: mapBindings fills a seven-slot array from the id table, with
 * slot 0 the CoordinatorLayout root, and the private constructor passes the typed views to
 * GalleryBindingBase. The binding tags the root with itself and uses dirtyFlags to report one
 * pending pass after construction, cleared by executeBindings without touching any view.
 */
package app.gallery.databinding;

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

public class GalleryLandingBinding extends GalleryBindingBase {
    /**
     * Ids map to slots 1 to 6, so seven slots are requested from mapBindings.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.collapsing_toolbar, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.refreshLayout, 3);
        viewIndexMap.put(R.id.recyclerView, 4);
        viewIndexMap.put(R.id.emptyView, 5);
        viewIndexMap.put(R.id.noInternetView, 6);
    }

    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1L;

    public GalleryLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    // Takes the views looked up once, indexed as in viewIndexMap.
    private GalleryLandingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Views reach the base constructor in alphabetical id order, so emptyView from slot 5
        // comes before recyclerView from slot 4.
        super(bindingComponent, root, 0, (CollapsingToolbarLayout) views[1], (EmptyStateView) views[5], (NoInternetStateView) views[6], (EndlessRecyclerView) views[4], (SwipeRefreshLayout) views[3], (Toolbar) views[2]);
        this.rootLayout = (CoordinatorLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the first binding pass, which runs executeBindings and clears the flag set
        // just above.
        requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    // Reports whether any flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
