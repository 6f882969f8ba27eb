/*
 * Resolves the settings layout's views into an indexed array and hands them to the base binding,
 * cast to their types. The layout binds no variables, so a rebind only clears the dirty flag.
 */
package app.ui.settings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.ufcmma.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

@SuppressWarnings("unchecked")
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root and
     * slots 1 to 18 fill out the 19 passed to mapBindings, so a new view needs a new index and a
     * larger count.
     */
    public static final SparseIntArray viewIdsByKey;
    static {
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.settingsTitle, 1);
        viewIdsByKey.put(R.id.favouriteFighterTitle, 2);
        viewIdsByKey.put(R.id.favouriteFighterButton, 3);
        viewIdsByKey.put(R.id.favouriteFighterContainer, 4);
        viewIdsByKey.put(R.id.fighterImage, 5);
        viewIdsByKey.put(R.id.flagFighter, 6);
        viewIdsByKey.put(R.id.changeButton, 7);
        viewIdsByKey.put(R.id.weightClass, 8);
        viewIdsByKey.put(R.id.fighterName, 9);
        viewIdsByKey.put(R.id.favouriteFighterBarrier, 10);
        viewIdsByKey.put(R.id.competitionTitle, 11);
        viewIdsByKey.put(R.id.competitionGroup, 12);
        viewIdsByKey.put(R.id.ufcButton, 13);
        viewIdsByKey.put(R.id.bellatorButton, 14);
        viewIdsByKey.put(R.id.ofcButton, 15);
        viewIdsByKey.put(R.id.legalTitle, 16);
        viewIdsByKey.put(R.id.privacyPolicyButton, 17);
        viewIdsByKey.put(R.id.licensesButton, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor sets it to
     * 0x1 and the scheduled rebind clears it.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdsByKey));
    }
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects, in the base's alphabetical order;
        // for example, slot 14 is the bellatorButton id above, so it comes first.
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[14]
            , (MaterialButton) bindings[7]
            , (RadioGroup) bindings[12]
            , (TextView) bindings[11]
            , (Barrier) bindings[10]
            , (MaterialButton) bindings[3]
            , (CardView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[16]
            , (MaterialButton) bindings[18]
            , (MaterialRadioButton) bindings[15]
            , (MaterialButton) bindings[17]
            , (TextView) bindings[1]
            , (MaterialRadioButton) bindings[13]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and the root view is tagged with this binding under
        // R.id.dataBinding, so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each method changes or reads dirtyFlags under this instance's lock, so the pending mark
        // set here cannot interleave with the clear in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
