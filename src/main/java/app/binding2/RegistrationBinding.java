/*
 * Exposes the registration screen's views as typed public final fields: a collapsing app bar, text
 * inputs with their Material wrappers, gender radio buttons, a country button, profile image
 * controls, progress indicators and a register button. A concrete subclass finds every view and
 * passes all thirty-three to the constructor, which keeps twenty-four. Callers read these fields
 * directly, and none is reassigned after construction.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationBinding extends ViewDataBinding {
    /**
     * appBarLayout and collapsingToolbar are kept, but the toolbar passed to the constructor has
     * no field here.
     */
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialButton countryButton;
    public final TextView countryErrorText;
    /**
     * Each text field comes in a pair: a TextInputEditText for the typed text and a
     * TextInputLayout, the Material wrapper that draws hint and error text around it. Email,
     * password, verify-password, first-name and last-name each keep both.
     */
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    /**
     * The two MaterialRadioButton fields are kept alongside the RadioGroup genderGroup, so callers
     * can read either the group or a single button.
     */
    public final MaterialRadioButton femaleButton;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameInputLayout;
    public final TextView genderErrorText;
    public final RadioGroup genderGroup;
    public final ImageView imageSelectorButton;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameInputLayout;
    public final MaterialRadioButton maleButton;
    /**
     * A CoordinatorLayout, which the subclass takes from slot 0 of its bindings array.
     */
    public final CoordinatorLayout rootLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordInputLayout;
    public final ImageView profileImage;
    public final MaterialButton registerButton;
    /**
     * registerProgress and uploadProgress are separate indicators, so each can be shown or hidden
     * on its own.
     */
    public final CircularProgressIndicator registerProgress;
    public final CircularProgressIndicator uploadProgress;
    public final TextInputEditText verifyPasswordInput;
    public final TextInputLayout verifyPasswordInputLayout;

    /**
     * The subclass must pass arguments in exactly this order. backgroundBanner,
     * completeRegistration, genderText, guideline, loginContainer, loginInfo, registrationTitle,
     * toolbar and whiteCircleBackground are taken, but no field keeps them. Changing the order
     * here without changing the subclass's casts would store the wrong views or throw
     * ClassCastException.
     */
    public RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBarLayout, ImageView backgroundBanner,
                                  CollapsingToolbarLayout collapsingToolbar,
                                  TextView completeRegistration, MaterialButton countryButton,
                                  TextView countryErrorText, TextInputEditText emailInput,
                                  TextInputLayout emailInputLayout,
                                  MaterialRadioButton femaleButton,
                                  TextInputEditText firstNameInput,
                                  TextInputLayout firstNameInputLayout, TextView genderErrorText,
                                  RadioGroup genderGroup, TextView genderText, Guideline guideline,
                                  ImageView imageSelectorButton, TextInputEditText lastNameInput,
                                  TextInputLayout lastNameInputLayout, MaterialCardView loginContainer,
                                  TextView loginInfo, MaterialRadioButton maleButton,
                                  CoordinatorLayout rootLayout, TextInputEditText passwordInput,
                                  TextInputLayout passwordInputLayout, ImageView profileImage,
                                  MaterialButton registerButton,
                                  CircularProgressIndicator registerProgress,
                                  TextView registrationTitle, Toolbar toolbar,
                                  CircularProgressIndicator uploadProgress,
                                  TextInputEditText verifyPasswordInput,
                                  TextInputLayout verifyPasswordInputLayout,
                                  ImageView whiteCircleBackground) {
        // The ViewDataBinding constructor runs before any assignment below, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.countryButton = countryButton;
        this.countryErrorText = countryErrorText;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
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
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.profileImage = profileImage;
        this.registerButton = registerButton;
        this.registerProgress = registerProgress;
        this.uploadProgress = uploadProgress;
        this.verifyPasswordInput = verifyPasswordInput;
        this.verifyPasswordInputLayout = verifyPasswordInputLayout;
    }
}
