/*
 * Holds a typed reference to getStartedButton from one layout, passing the root view and local
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractWelcomeBinding extends ViewDataBinding {
  public final MaterialButton getStartedButton;

  public AbstractWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton getStartedButton, ImageView logo, TextView title, TextView welcomeSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
  }
}
