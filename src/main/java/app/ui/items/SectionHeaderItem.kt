/*
 * Renders a section header row with an optional title and an optional action button over a
 * drawable background, with each colour applied only when given. Both secondary constructors map
 * other parameter orders onto the primary constructor, and the second requires every value to be
 * non-null. The onButtonClick callback is assigned after construction, and bind reads it, so it
 * must be set before the row is bound for the button to appear. Clicks go through
 * HeaderButtonClickListener, which calls back into this item.
 */
package app.ui.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.gone as hide
import app.ui.visible as show
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_section_header.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class SectionHeaderItem(
    @StringRes val titleText: Int? = null,
    @ColorRes val titleColor: Int? = null,
    @StringRes val buttonText: Int? = null,
    @ColorRes val buttonBackgroundColor: Int? = null,
    @ColorRes val buttonTextColor: Int? = null,
    @DrawableRes private val backgroundRes: Int = R.drawable.bg_top_corners
) : Item() {

    /**
     * Not a constructor property, so it takes no part in the data class's equals or hashCode. Two
     * headers with different callbacks still compare equal. A null value hides the button in bind.
     */
    var onButtonClick: (() -> Unit)? = null

    /**
     * The same header under the parameter names the video hub uses; backgroundColorRes colours the
     * button.
     */
    constructor(
        @StringRes titleRes: Int?,
        @ColorRes titleTextColorRes: Int?,
        @StringRes buttonTextRes: Int?,
        @ColorRes buttonTextColorRes: Int?,
        @ColorRes backgroundColorRes: Int?,
        @DrawableRes backgroundRes: Int?
    ) : this(titleRes, titleTextColorRes, buttonTextRes, backgroundColorRes, buttonTextColorRes,
        backgroundRes ?: R.drawable.bg_top_corners)

    /**
     * The same header under the parameter names the video screens' hub uses; background colours
     * the button and backgroundShape is the header's background.
     */
    constructor(
        @StringRes title: Int,
        @ColorRes titleColorResId: Int,
        @StringRes actionText: Int,
        @ColorRes background: Int,
        @ColorRes actionTextColorResId: Int,
        @DrawableRes backgroundShape: Int
    ) : this(
        titleText = title,
        titleColor = titleColorResId,
        buttonText = actionText,
        buttonBackgroundColor = background,
        buttonTextColor = actionTextColorResId,
        backgroundRes = backgroundShape
    )

    // Item id: the title text, else the button text, else no id
    override fun getId() = (titleText ?: buttonText)?.toLong() ?: RecyclerView.NO_ID

    // Layout resource
    override fun getLayout() = R.layout.item_section_header

    // Binds the item to the row view
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
        // A null titleText hides the title view, so a recycled view never keeps a title from an
        // earlier row.
        titleText?.let {
            headerTitle.setText(it)
            headerTitle.show()
        } ?: headerTitle.hide()

        // The button shows only when it has both a label and a callback, so a buttonText with a
        // null onButtonClick still hides it. The listener holds this item, so the callback is read
        // at click time.
        if(buttonText != null && onButtonClick != null) {
            headerButton.show()
            headerButton.setText(buttonText)
            headerButton.setOnClickListener(HeaderButtonClickListener(this@SectionHeaderItem))
        } else {
            headerButton.hide()
        }

        // A null colour leaves the view's existing colour in place, which may be one set when the
        // recycled view was last bound.
        titleColor?.let { headerTitle.setTextColor(ContextCompat.getColor(context, it)) }
        buttonTextColor?.let { headerButton.setTextColor(ContextCompat.getColor(context, it)) }
        buttonBackgroundColor?.let { headerButton.setBackgroundColor(ContextCompat.getColor(context, it)) }
        header.setBackgroundResource(backgroundRes)
        // with returns its block's last value, so Unit makes bind's expression body return Unit.
        Unit
    }
}
