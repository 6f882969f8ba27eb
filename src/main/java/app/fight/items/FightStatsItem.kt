/*
 * Fills a fight-stats row from a FightEntity, with one column for each fighter. Each fighter's
 * column is handled on its own: if that fighter's stats object is null, all six of its fields show
 * N/A; otherwise counts are shown as plain numbers and strikes and takedowns as landed/attempted
 * pairs.
 */
package app.fight.items

import android.widget.TextView
import app.common.model.FightEntity
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FightStatsItem(val fightEntity: FightEntity) : Item() {

    override fun getLayout(): Int = R.layout.item_fight_stats

    /**
     * Both branches write every field of both columns, so a recycled view never keeps text from
     * the fight it showed before.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            // apply returns the non-null stats object, so the elvis run branch below runs only
            // when fighterOneStats is null.
            fightEntity.fighterOneStats?.apply {
                findViewById<TextView>(R.id.fighterOneKnockdowns).text = knockDowns.toString()
                // A fighter who landed 45 of 80 significant strikes shows 45/80.
                findViewById<TextView>(R.id.fighterOneSignificantStrikes).text =
                    StringBuilder().append(sigStrikesLanded).append('/').append(sigStrikesAttempted).toString()
                findViewById<TextView>(R.id.fighterOneTotalStrikes).text =
                    StringBuilder().append(totalStrikesLanded).append('/').append(totalStrikesAttempted).toString()
                findViewById<TextView>(R.id.fighterOneTakedowns).text =
                    StringBuilder().append(takedownsLanded).append('/').append(takedownsAttempted).toString()
                findViewById<TextView>(R.id.fighterOneSubmissions).text = submissions.toString()
                // timeInControl is shown exactly as it is stored, with no formatting.
                findViewById<TextView>(R.id.fighterOneControl).text = timeInControl
            } ?: run {
                findViewById<TextView>(R.id.fighterOneKnockdowns).text = "N/A"
                findViewById<TextView>(R.id.fighterOneSignificantStrikes).text = "N/A"
                findViewById<TextView>(R.id.fighterOneTotalStrikes).text = "N/A"
                findViewById<TextView>(R.id.fighterOneTakedowns).text = "N/A"
                findViewById<TextView>(R.id.fighterOneSubmissions).text = "N/A"
                findViewById<TextView>(R.id.fighterOneControl).text = "N/A"
            }
            // Mirrors fighter one's handling, but writes to the fighterTwo views.
            fightEntity.fighterTwoStats?.apply {
                findViewById<TextView>(R.id.fighterTwoKnockdowns).text = knockDowns.toString()
                findViewById<TextView>(R.id.fighterTwoSignificantStrikes).text =
                    StringBuilder().append(sigStrikesLanded).append('/').append(sigStrikesAttempted).toString()
                findViewById<TextView>(R.id.fighterTwoTotalStrikes).text =
                    StringBuilder().append(totalStrikesLanded).append('/').append(totalStrikesAttempted).toString()
                findViewById<TextView>(R.id.fighterTwoTakedowns).text =
                    StringBuilder().append(takedownsLanded).append('/').append(takedownsAttempted).toString()
                findViewById<TextView>(R.id.fighterTwoSubmissions).text = submissions.toString()
                findViewById<TextView>(R.id.fighterTwoControl).text = timeInControl
            } ?: run {
                findViewById<TextView>(R.id.fighterTwoKnockdowns).text = "N/A"
                findViewById<TextView>(R.id.fighterTwoSignificantStrikes).text = "N/A"
                findViewById<TextView>(R.id.fighterTwoTotalStrikes).text = "N/A"
                findViewById<TextView>(R.id.fighterTwoTakedowns).text = "N/A"
                findViewById<TextView>(R.id.fighterTwoSubmissions).text = "N/A"
                findViewById<TextView>(R.id.fighterTwoControl).text = "N/A"
            }
        }
    }

}
