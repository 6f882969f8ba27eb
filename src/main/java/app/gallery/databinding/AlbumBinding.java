/*
 * Binds the album screen layout. A static id-to-slot table tells ViewDataBinding.mapBindings where
 * to put each found view in an eleven-slot array, and the private constructor hands those views to
 * the base binding. The binding registers itself on the root view and tracks one pending pass in
 * dirtyFlags; no view properties are set during a pass.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.R;
import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AlbumBinding extends AlbumBindingBase {

    /**
     * Slot 0 is the root layout, so ids start at 1; the slot count given to mapBindings must
     * exceed the highest slot, here 10, hence 11.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.collapsing_toolbar, 1);
        viewIndexMap.put(R.id.header_img, 2);
        viewIndexMap.put(R.id.gradient, 3);
        // The title view is looked up by this id.
        viewIndexMap.put(R.id.title, 4);
        viewIndexMap.put(R.id.gallery_size, 5);
        viewIndexMap.put(R.id.toolbar, 6);
        viewIndexMap.put(R.id.refreshLayout, 7);
        viewIndexMap.put(R.id.recyclerView, 8);
        viewIndexMap.put(R.id.emptyView, 9);
        viewIndexMap.put(R.id.noInternetView, 10);
    }

    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1L;

    public AlbumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    // Takes the views looked up once, indexed as in viewIndexMap.
    private AlbumBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base constructor takes the views in alphabetical order of their ids, not slot order;
        // for example gradient, fourth of the views, comes from slot 3.
        super(bindingComponent, root, 0, (CollapsingToolbarLayout) views[1], (EmptyStateView) views[9], (TextView) views[5], (ImageView) views[3], (ImageView) views[2], (NoInternetStateView) views[10], (RecyclerView) views[8], (SwipeRefreshLayout) views[7], (TextView) views[4], (Toolbar) views[6]);
        this.rootLayout = (CoordinatorLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a pass pending, replacing the field's initial -1, so hasPendingBindings
            // reports true until the rebind requested below runs executeBindings.
            dirtyFlags = 0x1L;
        }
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
