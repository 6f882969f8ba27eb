/*
 * Holds typed references to the views of one layout on top of ViewDataBinding. The constructor
 * takes every view as a separate positional argument, passes the root and local field count to the
 * superclass, and keeps the four buttons and the googleProgress indicator as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AbstractIntroBinding extends ViewDataBinding {
  public final MaterialButton googleButton;

  public final CircularProgressIndicator googleProgress;

  public final MaterialButton loginButton;

  public final MaterialButton registerButton;

  public final MaterialButton skipButton;

  /**
   * Callers must pass the views in exactly this parameter order, because the arguments are matched
   * by position; two views of the same type in swapped places would still compile.
   */
  public AbstractIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bullet1, TextView bullet2, TextView bullet3, MaterialButton googleButton,
      CircularProgressIndicator googleProgress, ImageView icon1, ImageView icon2, ImageView icon3,
      MaterialButton loginButton, ImageView logo, TextView orSignInUsingLabel,
      MaterialButton registerButton, MaterialButton skipButton, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleButton = googleButton;
    this.googleProgress = googleProgress;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.skipButton = skipButton;
  }
}
