package app.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract base for the album binding. It keeps the header views (image, title, gallery size), the
 * toolbars and the list with its refresh, empty and no-internet views; the gradient is accepted but
 * not kept.
 */
public abstract class AlbumBindingBase extends ViewDataBinding {

    public final CollapsingToolbarLayout collapsingToolbar;
    public final EmptyStateView emptyView;
    public final TextView gallerySize;
    public final ImageView headerImg;
    public final NoInternetStateView noInternetView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView title;
    public final Toolbar toolbar;

    /**
     * The views come in the order AlbumBinding passes them, alphabetical by view name.
     */
    public AlbumBindingBase(Object bindingComponent, View root, int localFieldCount,
                            CollapsingToolbarLayout collapsingToolbar, EmptyStateView emptyView, TextView gallerySize,
                            ImageView gradient, ImageView headerImg, NoInternetStateView noInternetView,
                            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView title, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.emptyView = emptyView;
        this.gallerySize = gallerySize;
        this.headerImg = headerImg;
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.toolbar = toolbar;
    }
}
