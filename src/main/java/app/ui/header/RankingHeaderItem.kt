/*
 * Shows the fixed ranking table header; bind sets no data.
 */
package app.ui.header

import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class RankingHeaderItem : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit

    override fun getLayout(): Int = R.layout.item_ranking_header

    /**
     * Any two header instances count as the same item, so list diffing keeps the header row in
     * place rather than replacing it.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean = other is RankingHeaderItem
}
