/*
 * Exposes the profile-editing screen's views as typed public final fields. A concrete subclass
 * finds every view and hands all twenty-four to the constructor, which keeps seventeen. The field
 * set mirrors the registration binding, without the password inputs and app bar, and with an
 * update button and update progress indicator in place of the register ones.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UpdateProfileBinding extends ViewDataBinding {
    public final MaterialButton countryButton;
    public final TextView countryErrorText;
    /**
     * emailInput is kept but its TextInputLayout wrapper is not, unlike the first-name and
     * last-name inputs, which keep both.
     */
    public final TextInputEditText emailInput;
    public final MaterialRadioButton femaleButton;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameInputLayout;
    public final TextView genderErrorText;
    /**
     * genderGroup, maleButton and femaleButton are all kept, so callers can read the group or test
     * a single button.
     */
    public final RadioGroup genderGroup;
    public final ImageView imageSelectorButton;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameInputLayout;
    public final MaterialRadioButton maleButton;
    /**
     * A CoordinatorLayout, which the subclass takes from slot 0 of its bindings array.
     */
    public final CoordinatorLayout rootLayout;
    public final ImageView profileImage;
    public final MaterialButton updateButton;
    /**
     * updateProgress and uploadProgress are separate indicators that can be toggled independently.
     */
    public final CircularProgressIndicator updateProgress;
    public final CircularProgressIndicator uploadProgress;

    /**
     * Argument order is fixed and must match the subclass's casts. backgroundBanner,
     * emailInputLayout, genderText, guideline, loginContainer, updateProfileTitle and
     * whiteCircleBackground are taken, but no field keeps them. Reordering here without changing
     * the subclass would store the wrong views or throw ClassCastException.
     */
    public UpdateProfileBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   ImageView backgroundBanner, MaterialButton countryButton,
                                   TextView countryErrorText, TextInputEditText emailInput,
                                   TextInputLayout emailInputLayout,
                                   MaterialRadioButton femaleButton,
                                   TextInputEditText firstNameInput,
                                   TextInputLayout firstNameInputLayout, TextView genderErrorText,
                                   RadioGroup genderGroup, TextView genderText, Guideline guideline,
                                   ImageView imageSelectorButton, TextInputEditText lastNameInput,
                                   TextInputLayout lastNameInputLayout, MaterialCardView loginContainer,
                                   MaterialRadioButton maleButton, CoordinatorLayout rootLayout,
                                   ImageView profileImage, MaterialButton updateButton,
                                   TextView updateProfileTitle, CircularProgressIndicator updateProgress,
                                   CircularProgressIndicator uploadProgress,
                                   ImageView whiteCircleBackground) {
        // Java runs the ViewDataBinding constructor before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.countryButton = countryButton;
        this.countryErrorText = countryErrorText;
        this.emailInput = emailInput;
        this.femaleButton = femaleButton;
        this.firstNameInput = firstNameInput;
        this.firstNameInputLayout = firstNameInputLayout;
        this.genderErrorText = genderErrorText;
        this.genderGroup = genderGroup;
        this.imageSelectorButton = imageSelectorButton;
        this.lastNameInput = lastNameInput;
        this.lastNameInputLayout = lastNameInputLayout;
        this.maleButton = maleButton;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.updateButton = updateButton;
        this.updateProgress = updateProgress;
        this.uploadProgress = uploadProgress;
    }
}
