/*
 * Exposes the forgot-password screen's views as typed public final fields. A concrete subclass
 * finds every view and hands them all to the constructor, which keeps five: the back and send
 * buttons, the email input with its Material wrapper, and the progress indicator.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailInputLayout;
    public final MaterialButton sendButton;
    public final CircularProgressIndicator sendProgress;

    /**
     * The subclass must pass arguments in exactly this order. forgotPassword,
     * forgotPasswordContainer, forgotPasswordInfo and guideline are taken, but no field keeps
     * them.
     */
    public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton backButton, TextInputEditText emailInput,
                                    TextInputLayout emailInputLayout, TextView forgotPassword,
                                    MaterialCardView forgotPasswordContainer,
                                    TextView forgotPasswordInfo, Guideline guideline,
                                    MaterialButton sendButton,
                                    CircularProgressIndicator sendProgress) {
        // super must run before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.sendButton = sendButton;
        this.sendProgress = sendProgress;
    }
}
