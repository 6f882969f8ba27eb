/*
 * Shows a section header in a Groupie list by writing the header and subheader strings into the
 * title and subtitle views of item_fight_header.
 */
package app.fight.items

import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_fight_header.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FightHeaderItem(
        val header: String,
        val subheader: String
) : Item() {
    // Layout resource of this item
    override fun getLayout(): Int = R.layout.item_fight_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            headerTitle.text = header
            headerSubtitle.text = subheader
        }
    }
}
