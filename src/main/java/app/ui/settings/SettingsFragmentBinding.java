/*
 * Holds typed references to the settings screen's views for a data-binding layout. A subclass
 * resolves the views from the inflated layout and passes them to the constructor, which stores
 * them in final fields. Callers can then reach the buttons, radio group, fighter card and labels
 * without looking views up by id.
 */
package app.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  public final MaterialRadioButton bellatorButton;

  public final MaterialButton changeButton;

  public final RadioGroup competitionGroup;

  public final MaterialButton favouriteFighterButton;

  public final CardView favouriteFighterContainer;

  public final ImageView fighterImage;

  public final TextView fighterName;

  public final ImageView flagFighter;

  public final MaterialButton licensesButton;

  public final MaterialRadioButton ofcButton;

  public final MaterialButton privacyPolicyButton;

  public final MaterialRadioButton ufcButton;

  public final TextView weightClass;

  /**
   * Views arrive in alphabetical parameter order and the subclass supplies each one by array
   * index. Two same-typed parameters swapped in that order would still compile and run but bind
   * the wrong view.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton bellatorButton, MaterialButton changeButton,
      RadioGroup competitionGroup, TextView competitionTitle, Barrier favouriteFighterBarrier,
      MaterialButton favouriteFighterButton, CardView favouriteFighterContainer,
      TextView favouriteFighterTitle, ImageView fighterImage, TextView fighterName,
      ImageView flagFighter, TextView legalTitle, MaterialButton licensesButton,
      MaterialRadioButton ofcButton, MaterialButton privacyPolicyButton, TextView settingsTitle,
      MaterialRadioButton ufcButton, TextView weightClass) {
    // Base state comes first: the binding component, the root view and the count of observed local
    // fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bellatorButton = bellatorButton;
    this.changeButton = changeButton;
    this.competitionGroup = competitionGroup;
    this.favouriteFighterButton = favouriteFighterButton;
    this.favouriteFighterContainer = favouriteFighterContainer;
    this.fighterImage = fighterImage;
    this.fighterName = fighterName;
    this.flagFighter = flagFighter;
    this.licensesButton = licensesButton;
    this.ofcButton = ofcButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.ufcButton = ufcButton;
    this.weightClass = weightClass;
  }
}
