/*
 * Gives code typed, direct references to the account screen's views so they need no lookup by ID.
 * A concrete subclass collects the views and passes all of them to the constructor, which keeps
 * ten as public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AccountBinding extends ViewDataBinding {
    public final MaterialButton aboutUs;
    public final MaterialButton contactUs;
    public final MaterialButton editButton;
    public final TextView email;
    public final ImageView imageSelectorButton;
    public final MaterialButton logOut;
    public final ImageView proImage;
    public final TextView proText;
    public final ImageView profileImage;
    public final ImageView star;

    /**
     * Argument order is fixed, and the subclass's cast list must follow it exactly.
     * accountContainer, guideline, logo and myAccountText are accepted, but no field keeps them.
     */
    public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialButton aboutUs, MaterialCardView accountContainer,
                             MaterialButton contactUs, MaterialButton editButton, TextView email,
                             Guideline guideline, ImageView imageSelectorButton,
                             MaterialButton logOut, ImageView logo, TextView myAccountText,
                             ImageView proImage, TextView proText, ImageView profileImage,
                             ImageView star) {
        // Java requires super to run first, so ViewDataBinding is built before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.contactUs = contactUs;
        this.editButton = editButton;
        this.email = email;
        this.imageSelectorButton = imageSelectorButton;
        this.logOut = logOut;
        this.proImage = proImage;
        this.proText = proText;
        this.profileImage = profileImage;
        this.star = star;
    }
}
