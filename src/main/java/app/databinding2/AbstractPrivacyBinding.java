/*
 * Holds typed references to views of one layout on top of ViewDataBinding. The constructor passes
 * the root and local field count upward and keeps infoButton and okayButton as public final fields
 * for screen code.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractPrivacyBinding extends ViewDataBinding {
  public final MaterialButton infoButton;

  public final MaterialButton okayButton;

  public AbstractPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton infoButton, MaterialButton okayButton, ImageView privacyImage,
      TextView privacyText, TextView privacyTitle, ImageView waveBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.okayButton = okayButton;
  }
}
