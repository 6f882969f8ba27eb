/*
 * Binds the fighter profile layout: a CoordinatorLayout root with an app bar, collapsing toolbar,
 * fighter info block, three images, toolbar, tab layout, view pager, and empty and no-internet
 * state views. mapBindings fills a twelve-slot array, and the private constructor casts each slot
 * for FighterBindingBase, keeps slot 0 as rootLayout and clears the tags on the root and fighter
 * info views. No variables are bound, so dirtyFlags alone records whether a bind is pending.
 */
package d.a.g.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvilia.ufcmma.R;
import com.ralvilia.ufcmma.views.EmptyStateView;
import com.ralvilia.ufcmma.views.NoInternetStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class FighterBinding extends FighterBindingBase {

  /**
   * Ids start at slot 2: slot 0 is the root, and slot 1, read as the collapsing toolbar, is not
   * looked up through this map.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.fighterInfo, 2);
    viewIdMap.put(R.id.appBarLayout, 3);
    viewIdMap.put(R.id.roundTopRightBackgroundImage, 4);
    viewIdMap.put(R.id.roundBottomLeftBackgroundImage, 5);
    viewIdMap.put(R.id.playerImage, 6);
    viewIdMap.put(R.id.toolbar, 7);
    viewIdMap.put(R.id.tabLayout, 8);
    viewIdMap.put(R.id.pager, 9);
    viewIdMap.put(R.id.emptyView, 10);
    viewIdMap.put(R.id.noInternetView, 11);
  }

  public final CoordinatorLayout rootLayout;

  public long dirtyFlags = -1L;

  public FighterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  // Lets the mapped views be computed before the super constructor runs.
  private FighterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three ImageView arguments take slots 6, 5 and 4 in that order, so swapping them would
    // still compile but wire the wrong image.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[1], (EmptyStateView) bindings[10], (View) bindings[2], (NoInternetStateView) bindings[11], (ViewPager) bindings[9], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (TabLayout) bindings[8], (Toolbar) bindings[7]);
    this.fighterInfo.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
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
