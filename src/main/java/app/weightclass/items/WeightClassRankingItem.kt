/*
 * Binds a ranked fighter row from an athlete profile and its ranking entry. The row shows the rank
 * number, a circle-cropped headshot, a center-cropped flag, the full name, the nickname, the
 * weight class text and an arrow icon. Images load through ImageLoader with placeholder drawables,
 * and the arrow is chosen from the ranking entry's LoadState position.
 */
package app.weightclass.items

import android.widget.TextView
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import app.common.model.AthleteEntity
import app.common.model.FighterRankingEntity
import app.common.model.LoadState
import app.common.util.toWeightClassText
import app.ui.ImageLoader
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class WeightClassRankingItem(
    val athlete: AthleteEntity,
    val fighterEntity: FighterRankingEntity
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            findViewById<TextView>(R.id.ranking).apply {
                // Puts a hash sign before the rank, so rank 3 shows as "#3".
                text = "#${fighterEntity.rank}"
            }
            ImageLoader.loadImage(
                findViewById(R.id.fighterImage),
                data = athlete.headshotUrl,
                requestOptions = RequestOptions.circleCropTransform(),
                placeholder = R.drawable.ic_profile
            )
            ImageLoader.loadImage(
                findViewById(R.id.flagFighter),
                data = athlete.flagUrl,
                requestOptions = RequestOptions.centerCropTransform(),
                placeholder = R.drawable.bg_flag_placeholder
            )
            findViewById<TextView>(R.id.fighterName).apply {
                // First and last name are joined with a single space.
                text = "${athlete.firstName} ${athlete.lastName}"
            }
            findViewById<TextView>(R.id.fighterNickname).apply {
                text = athlete.nickname
            }
            findViewById<TextView>(R.id.weightClass).apply {
                text = athlete.weightClass.toWeightClassText()
            }
            ImageLoader.setImageResource(
                findViewById(R.id.positionImage),
                imageResId = when(fighterEntity.position) {
                    LoadState.Ready -> R.drawable.ic_double_arrow_rank
                    LoadState.Loading -> R.drawable.ic_down_arrow_rank
                    LoadState.Idle -> R.drawable.ic_up_arrow_rank
                }
            )
        }
    }

    override fun getLayout(): Int = R.layout.item_weightclass_ranking

    /**
     * The athlete id, not the ranking entry, is the stable item id.
     */
    override fun getId(): Long = athlete.id

}
