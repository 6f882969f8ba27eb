/*
 * Builds the forgot-password binding from an inflated view tree. mapBindings collects views into
 * an array by the slot numbers in viewIds. The private constructor casts them into
 * ForgotPasswordBinding's parameters, keeps slot 0 as rootLayout and stores itself on the root.
 * One rebind is then requested, and dirtyFlags tracks it until executeBindings clears it.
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

public class ForgotPasswordDataBinding extends ForgotPasswordBinding  {

    /**
     * Holds slots 1 to 9; slot 0 stays free for the root layout that the constructor reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.forgotPassword, 2);
        viewIds.put(R.id.forgotPasswordInfo, 3);
        viewIds.put(R.id.forgotPasswordContainer, 4);
        viewIds.put(R.id.emailInputLayout, 5);
        viewIds.put(R.id.emailInput, 6);
        viewIds.put(R.id.sendButton, 7);
        viewIds.put(R.id.sendProgress, 8);
        viewIds.put(R.id.backButton, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ForgotPasswordDataBinding(DataBindingComponent bindingComponent, View root) {
        // The length 10 is the highest slot, 9 for backButton, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // The layout's views are mapped once and handed in as an array
    private ForgotPasswordDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backButton is the first parameter and R.id.backButton maps to 9, so bindings[9] comes
        // first; each later cast follows the same rule.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[9]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[2]
                , (MaterialCardView) bindings[4]
                , (TextView) bindings[3]
                , (Guideline) bindings[1]
                , (MaterialButton) bindings[7]
                , (CircularProgressIndicator) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The keyed tag R.id.dataBinding is separate from the plain tag cleared above, so clearing
        // one leaves the other.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // No view values are set, so a rebind only clears the flag.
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
