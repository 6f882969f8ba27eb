/*
 * Binds the predictor landing layout the same way as the details binding: ids map to indices 1 to
 * 17, mapBindings fills an 18-slot array, and the private constructor casts slots into
 * PredictorLandingBindingBase. The root ConstraintLayout in slot 0 is kept here as mboundView0
 * instead of going to the base, and mDirtyFlags is the only binding state.
 */
package app.predictor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.google.android.material.button.MaterialButton;

public class PredictorLandingBinding extends PredictorLandingBindingBase {
  /**
   * Each index must be unique and below the array length passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.leftBackground, 1);
    sViewsWithIds.put(R.id.rightBackground, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.eventName, 4);
    sViewsWithIds.put(R.id.dot, 5);
    sViewsWithIds.put(R.id.date, 6);
    sViewsWithIds.put(R.id.type, 7);
    sViewsWithIds.put(R.id.statsButton, 8);
    sViewsWithIds.put(R.id.confirmButton, 9);
    sViewsWithIds.put(R.id.fighterOneName, 10);
    sViewsWithIds.put(R.id.fighterTwoName, 11);
    sViewsWithIds.put(R.id.fighterOneSelected, 12);
    sViewsWithIds.put(R.id.fighterOneImage, 13);
    sViewsWithIds.put(R.id.fighterTwoSelected, 14);
    sViewsWithIds.put(R.id.fighterTwoImage, 15);
    sViewsWithIds.put(R.id.versus, 16);
    sViewsWithIds.put(R.id.progressBar, 17);
  }

  public final ConstraintLayout mboundView0;

  public PredictorLandingBinding(DataBindingComponent bindingComponent, View root) {
    // 18 is the highest index, 17 for progressBar, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  // Views are looked up once and handed to the base constructor by index.
  private PredictorLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base parameters: R.id.confirmButton maps to 9, so bindings[9] is cast to
    // MaterialButton and passed first as confirmButton. statsButton, also a MaterialButton, comes
    // from slot 8, so swapping the two indices would compile and run with the buttons exchanged.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[9]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[13]
        , (TextView) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (TextView) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[17]
        , (ImageView) bindings[2]
        , (MaterialButton) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's plain tag is cleared, and the binding is then attached to root under
    // R.id.dataBinding.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // mark everything dirty and ask for the first rebind
    synchronized(this) {
        // Replaces the all-ones initializer with one bit, so hasPendingBindings is true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // The layout has no variables, so executing bindings only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
