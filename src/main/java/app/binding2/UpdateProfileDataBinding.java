/*
 * Builds the profile-editing binding from an inflated view tree. mapBindings fills a 24-slot array
 * from viewIds, and the private constructor casts each slot into UpdateProfileBinding's
 * parameters, with slot 0 as the CoordinatorLayout root. It then stores itself on the root and
 * asks for one rebind. dirtyFlags is the only state: it is set at construction, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UpdateProfileDataBinding extends UpdateProfileBinding  {

    /**
     * The map is per class: R.id.profileImage is slot 6 here but 11 in the registration binding,
     * so slots cannot be copied between classes.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.loginContainer, 2);
        viewIds.put(R.id.backgroundBanner, 3);
        viewIds.put(R.id.updateProfileTitle, 4);
        viewIds.put(R.id.whiteCircleBackground, 5);
        viewIds.put(R.id.profileImage, 6);
        viewIds.put(R.id.imageSelectorButton, 7);
        viewIds.put(R.id.uploadProgress, 8);
        viewIds.put(R.id.emailInputLayout, 9);
        viewIds.put(R.id.emailInput, 10);
        viewIds.put(R.id.firstNameInputLayout, 11);
        viewIds.put(R.id.firstNameInput, 12);
        viewIds.put(R.id.lastNameInputLayout, 13);
        viewIds.put(R.id.lastNameInput, 14);
        viewIds.put(R.id.genderText, 15);
        viewIds.put(R.id.genderGroup, 16);
        viewIds.put(R.id.maleButton, 17);
        viewIds.put(R.id.femaleButton, 18);
        viewIds.put(R.id.genderErrorText, 19);
        viewIds.put(R.id.countryButton, 20);
        viewIds.put(R.id.countryErrorText, 21);
        viewIds.put(R.id.updateButton, 22);
        viewIds.put(R.id.updateProgress, 23);
    }

    public UpdateProfileDataBinding(DataBindingComponent bindingComponent, View root) {
        // The length 24 is updateProgress's slot 23 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    // The layout's views are mapped once and handed in as an array
    private UpdateProfileDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow UpdateProfileBinding's parameter order: backgroundBanner is first and maps
        // to 3, so bindings[3] leads, then countryButton at 20. Slot 0 goes in as rootLayout, so a
        // root that is not a CoordinatorLayout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (MaterialButton) bindings[20]
                , (TextView) bindings[21]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]
                , (MaterialRadioButton) bindings[18]
                , (TextInputEditText) bindings[12]
                , (TextInputLayout) bindings[11]
                , (TextView) bindings[19]
                , (RadioGroup) bindings[16]
                , (TextView) bindings[15]
                , (Guideline) bindings[1]
                , (ImageView) bindings[7]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[13]
                , (MaterialCardView) bindings[2]
                , (MaterialRadioButton) bindings[17]
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[6]
                , (MaterialButton) bindings[22]
                , (TextView) bindings[4]
                , (CircularProgressIndicator) bindings[23]
                , (CircularProgressIndicator) bindings[8]
                , (ImageView) bindings[5]
        );
        // Uses rootLayout as set by the super call above and clears that view's plain tag.
        this.rootLayout.setTag(null);
        // Stores this binding under the keyed tag R.id.dataBinding, which clearing the plain tag
        // does not touch.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The -1 initializer ran right after super, so this turns the flag into 1, meaning one
            // pending rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated, so the rebind only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that the writers in this class take.
            return dirtyFlags != 0L;
        }
    }
}
