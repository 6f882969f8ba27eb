/*
 * Binds a list layout with a ConstraintLayout root around a swipe-refresh layout, a RecyclerView,
 * and empty and no-internet state views. The public constructor maps views into five slots via
 * viewIdMap; the private one casts slots 1 to 4 for PlainRecyclerBindingBase and keeps slot 0 as
 * rootLayout. dirtyFlags goes from 1 after construction to 0 once executeBindings runs.
 */
package d.a.g.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.ufcmma.R;
import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;

public class PlainRecyclerBinding extends PlainRecyclerBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.refreshLayout, 1);
    viewIdMap.put(R.id.recyclerView, 2);
    viewIdMap.put(R.id.emptyView, 3);
    viewIdMap.put(R.id.noInternetView, 4);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Nonzero makes hasPendingBindings return true; the -1 start value holds only until the
   * constructor stores 1.
   */
  public long dirtyFlags = -1L;

  public PlainRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // Lets the mapped views be computed before the super constructor runs.
  private PlainRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EmptyStateView) bindings[3], (NoInternetStateView) bindings[4], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so the view can lead back to it.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }

      return false;
    }
  }

}
