/*
 * Concrete binding for the article layout. The public constructor has ViewDataBinding.mapBindings
 * walk the root and fill a 21-slot array, slot 0 for the root and slots 1 to 20 for the ids in
 * VIEW_IDS, and the private constructor casts each slot into ArticleBindingBase. The layout
 * declares no binding variables, so executeBindings only clears dirtyFlags and hasPendingBindings
 * just reports whether that flag is still set.
 */
package news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.R;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.ralvilia.ufcmma.views.VideoEnabledWebView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ArticleBindingImpl extends ArticleBindingBase {
    /**
     * Filled by the static block before any constructor runs, since mapBindings reads it to place
     * each view in its slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Overwritten with 1 by the constructor, so exactly one pending rebind is recorded.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootView;

    static {
        VIEW_IDS.put(R.id.nonVideoView, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.shareButton, 3);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 4);
        VIEW_IDS.put(R.id.scrollView, 5);
        VIEW_IDS.put(R.id.container, 6);
        VIEW_IDS.put(R.id.image, 7);
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(R.id.author, 9);
        VIEW_IDS.put(R.id.date, 10);
        VIEW_IDS.put(R.id.darkSwitch, 11);
        VIEW_IDS.put(R.id.webview, 12);
        VIEW_IDS.put(R.id.videoImage, 13);
        VIEW_IDS.put(R.id.playIconBackground, 14);
        VIEW_IDS.put(R.id.playIcon, 15);
        VIEW_IDS.put(R.id.videoProgress, 16);
        VIEW_IDS.put(R.id.content, 17);
        VIEW_IDS.put(R.id.recyclerView, 18);
        VIEW_IDS.put(R.id.videoView, 19);
        VIEW_IDS.put(R.id.noInternetView, 20);
    }

    public ArticleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 21 is the root plus the 20 ids in VIEW_IDS, so adding an id means raising it; null means
        // the layout has no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS; index 0 is the root.
    private ArticleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match that slot's view, for example slot 9 is author and slot 12 the web
        // view; a mismatch throws ClassCastException here.
        super(dataBindingComponent, view, 0, (TextView) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[17], (SwitchMaterial) bindings[11], (TextView) bindings[10], (ImageView) bindings[7], (NoInternetStateView) bindings[20], (LinearLayout) bindings[1], (ImageView) bindings[15], (ImageView) bindings[14], (RecyclerView) bindings[18], (ScrollView) bindings[5], (ImageView) bindings[3], (SwipeRefreshLayout) bindings[4], (TextView) bindings[8], (Toolbar) bindings[2], (ImageView) bindings[13], (ProgressBar) bindings[16], (RelativeLayout) bindings[19], (VideoEnabledWebView) bindings[12]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by the
            // constructor.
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
