/*
 * Binds a carousel header from a required title resource, an optional subtitle, optional title and
 * background colors and a subtitle color, and adds a swipe hint icon.
 */
package app.ui.items

import android.graphics.PorterDuff
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.setVisible
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_carousel_header.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class CarouselHeaderItem(
    @StringRes
    val title: Int,
    @StringRes
    val subtitle: Int? = null,
    @ColorRes
    val titleColor: Int? = null,
    @ColorRes
    val backgroundColor: Int? = null,
    @ColorRes
    val secondaryColor: Int = R.color.primaryColor
) :
    Item() {

    override fun getLayout(): Int {
        return R.layout.item_carousel_header
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            this.headerTitle.setText(title)
            subtitle?.let {
                this.headerSubTitle.setText(subtitle)
            }
            // The subtitle view is hidden whenever subtitle is null.
            headerSubTitle.setVisible(subtitle != null)
            titleColor?.let {
                headerTitle.setTextColor(ContextCompat.getColor(context, it))
            }

            backgroundColor?.let {
                // SRC_ATOP paints the color only where the background drawable already has pixels,
                // keeping its shape and transparency.
                this.container.background.setColorFilter(
                    ContextCompat.getColor(this.context, it),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            headerSubTitle.setTextColor(ContextCompat.getColor(context, secondaryColor))

            val drawable = context.getDrawable(R.drawable.ic_swipe)

            // The third slot is the right side, so the swipe icon follows the text.
            this.swipe.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }


    override fun isSameAs(other: com.xwray.groupie.Item<*>?): Boolean {
        // Any two carousel headers count as the same item, so a replacement header updates in
        // place.
        return other is CarouselHeaderItem
    }
}
