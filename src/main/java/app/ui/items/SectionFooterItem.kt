package app.ui.items

import androidx.annotation.DrawableRes
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_section_footer.view.*

class SectionFooterItem(
    @DrawableRes private val backgroundRes: Int = R.drawable.bg_bottom_corners
) : d.p.a.m.a<d.p.a.m.b>() {

    // Any other footer counts as the same item
    override fun j(other: d.p.a.m.a<*>) = other is SectionFooterItem

    // Layout resource
    override fun g() = R.layout.item_section_footer

    // Binds the item to the row view
    override fun b(viewHolder: d.p.a.m.b, position: Int) = with(viewHolder.itemView) {
        // Set on every bind, so the row always shows this item's background rather than whatever
        // the view last held.
        footer.setBackgroundResource(backgroundRes)
    }
}
