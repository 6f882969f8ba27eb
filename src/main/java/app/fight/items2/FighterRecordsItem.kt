package app.fight.items2

import app.common.model.FighterRecordEntity
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_fighter_record.view.*

data class FighterRecordsItem(val fighterRecords: FighterRecordEntity) : d.p.a.m.a() {
    // Each count is written with its plain toString value, with no grouping or padding.
    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            wins.text = fighterRecords.wins.toString()
            loses.text = fighterRecords.loses.toString()
            draws.text = fighterRecords.draws.toString()
        }
    }

    override fun g(): Int = R.layout.item_fighter_record
}
