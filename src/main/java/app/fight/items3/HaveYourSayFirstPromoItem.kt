/*
 * Renders a Groupie list row for a fight, showing a "lastName vs lastName" subtitle, both
 * fighters' headshots and a button that hands the fight to the supplied callback. Groupie uses
 * getId and getLayout to identify and inflate the row, then bind fills its views. The click is
 * routed through FirstPromoClickListener, which reads the callback and fight from this item.
 */
package app.fight.items3

import app.common.model.FightEntity
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_have_your_say_first_promo.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class HaveYourSayFirstPromoItem(
    val fightEntity: FightEntity,
    val onHaveYourSayClick: (FightEntity) -> Unit
) : Item() {

    /**
     * Rows are keyed by fight id, so each fight should appear at most once in a list.
     */
    override fun getId(): Long {
        return fightEntity.fightId
    }

    override fun getLayout(): Int {
        return R.layout.item_have_your_say_first_promo
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            // A null fighter prints as "null" in the template, e.g. "Smith vs null".
            subtitle.text = "${fightEntity.fighterOne?.lastName} vs ${fightEntity.fighterTwo?.lastName}"
            val fighterOne = fightEntity.fighterOne
            // A circle-cropped headshot is loaded; the placeholder covers the time until the image
            // arrives.
            if (fighterOne != null) {
                fighterOneImage.loadImage(
                    options = RequestOptions.circleCropTransform(),
                    url = fighterOne.headshotUrl,
                    placeholderResId = R.drawable.ic_profile_white
                )
            }
            val fighterTwo = fightEntity.fighterTwo
            if (fighterTwo != null) {
                fighterTwoImage.loadImage(
                    options = RequestOptions.circleCropTransform(),
                    url = fighterTwo.headshotUrl,
                    placeholderResId = R.drawable.ic_profile_white
                )
            }
            // Rebinding a recycled view swaps in a listener bound to this item and fight.
            haveYourSayButton.setOnClickListener(FirstPromoClickListener(this@HaveYourSayFirstPromoItem))
        }
    }
}
