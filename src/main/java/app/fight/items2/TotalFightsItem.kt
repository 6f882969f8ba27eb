/*
 * Shows a fighter's total fights as wins plus losses plus draws, with a bar whose fill is the
 * share of wins. The fill animates over 800 ms through ProgressUpdateListener whenever the target
 * differs from the bar's current progress.
 */
package app.fight.items2

import android.animation.ValueAnimator
import app.common.model.FighterRecordEntity
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_total_fights.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class TotalFightsItem(
    private val fighterRecords: FighterRecordEntity
) : Item() {

    override fun getLayout(): Int = R.layout.item_total_fights

    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is TotalFightsItem
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            val fightsPlayed = fighterRecords.wins + fighterRecords.loses + fighterRecords.draws
            this.fights_played.text = fightsPlayed.toString()
            // Max and target are both scaled by 100, which gives the animation finer steps than
            // whole fights. For example, 10 wins, 3 losses and 1 draw give a max of 1400 and a
            // target of 1000, so the bar ends about 71% full.
            this.progress_bar.max = fightsPlayed * 100

            if (this.progress_bar.progress != (fighterRecords.wins * 100)) {
                val animator = ValueAnimator.ofInt(
                    this.progress_bar.progress,
                    (fighterRecords.wins * 100)
                ).apply {
                    duration = 800L
                    addUpdateListener(ProgressUpdateListener(viewHolder.itemView))
                }
                animator.start()
            }
        }
    }
}
