package app.ui.items

import androidx.annotation.DrawableRes
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_section_footer.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class SectionFooterItem(
    @DrawableRes private val backgroundRes: Int = R.drawable.bg_bottom_corners
) : Item() {

    // Any other footer counts as the same item
    override fun isSameAs(other: com.xwray.groupie.Item<*>) = other is SectionFooterItem

    // Layout resource
    override fun getLayout() = R.layout.item_section_footer

    // Binds the item to the row view
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.itemView) {
        // Set on every bind, so the row always shows this item's background rather than whatever
        // the view last held.
        footer.setBackgroundResource(backgroundRes)
    }
}
