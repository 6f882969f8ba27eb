package app.ui.header

import com.ralvilia.ufcmma.R
import d.p.a.l

class RankingHeaderItem : d.p.a.m.a() {
    /**
     * There is nothing to bind, because the layout is static.
     */
    override fun b(viewHolder: l, position: Int) = Unit

    override fun g(): Int = R.layout.item_ranking_header

    /**
     * Any two instances match, because the item carries no data.
     */
    override fun j(other: d.p.a.m.a): Boolean = other is RankingHeaderItem
}
