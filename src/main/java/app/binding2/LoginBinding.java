/*
 * Exposes the login screen's views as typed public final fields. A concrete subclass finds each
 * view and passes all fifteen to the constructor, which keeps ten. Unlike the account and
 * forgot-password bindings, whose subclasses hold their own root field, this class keeps the root
 * layout itself.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    /**
     * forgotPassword is a plain TextView, not a button.
     */
    public final TextView forgotPassword;
    public final MaterialButton googleButton;
    public final CircularProgressIndicator googleProgress;
    public final MaterialButton loginButton;
    public final CircularProgressIndicator loginProgress;
    /**
     * Holds the same view the subclass reads from slot 0 of its bindings array, so the subclass
     * can touch it only after this constructor returns.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordInputLayout;

    /**
     * Argument order must match the subclass's cast list. guideline, letsGetStarted,
     * loginContainer, loginInfo and orSignInUsingLabel are taken but not kept.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextInputEditText emailInput, TextInputLayout emailInputLayout,
                           TextView forgotPassword, MaterialButton googleButton,
                           CircularProgressIndicator googleProgress, Guideline guideline,
                           TextView letsGetStarted, MaterialButton loginButton,
                           MaterialCardView loginContainer, TextView loginInfo,
                           CircularProgressIndicator loginProgress, TextView orSignInUsingLabel,
                           ConstraintLayout rootLayout, TextInputEditText passwordInput,
                           TextInputLayout passwordInputLayout) {
        // Java runs the ViewDataBinding constructor before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.forgotPassword = forgotPassword;
        this.googleButton = googleButton;
        this.googleProgress = googleProgress;
        this.loginButton = loginButton;
        this.loginProgress = loginProgress;
        this.rootLayout = rootLayout;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
    }
}
