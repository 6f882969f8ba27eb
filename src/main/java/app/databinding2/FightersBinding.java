/*
 * Binds a layout rooted in a ConstraintLayout. The public constructor finds the views by id
 * through ViewDataBinding.mapBindings, and the private one casts them into the parent's parameter
 * order, tags the root with this binding and schedules a first rebind. dirtyFlags, read and
 * written under the instance lock, ties the methods together: the constructor sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.ufcmma.R;
import com.google.android.material.button.MaterialButton;

public class FightersBinding extends AbstractFightersBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns, with slot 0 left for the
   * root layout. R and the fully qualified com.ralvilia.ufcmma.R name the same imported class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.subtitle, 2);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.button, 3);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.progress, 4);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.list, 5);
    sViewsWithIds.put(com.ralvilia.ufcmma.R.id.moreFightersLinkText, 6);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public FightersBinding(DataBindingComponent bindingComponent, View root) {
    // The count 7 must stay one above the highest slot in sViewsWithIds, here 6, or the bindings
    // array is too short for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private FightersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(com.ralvilia.ufcmma.R.id.dataBinding, this);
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
