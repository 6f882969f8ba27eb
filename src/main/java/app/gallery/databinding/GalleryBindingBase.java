/*
 * Shared base for gallery screen bindings: it forwards the component, root and observed-field
 * count to ViewDataBinding and keeps the empty, no-internet, list and refresh views as public
 * fields for callers to reach.
 */
package app.gallery.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class GalleryBindingBase extends ViewDataBinding {

    public final EmptyStateView emptyView;
    public final NoInternetStateView noInternetView;
    /**
     * Typed as EndlessRecyclerView, so a subclass's cast of its mapped list view fails with
     * ClassCastException if the layout holds a plain RecyclerView.
     */
    public final EndlessRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public GalleryBindingBase(Object bindingComponent, View root, int localFieldCount,
                              CollapsingToolbarLayout collapsingToolbar, EmptyStateView emptyView, NoInternetStateView noInternetView,
                              EndlessRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        // localFieldCount is the number of observable fields the binding tracks;
        // GalleryLandingBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
