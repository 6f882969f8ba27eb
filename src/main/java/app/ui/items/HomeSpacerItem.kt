package app.ui.items

import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * An empty full-width row that keeps a gap in the home grid, at the top and where a promo is
 * absent.
 */
class HomeSpacerItem : Item() {

    override fun getLayout(): Int {
        return R.layout.item_home_spacer
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>?): Boolean {
        return other is HomeSpacerItem
    }

}
