/*
 * Shows the item_dummy layout as inflated; bind changes nothing, so the layout alone decides what
 * appears.
 */
package app.ui.items

import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class DummyItem : Item() {

    override fun getLayout(): Int {
        return R.layout.item_dummy
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }
}
