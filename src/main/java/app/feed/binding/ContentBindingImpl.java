/*
 * Concrete binding that finds the feed layout's views in one pass and marks itself dirty until the
 * first rebind. The constructor maps views by id into a seven-slot array, hands them to
 * ContentBinding, tags the root with this binding and schedules a rebind. The layout binds no
 * variables, so executeBindings only clears the dirty flag, and hasPendingBindings turns false
 * after the first pass.
 */
package app.feed.binding;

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

public class ContentBindingImpl extends ContentBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * coordinator layout, so these ids take indexes 1 to 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CoordinatorLayout coordinatorLayout;

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.collapsing_toolbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.refreshLayout, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.emptyView, 5);
        viewIds.put(R.id.noInternetView, 6);
    }

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 is the slot count: the root plus the six ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // The views are mapped once and handed on, since no statement may come before super().
    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (CollapsingToolbarLayout) bindings[1],
                (EmptyStateView) bindings[5],
                (NoInternetStateView) bindings[6],
                (EndlessRecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3],
                (Toolbar) bindings[2]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the flag to 1 makes hasPendingBindings report true until requestRebind leads to
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
