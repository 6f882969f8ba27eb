/*
 * Holds the views of the predictor landing layout as public final fields, set once in the
 * constructor from views a subclass passes by position in name order; the root view is not among
 * them.
 */
package app.predictor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PredictorLandingBindingBase extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final TextView date;

  public final TextView eventName;

  public final ImageView fighterOneImage;

  public final TextView fighterOneName;

  /**
   * ImageViews separate from the fighter images, filled from slots 12 and 14 of the subclass's
   * array.
   */
  public final ImageView fighterOneSelected;

  public final ImageView fighterTwoImage;

  public final TextView fighterTwoName;

  public final ImageView fighterTwoSelected;

  public final ProgressBar progressBar;

  public final MaterialButton statsButton;

  public final TextView title;

  public final TextView type;

  public final TextView versus;

  /**
   * Several neighbours share a type, such as fighterOneImage and fighterOneSelected, so a caller
   * passing them in swapped order still compiles and binds the wrong views.
   */
  public PredictorLandingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, TextView date, ImageView dot, TextView eventName,
      ImageView fighterOneImage, TextView fighterOneName, ImageView fighterOneSelected,
      ImageView fighterTwoImage, TextView fighterTwoName, ImageView fighterTwoSelected,
      ImageView leftBackground, ProgressBar progressBar, ImageView rightBackground,
      MaterialButton statsButton, TextView title, TextView type, TextView versus) {
    // Fields stay null until ViewDataBinding's constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.date = date;
    this.eventName = eventName;
    this.fighterOneImage = fighterOneImage;
    this.fighterOneName = fighterOneName;
    this.fighterOneSelected = fighterOneSelected;
    this.fighterTwoImage = fighterTwoImage;
    this.fighterTwoName = fighterTwoName;
    this.fighterTwoSelected = fighterTwoSelected;
    this.progressBar = progressBar;
    this.statsButton = statsButton;
    this.title = title;
    this.type = type;
    this.versus = versus;
  }
}
