/*
 * Finds the finish-fight layout's views by id, hands them to AbstractFinishFightBinding and tracks
 * whether a rebind is pending. The constructor maps the inflated tree into a 19-slot array, casts
 * slots 1 to 18 in the parent constructor's parameter order and keeps slot 0 as the root
 * ConstraintLayout. It then tags the root with this binding and marks itself dirty before
 * requestRebind. executeBindings only clears that flag, since the class declares no variables
 * whose values would be written to views.
 */
package app.renbefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;

public class FinishFightBindingImpl extends AbstractFinishFightBinding {
  /**
   * Assigns each id a slot from 1 to 18. Slot 0 is the root, so mapBindings is asked for 19 slots,
   * one more than the highest index. Adding a view means a new index here, a larger count in the
   * constructor and a new cast in the matching parameter position.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.gradientBackground, 3);
    sViewsWithIds.put(R.id.animation, 4);
    sViewsWithIds.put(R.id.rectangle, 5);
    sViewsWithIds.put(R.id.fighterOneImage, 6);
    sViewsWithIds.put(R.id.fighterOneFirstName, 7);
    sViewsWithIds.put(R.id.fighterOneLastName, 8);
    sViewsWithIds.put(R.id.flagFighterOne, 9);
    sViewsWithIds.put(R.id.fighterTwoImage, 10);
    sViewsWithIds.put(R.id.flagFighterTwo, 11);
    sViewsWithIds.put(R.id.fighterTwoFirstName, 12);
    sViewsWithIds.put(R.id.fighterTwoLastName, 13);
    sViewsWithIds.put(R.id.versus, 14);
    sViewsWithIds.put(R.id.title, 15);
    sViewsWithIds.put(R.id.subtitle, 16);
    sViewsWithIds.put(R.id.recyclerView, 17);
    sViewsWithIds.put(R.id.finishButton, 18);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public FinishFightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private FinishFightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: slot 4, the animation, comes
    // first, and slot 1, the toolbar, comes near the end.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[18]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[14]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    View view = root;
    // Tagging the root with R.id.dataBinding lets the library find this binding again from the
    // root view.
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

}
