/*
 * Shows a fighter's finish percentages and per-fight averages in a full-width stats card. Each
 * value is converted straight to text.
 */
package app.fight.items2

import app.common.model.FighterStatsEntity
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_fighter_stats.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FighterStatsItem(val fighterStats: FighterStatsEntity) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // Percentages are printed exactly as stored with a '%' added, so a value of 45 shows
            // "45%" and nothing is rounded or scaled.
            knockoutPercentage.text = buildString { append(fighterStats.koPercentage).append('%') }
            tkoPercentage.text = buildString { append(fighterStats.tkoPercentage).append('%')  }
            decisionPercentage.text = buildString { append(fighterStats.decisionPercentage).append('%') }

            submissionAverage.text = fighterStats.submissionAvg.toString()
            takedownAverage.text = fighterStats.tkAvg.toString()
            sigStrkPerMin.text = fighterStats.sigStrkLpm.toString()
        }
    }

    override fun getId(): Long = fighterStats.fighterId.toLong()

    override fun getLayout(): Int = R.layout.item_fighter_stats

    /**
     * The card spans the full grid row, like the profile card.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }
}
