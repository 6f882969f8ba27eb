package app.fight.items

import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_fight_header.view.*

data class FightHeaderItem(
        val header: String,
        val subheader: String
) : d.p.a.m.a() {
    // Layout resource of this item
    override fun g(): Int = R.layout.item_fight_header

    // Both texts are reassigned on every bind, so a recycled view never keeps old headers.
    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            headerTitle.text = header
            headerSubtitle.text = subheader
        }
    }
}
