/*
 * Builds the account screen binding from an inflated view tree. ViewDataBinding.mapBindings fills
 * an array whose slots viewIds assigns, and the private constructor casts each slot into
 * AccountBinding's parameters. It then tags the root with this binding. dirtyFlags is the shared
 * state: it is set to 1 at construction, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class AccountDataBinding extends AccountBinding  {

    /**
     * The map is static, so it is built once per class. Slot 0 has no entry here and is read as
     * the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.accountContainer, 2);
        viewIds.put(R.id.proImage, 3);
        viewIds.put(R.id.profileImage, 4);
        viewIds.put(R.id.imageSelectorButton, 5);
        viewIds.put(R.id.star, 6);
        viewIds.put(R.id.proText, 7);
        viewIds.put(R.id.myAccountText, 8);
        viewIds.put(R.id.email, 9);
        viewIds.put(R.id.editButton, 10);
        viewIds.put(R.id.contactUs, 11);
        viewIds.put(R.id.aboutUs, 12);
        viewIds.put(R.id.logOut, 13);
        viewIds.put(R.id.logo, 14);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AccountDataBinding(DataBindingComponent bindingComponent, View root) {
        // The length 15 is the top index, 14 for logo, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    // The layout's views are mapped once and handed in as an array
    private AccountDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow AccountBinding's parameter order. aboutUs is first and R.id.aboutUs maps to
        // 12, so bindings[12] leads. A wrong index throws ClassCastException here when the types
        // differ.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[12]
                , (MaterialCardView) bindings[2]
                , (MaterialButton) bindings[11]
                , (MaterialButton) bindings[10]
                , (TextView) bindings[9]
                , (Guideline) bindings[1]
                , (ImageView) bindings[5]
                , (MaterialButton) bindings[13]
                , (ImageView) bindings[14]
                , (TextView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Field initializers ran right after super, so dirtyFlags goes from -1 to 1 here,
            // which marks one pending rebind.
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
