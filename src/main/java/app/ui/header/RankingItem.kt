/*
 * Binds one fighter's ranking row: the rank prefixed with #, the fighter name, a champion badge
 * shown only for rank 1, and an arrow icon chosen from the fighter's position state. Tapping the
 * row container reports the fighter id through onFighterClick by way of RankingItemClickListener.
 */
package app.ui.header

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.model.FighterRankingEntity
import app.common.model.LoadState
import app.ui.setVisible
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class RankingItem(
    val fighterEntity: FighterRankingEntity,
    val onFighterClick: (Long) -> Unit
) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            findViewById<TextView>(R.id.position).text = "#${fighterEntity.rank}"
            findViewById<TextView>(R.id.fighter).text = fighterEntity.fighterName

            findViewById<ImageView>(R.id.champ).setVisible(fighterEntity.rank == 1)

            findViewById<ConstraintLayout>(R.id.container).apply {
                setOnClickListener(RankingItemClickListener(this@RankingItem))
            }

            findViewById<ImageView>(R.id.positionImage).setImageResource(
                when (fighterEntity.position) {
                    LoadState.Idle -> R.drawable.ic_up_arrow_rank
                    LoadState.Loading -> R.drawable.ic_down_arrow_rank
                    LoadState.Ready -> R.drawable.ic_double_arrow_rank
                }
            )
        }
    }

    /**
     * Identity is the fighter id, the same value the click callback receives.
     */
    override fun getId(): Long = fighterEntity.fighterId

    override fun getLayout(): Int = R.layout.item_ranking


}
