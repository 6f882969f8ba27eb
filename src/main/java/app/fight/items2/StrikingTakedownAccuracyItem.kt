package app.fight.items2

import android.animation.ValueAnimator
import app.common.model.FighterStatsEntity
import app.util.toPercent
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_takedown_striking_accuracy.view.*

data class StrikingTakedownAccuracyItem(
    private val fighterStats: FighterStatsEntity
) : d.p.a.m.a<d.p.a.m.b>() {

    override fun f(): Long = fighterStats.fighterId

    override fun g(): Int = R.layout.item_takedown_striking_accuracy

    // This returns true for any other instance of this class, whatever its stats.
    override fun j(other: d.p.a.m.a<*>): Boolean {
        return other is StrikingTakedownAccuracyItem
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        viewHolder.itemView.apply {
            strikingAccuracy.text = "${fighterStats.sigStrkAcc.toPercent()}%"
            // Both bars run from 0 to 100, the same scale as the toPercent() values shown in the
            // text.
            strikingProgressBar.max = 100
            takeDownAccuracy.text = "${fighterStats.takedownAccuracy.toPercent()}%"
            takedownProgressBar.max = 100

            // The bar animates from its current progress only when the value differs. Rebinding
            // the same stats does not restart the 800 ms animation.
            if (strikingProgressBar.progress != fighterStats.sigStrkAcc.toPercent()) {
                val animator = ValueAnimator.ofInt(
                    strikingProgressBar.progress,
                    fighterStats.sigStrkAcc.toPercent()
                ).apply {
                    duration = 800L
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
