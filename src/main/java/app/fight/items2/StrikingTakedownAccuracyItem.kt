/*
 * Shows a fighter's significant-strike and takedown accuracy as percentage text plus two progress
 * bars capped at 100. On each bind, each bar animates over 800 ms from its current progress to the
 * new toPercent value. A bar animates only when the two values differ, so rebinding unchanged
 * stats starts no animation.
 */
package app.fight.items2

import android.animation.ValueAnimator
import app.common.model.FighterStatsEntity
import app.util.toPercent
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_takedown_striking_accuracy.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class StrikingTakedownAccuracyItem(
    private val fighterStats: FighterStatsEntity
) : Item() {

    override fun getId(): Long = fighterStats.fighterId

    override fun getLayout(): Int = R.layout.item_takedown_striking_accuracy

    /**
     * Any other item of this class counts as the same row, so new stats update this row in place
     * and the bars animate from their old values.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is StrikingTakedownAccuracyItem
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            strikingAccuracy.text = "${fighterStats.sigStrkAcc.toPercent()}%"
            strikingProgressBar.max = 100
            takeDownAccuracy.text = "${fighterStats.takedownAccuracy.toPercent()}%"
            takedownProgressBar.max = 100

            // The start value is the bar's current progress, which may come from an earlier bind
            // of this view. For example, the bar might animate from 40 to 55.
            if (strikingProgressBar.progress != fighterStats.sigStrkAcc.toPercent()) {
                val animator = ValueAnimator.ofInt(
                    strikingProgressBar.progress,
                    fighterStats.sigStrkAcc.toPercent()
                ).apply {
                    duration = 800L
                    // Each bar has its own animator, whose listener writes straight to that bar.
                    addUpdateListener { strikingProgressBar.progress = it.animatedValue as Int }
                }
                animator.start()
            }

            if (takedownProgressBar.progress != fighterStats.takedownAccuracy.toPercent()) {
                val animator = ValueAnimator.ofInt(
                    takedownProgressBar.progress,
                    fighterStats.takedownAccuracy.toPercent()
                ).apply {
                    duration = 800L
                    addUpdateListener { takedownProgressBar.progress = it.animatedValue as Int }
                }
                animator.start()
            }
        }
    }
}
