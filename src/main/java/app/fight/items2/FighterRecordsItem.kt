/*
 * Shows one fighter's win, loss and draw counts as plain numbers in a record row.
 */
package app.fight.items2

import app.common.model.FighterRecordEntity
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_fighter_record.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * There is no getId override here, so the item's identity is left to the base Item.
 */
data class FighterRecordsItem(val fighterRecords: FighterRecordEntity) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            wins.text = fighterRecords.wins.toString()
            loses.text = fighterRecords.loses.toString()
            draws.text = fighterRecords.draws.toString()
        }
    }

    override fun getLayout(): Int = R.layout.item_fighter_record
}
