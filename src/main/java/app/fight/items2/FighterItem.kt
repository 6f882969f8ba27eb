/*
 * Binds one athlete's data to a fighter row in a Groupie list: a circle-cropped headshot, a
 * centre-cropped flag, the full name, the nickname and the weight class text. Each image falls
 * back to its own placeholder drawable while it loads.
 */
package app.fight.items2

import app.common.model.AthleteEntity
import app.common.util.toWeightClassText
import app.ui.load as loadTo
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_fighter.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FighterItem(val athlete: AthleteEntity) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            fighterImage.loadTo(athlete.headshotUrl, RequestOptions.circleCropTransform(), placeholderResId = R.drawable.ic_profile)
            flagFighter.loadTo(athlete.flagUrl, RequestOptions.centerCropTransform(), placeholderResId = R.drawable.bg_flag_placeholder)
            // First and last name are joined by a single space, so "A" and "B" give "A B".
            fighterName.text = buildString { append(athlete.firstName).append(' ').append(athlete.lastName) }
            fighterNickname.text = athlete.nickname
            weightClass.text = athlete.weightClass.toWeightClassText()
        }
    }

    /**
     * The athlete's id is used directly as the item id, so two items built for the same athlete
     * count as the same row.
     */
    override fun getId(): Long = athlete.id

    override fun getLayout(): Int = R.layout.item_fighter
}
