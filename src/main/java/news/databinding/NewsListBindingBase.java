/*
 * Typed holder for the news list screen's views: an EndlessRecyclerView inside a
 * SwipeRefreshLayout, plus an empty-state view and a no-connection view.
 */
package news.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.EndlessRecyclerView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class NewsListBindingBase extends ViewDataBinding {
    public final EmptyStateView emptyView;
    public final NoInternetStateView noInternetView;
    public final EndlessRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The collapsing toolbar and toolbar arrive as parameters but get no field, so only these four
     * views are reachable through the binding.
     */
    public NewsListBindingBase(Object obj, View view, int i, CollapsingToolbarLayout collapsingToolbarLayout, EmptyStateView emptyStateView, NoInternetStateView noInternetStateView, EndlessRecyclerView endlessRecyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        // i is the observed-field count; NewsListBindingImpl passes 0.
        super(obj, view, i);
        this.emptyView = emptyStateView;
        this.noInternetView = noInternetStateView;
        this.recyclerView = endlessRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
