/*
 * Builds the registration binding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings fill a 33-slot array using viewIds. The private one casts each slot
 * into RegistrationBinding's parameters, with slot 0 as the CoordinatorLayout root, then stores
 * itself on the root and requests one rebind. dirtyFlags carries the pending state between the
 * constructor, executeBindings and hasPendingBindings, and each access here takes the instance
 * lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegistrationDataBinding extends RegistrationBinding  {

    /**
     * The map is per class, so the same ID can take a different slot in another binding:
     * R.id.loginContainer is 7 here but 4 in the login binding.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.appBarLayout, 2);
        viewIds.put(R.id.collapsingToolbar, 3);
        viewIds.put(R.id.registrationTitle, 4);
        viewIds.put(R.id.loginInfo, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.loginContainer, 7);
        viewIds.put(R.id.backgroundBanner, 8);
        viewIds.put(R.id.completeRegistration, 9);
        viewIds.put(R.id.whiteCircleBackground, 10);
        viewIds.put(R.id.profileImage, 11);
        viewIds.put(R.id.imageSelectorButton, 12);
        viewIds.put(R.id.uploadProgress, 13);
        viewIds.put(R.id.emailInputLayout, 14);
        viewIds.put(R.id.emailInput, 15);
        viewIds.put(R.id.passwordInputLayout, 16);
        viewIds.put(R.id.passwordInput, 17);
        viewIds.put(R.id.verifyPasswordInputLayout, 18);
        viewIds.put(R.id.verifyPasswordInput, 19);
        viewIds.put(R.id.firstNameInputLayout, 20);
        viewIds.put(R.id.firstNameInput, 21);
        viewIds.put(R.id.lastNameInputLayout, 22);
        viewIds.put(R.id.lastNameInput, 23);
        viewIds.put(R.id.genderText, 24);
        viewIds.put(R.id.genderGroup, 25);
        viewIds.put(R.id.maleButton, 26);
        viewIds.put(R.id.femaleButton, 27);
        viewIds.put(R.id.genderErrorText, 28);
        viewIds.put(R.id.countryButton, 29);
        viewIds.put(R.id.countryErrorText, 30);
        viewIds.put(R.id.registerButton, 31);
        viewIds.put(R.id.registerProgress, 32);
    }

    public RegistrationDataBinding(DataBindingComponent bindingComponent, View root) {
        // The length 33 is registerProgress's slot 32 plus one, so every index in viewIds fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIds));
    }

    // The layout's views are mapped once and handed in as an array
    private RegistrationDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow RegistrationBinding's parameter order, not slot order: appBarLayout comes
        // first and maps to 2, backgroundBanner is next at 8, then collapsingToolbar at 3. When a
        // parameter is added, both the index and the cast must change, or a view lands in the
        // wrong field.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (ImageView) bindings[8]
                , (CollapsingToolbarLayout) bindings[3]
                , (TextView) bindings[9]
                , (MaterialButton) bindings[29]
                , (TextView) bindings[30]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[14]
                , (MaterialRadioButton) bindings[27]
                , (TextInputEditText) bindings[21]
                , (TextInputLayout) bindings[20]
                , (TextView) bindings[28]
                , (RadioGroup) bindings[25]
                , (TextView) bindings[24]
                , (Guideline) bindings[1]
                , (ImageView) bindings[12]
                , (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[22]
                , (MaterialCardView) bindings[7]
                , (TextView) bindings[5]
                , (MaterialRadioButton) bindings[26]
                , (CoordinatorLayout) bindings[0]
                , (TextInputEditText) bindings[17]
                , (TextInputLayout) bindings[16]
                , (ImageView) bindings[11]
                , (MaterialButton) bindings[31]
                , (CircularProgressIndicator) bindings[32]
                , (TextView) bindings[4]
                , (Toolbar) bindings[6]
                , (CircularProgressIndicator) bindings[13]
                , (TextInputEditText) bindings[19]
                , (TextInputLayout) bindings[18]
                , (ImageView) bindings[10]
        );
        // Clears the plain tag on the root read from slot 0; rootLayout is the inherited field set
        // in the super call above.
        this.rootLayout.setTag(null);
        // The binding is kept under the keyed tag R.id.dataBinding, which is separate from that
        // plain tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // dirtyFlags has already taken its -1 initializer by now, since initializers run right
            // after super; the value 1 marks one pending rebind.
            dirtyFlags = 1L;
        }
        // ViewDataBinding schedules the rebind; when it runs, executeBindings resets the flag to
        // 0.
        requestRebind();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets no view values, so a rebind only marks the work done.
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
