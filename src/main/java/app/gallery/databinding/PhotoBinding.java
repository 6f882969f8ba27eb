/*
 * Binds the full-screen photo layout: mapBindings places the pager, close and share buttons and
 * the left and right arrows with their backgrounds into an eight-slot array, slot 0 being the
 * FrameLayout root. The binding tags the root with itself, starts with one pending pass, and
 * executeBindings only clears that flag.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvilia.ufcmma.R;

/**
 * PHOTO BINDING
 */
public class PhotoBinding extends PhotoBindingBase {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.pager, 1);
        viewIndexMap.put(R.id.close, 2);
        viewIndexMap.put(R.id.share, 3);
        viewIndexMap.put(R.id.left_bg, 4);
        viewIndexMap.put(R.id.left, 5);
        viewIndexMap.put(R.id.right_bg, 6);
        viewIndexMap.put(R.id.right, 7);
    }

    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    // Takes the views looked up once, indexed as in viewIndexMap.
    private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow alphabetical id order: close (slot 2), left (5), left_bg (4), pager
        // (1), right (7), right_bg (6), share (3); the buttons and backgrounds share types, so a
        // swapped slot would pass the casts unnoticed.
        super(bindingComponent, root, 0, (AppCompatImageButton) views[2], (AppCompatImageButton) views[5], (FrameLayout) views[4], (ViewPager) views[1], (AppCompatImageButton) views[7], (FrameLayout) views[6], (AppCompatImageButton) views[3]);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Synchronized with hasPendingBindings so a reader on another thread sees the flag set to
        // 1.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    // Reports whether any flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
