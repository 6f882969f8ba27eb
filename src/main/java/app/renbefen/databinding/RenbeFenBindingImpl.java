/*
 * Finds the RenbeFen layout's views by id, hands them to AbstractRenbeFenBinding and tracks
 * whether a rebind is pending. The constructor maps the inflated tree into a 25-slot array, casts
 * slots 1 to 24 in the parent constructor's parameter order and keeps slot 0 as the root
 * ConstraintLayout. It then tags the root with this binding and marks itself dirty before
 * requestRebind. executeBindings only clears that flag, as no variables are bound to views.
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

public class RenbeFenBindingImpl extends AbstractRenbeFenBinding {
  /**
   * Every id gets a distinct slot from 1 to 24, and slot 0 is left for the root, which is why 25
   * is passed to mapBindings. Any new view needs the next free index, 25, and the count raised to
   * 26.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.gradientBackground, 4);
    sViewsWithIds.put(R.id.rating, 5);
    sViewsWithIds.put(R.id.animation, 6);
    sViewsWithIds.put(R.id.bottomView, 7);
    sViewsWithIds.put(R.id.rectangle, 8);
    sViewsWithIds.put(R.id.fighterOneImage, 9);
    sViewsWithIds.put(R.id.fighterOneFirstName, 10);
    sViewsWithIds.put(R.id.fighterOneLastName, 11);
    sViewsWithIds.put(R.id.flagFighterOne, 12);
    sViewsWithIds.put(R.id.fighterTwoImage, 13);
    sViewsWithIds.put(R.id.flagFighterTwo, 14);
    sViewsWithIds.put(R.id.fighterTwoFirstName, 15);
    sViewsWithIds.put(R.id.fighterTwoLastName, 16);
    sViewsWithIds.put(R.id.versus, 17);
    sViewsWithIds.put(R.id.title, 18);
    sViewsWithIds.put(R.id.subtitle, 19);
    sViewsWithIds.put(R.id.ratingLabel, 20);
    sViewsWithIds.put(R.id.dragMe, 21);
    sViewsWithIds.put(R.id.arrowDown, 22);
    sViewsWithIds.put(R.id.seekBar, 23);
    sViewsWithIds.put(R.id.nextButton, 24);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1L sets every bit; the constructor replaces it with 1L under the lock, so hasPendingBindings
   * reports true until executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

  public RenbeFenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private RenbeFenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts run in parameter order, not slot order: bindings[6] becomes animationView,
    // bindings[22] becomes arrowDownView, and the container at slot 3 is the fourth argument.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[22]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[24]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.ralvilia.renbefen.landing.RenbeFenSeekBar) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[17]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    View view = root;
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the writes in the constructor and executeBindings, so a reader on
    // another thread sees the latest flag value.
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
