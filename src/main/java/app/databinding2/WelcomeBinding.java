/*
 * Binds a layout rooted in a ConstraintLayout with four identified children. mapBindings fills a
 * 5-slot array by id, and the private constructor casts the slots in AbstractWelcomeBinding's
 * order, tags the root with this binding and schedules a rebind. dirtyFlags, read under the
 * instance lock, is 1 from construction until executeBindings clears it.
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

public class WelcomeBinding extends AbstractWelcomeBinding {
  /**
   * Slot 1 is logo and slot 4 is welcomeSubtitle, with slot 0 reserved for the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.getStartedButton, 3);
    sViewsWithIds.put(R.id.welcomeSubtitle, 4);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
    // The count 5 is one above the highest slot, 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // getStartedButton leads the parent's parameters, so slot 3 is passed before slots 1, 2 and 4.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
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
