/*
 * Binds one menu row with an icon, a heading and a background whose corner rounding depends on the
 * row's icon, so neighbouring rows can read as one grouped block. The row container forwards
 * clicks to MoreItemClickListener, which calls the optional lambda. The divider shows only when
 * hasDivider is set.
 */
package app.ui.header

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.setVisible
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

data class MoreItem(
    @DrawableRes
    val drawableId: Int,
    @StringRes
    val itemHeading: Int,
    val clickListener: (() -> Unit)?,
    @ColorRes
    private val backgroundColor: Int? = null,
    private val hasDivider: Boolean = false
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val divider = viewHolder.itemView.findViewById<View>(R.id.divider)
        val viewContainer = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.menu_item_container)

        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                R.color.white_transparency_15,
                R.color.white_transparency_15
            )
        ).apply {
            // Radii are four x/y pairs for top-left, top-right, bottom-right and bottom-left, in
            // pixels. ic_settings rounds only the bottom corners, ic_register rounds none,
            // ic_account rounds only the top, and every other icon rounds all four by 16.
            cornerRadii = when (drawableId) {
                R.drawable.ic_settings -> floatArrayOf(0f, 0f, 0f, 0f, 16f, 16f, 16f, 16f)
                R.drawable.ic_register -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                R.drawable.ic_account -> floatArrayOf(16f, 16f, 16f, 16f, 0f, 0f, 0f, 0f)
                else -> floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)
            }
            // The fill is the given colour resource when one is set, otherwise
            // white_transparency_15; setColor applies one solid colour across the shape.
            setColor(backgroundColor?.let {
                ContextCompat.getColor(viewContainer.context, it)
            } ?: ContextCompat.getColor(viewContainer.context, R.color.white_transparency_15))
        }

        viewHolder.itemView.findViewById<ImageView>(R.id.menu_item_logo).apply {
            setImageDrawable(context.getDrawable(drawableId))
        }
        viewHolder.itemView.findViewById<TextView>(R.id.item_description).apply {
            text = context.getText(itemHeading)
        }
        viewContainer.background = drawable
        // The listener holds this item, so rebinding with a new MoreItem replaces the click
        // target.
        viewContainer.setOnClickListener(MoreItemClickListener(this))

        divider.setVisible(hasDivider)
    }

    override fun getLayout() = R.layout.item_more

    /**
     * The id is the icon resource, so two rows with the same icon share an id during diffing.
     */
    override fun getId(): Long = drawableId.toLong()
}
