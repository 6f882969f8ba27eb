/*
 * Builds the login binding from an inflated view tree. mapBindings fills an array by viewIds slot
 * numbers, and the private constructor casts each slot into LoginBinding's parameters, with slot 0
 * as the root layout. It then tags the root with this binding and requests one rebind. dirtyFlags
 * holds the pending state, which executeBindings clears and hasPendingBindings reads.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginDataBinding extends LoginBinding  {

    /**
     * Slots run from 1 to 14; the root layout takes slot 0 and needs no entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.letsGetStarted, 2);
        viewIds.put(R.id.loginInfo, 3);
        viewIds.put(R.id.loginContainer, 4);
        viewIds.put(R.id.emailInputLayout, 5);
        viewIds.put(R.id.emailInput, 6);
        viewIds.put(R.id.passwordInputLayout, 7);
        viewIds.put(R.id.passwordInput, 8);
        viewIds.put(R.id.forgotPassword, 9);
        viewIds.put(R.id.loginButton, 10);
        viewIds.put(R.id.loginProgress, 11);
        viewIds.put(R.id.orSignInUsingLabel, 12);
        viewIds.put(R.id.googleButton, 13);
        viewIds.put(R.id.googleProgress, 14);
    }

    public LoginDataBinding(DataBindingComponent bindingComponent, View root) {
        // The length 15 is googleProgress's slot 14 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    // The layout's views are mapped once and handed in as an array
    private LoginDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emailInput is LoginBinding's first parameter and R.id.emailInput maps to 6, so
        // bindings[6] comes first. bindings[0] goes in as rootLayout, so a root that is not a
        // ConstraintLayout fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[9]
                , (MaterialButton) bindings[13]
                , (CircularProgressIndicator) bindings[14]
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[10]
                , (MaterialCardView) bindings[4]
                , (TextView) bindings[3]
                , (CircularProgressIndicator) bindings[11]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
        );
        // rootLayout is the inherited field set by the super call above, so this line has to
        // follow that call.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The -1 initializer has already run, so this moves the flag to 1, meaning one pending
            // rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
