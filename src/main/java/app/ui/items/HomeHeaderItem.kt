package app.ui.items

import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * The full-width heading at the top of the home tab.
 */
class HomeHeaderItem : Item() {

    override fun getLayout(): Int {
        return R.layout.item_home_header
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    override fun isSameAs(other: com.xwray.groupie.Item<*>?): Boolean {
        return other is HomeHeaderItem
    }

}
