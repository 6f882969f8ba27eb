package d.a.g.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the fighter screen: the app bar with the fighter's picture and info, the tabs
 * with their pager, and the empty and no-internet views. The two round background images are
 * accepted but not kept.
 */
public abstract class FighterBindingBase extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final EmptyStateView emptyView;

  public final View fighterInfo;

  public final NoInternetStateView noInternetView;

  public final ViewPager pager;

  public final ImageView playerImage;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public FighterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, EmptyStateView emptyView, View fighterInfo,
      NoInternetStateView noInternetView, ViewPager pager, ImageView playerImage,
      ImageView roundBottomLeftBackgroundImage, ImageView roundTopRightBackgroundImage, TabLayout tabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.fighterInfo = fighterInfo;
    this.noInternetView = noInternetView;
    this.pager = pager;
    this.playerImage = playerImage;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
}
