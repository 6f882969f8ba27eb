/*
 * Holds typed references to the review screen's refresh layout and toolbar, which
 * ReviewBindingImpl passes in through the constructor from slots 3 and 2 of its mapped view array.
 */
package app.renbefen.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractReviewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match ReviewBindingImpl's casts: slot 5 first, then slots 3, 4 and 2.
   */
  public AbstractReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView howOtherReviewedView, SwipeRefreshLayout refreshLayout, ScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
