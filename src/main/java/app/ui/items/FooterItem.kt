/*
 * Shows the item_adapter_footer layout with nothing bound.
 */
package app.ui.items

import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class FooterItem : Item() {

    override fun getLayout(): Int {
        return R.layout.item_adapter_footer
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    /**
     * Every FooterItem matches every other, so a new footer updates the old one in place.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>?): Boolean {
        return other is FooterItem
    }

}
