/*
 * Binds a layout rooted in a ConstraintLayout with fifteen identified child views. The public
 * constructor lets ViewDataBinding.mapBindings fill a 16-slot array by id. The private one casts
 * each slot to its view type in AbstractIntroBinding's parameter order, tags the root and
 * schedules a rebind. dirtyFlags is the shared state: it is set to 1 at construction, cleared by
 * executeBindings and read by hasPendingBindings, always under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class IntroBinding extends AbstractIntroBinding {
  /**
   * Slots run from 1 for title to 15 for googleProgress, and slot 0 is kept for the root. Adding a
   * view means adding an entry here, raising the count passed to mapBindings and adding a cast
   * below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.logo, 2);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.subtitle, 3);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.skipButton, 4);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.icon1, 5);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.icon2, 6);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.icon3, 7);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.bullet1, 8);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.bullet2, 9);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.bullet3, 10);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.registerButton, 11);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.loginButton, 12);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.orSignInUsingLabel, 13);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.googleButton, 14);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.googleProgress, 15);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public IntroBinding(DataBindingComponent bindingComponent, View root) {
    // The count 16 is one above the highest slot, 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. bullet1 to bullet3 come from slots 8 to 10, then
    // googleButton from 14 and googleProgress from 15, so any edit must be checked against
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (MaterialButton) bindings[14]
        , (CircularProgressIndicator) bindings[15]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (MaterialButton) bindings[12]
        , (ImageView) bindings[2]
        , (TextView) bindings[13]
        , (MaterialButton) bindings[11]
        , (MaterialButton) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores the binding under the dataBinding key, apart from the plain tag cleared above, so it
    // can be looked up from the root view later.
    root.setTag(com.ralvilia.ufcmma.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so hasPendingBindings
    // stays true until that pass clears dirtyFlags.
    requestRebind();
  }

  // Clears the pending changes.
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  // Reports whether changes are still pending.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

}
