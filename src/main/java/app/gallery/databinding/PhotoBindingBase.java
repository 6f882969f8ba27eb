package app.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract base for the photo viewer binding. It keeps the pager, the close and share buttons and
 * the two arrows with their backgrounds, named as the photo screen uses them.
 */
public abstract class PhotoBindingBase extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton leftArrow;
    public final FrameLayout leftBg;
    public final ViewPager pager;
    public final AppCompatImageButton rightArrow;
    public final FrameLayout rightBg;
    public final AppCompatImageButton shareButton;

    /**
     * The views come in the order PhotoBinding passes them: close, left, left_bg, pager, right,
     * right_bg and share.
     */
    public PhotoBindingBase(Object bindingComponent, View root, int localFieldCount,
                            AppCompatImageButton closeButton, AppCompatImageButton leftArrow, FrameLayout leftBg,
                            ViewPager pager, AppCompatImageButton rightArrow, FrameLayout rightBg,
                            AppCompatImageButton shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.leftArrow = leftArrow;
        this.leftBg = leftBg;
        this.pager = pager;
        this.rightArrow = rightArrow;
        this.rightBg = rightBg;
        this.shareButton = shareButton;
    }
}
