/*
 * Binds a layout rooted in a ConstraintLayout. mapBindings fills a 7-slot array from the id table,
 * and the private constructor casts the slots into AbstractPrivacyBinding's order, tags the root
 * and schedules a rebind. dirtyFlags, guarded by the instance lock, goes from 1 at construction to
 * 0 in executeBindings and drives hasPendingBindings.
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

public class PrivacyBinding extends AbstractPrivacyBinding {
  /**
   * Slots run from 1 to 6, from privacyImage to okayButton, and slot 0 holds the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.privacyImage, 1);
    sViewsWithIds.put(R.id.waveBackground, 2);
    sViewsWithIds.put(R.id.privacyTitle, 3);
    sViewsWithIds.put(R.id.privacyText, 4);
    sViewsWithIds.put(R.id.infoButton, 5);
    sViewsWithIds.put(R.id.okayButton, 6);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public PrivacyBinding(DataBindingComponent bindingComponent, View root) {
    // The count 7 must stay one above the highest slot, 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views found in the layout, indexed as in sViewsWithIds.
  private PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // infoButton and okayButton come first from slots 5 and 6, ahead of the lower slots, because
    // they lead the parent's parameter list.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Keys the binding on the root view so it can be found from the view, while the plain tag
    // stays null.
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
