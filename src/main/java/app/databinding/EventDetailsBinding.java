/*
 * Holds the views of an event details screen. These are a collapsing toolbar with a toolbar and an
 * add-to-calendar button, a TabLayout over a ViewPager, and empty-state and no-internet views. A
 * generated subclass finds the views and passes them in, and callers read the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class EventDetailsBinding extends ViewDataBinding {
  public final ImageView btnAddCalendar;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final EmptyStateView emptyStateView;
  public final NoInternetStateView noInternetStateView;
  public final ViewPager pager;
  public final TabLayout tabLayout;
  public final Toolbar toolbar;
  /**
   * Hands the component, root and local field count to ViewDataBinding before the views are
   * assigned to the final fields.
   */
  public EventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddCalendar, CollapsingToolbarLayout collapsingToolbar,
      EmptyStateView emptyStateView, View eventDetailsHeader, ImageView eventHeaderImage,
      NoInternetStateView noInternetStateView, ViewPager pager, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCalendar = btnAddCalendar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyStateView = emptyStateView;
    this.noInternetStateView = noInternetStateView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
