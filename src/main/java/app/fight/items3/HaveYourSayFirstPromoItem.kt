package app.fight.items3

import app.common.model.FightEntity
import app.ui.loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_have_your_say_first_promo.view.*

data class HaveYourSayFirstPromoItem(
    val fightEntity: FightEntity,
    val onHaveYourSayClick: (FightEntity) -> Unit
) : d.p.a.m.a() {

    override fun f(): Long {
        return fightEntity.fightId
    }

    override fun g(): Int {
        return R.layout.item_have_your_say_first_promo
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        viewHolder.itemView.run {
            // A null fighter prints as the text "null", e.g. "null vs " followed by the other last
            // name.
            subtitle.text = "${fightEntity.fighterOne?.lastName} vs ${fightEntity.fighterTwo?.lastName}"
            val fighterOne = fightEntity.fighterOne
            // When a fighter is null, this bind never touches that image view.
            if (fighterOne != null) {
                fighterOneImage.loadImage(
                    requestOptions = RequestOptions.circleCropTransform(),
                    headshotUrl = fighterOne.headshotUrl,
                    error = R.drawable.ic_profile_white
                )
            }
            val fighterTwo = fightEntity.fighterTwo
            if (fighterTwo != null) {
                fighterTwoImage.loadImage(
                    requestOptions = RequestOptions.circleCropTransform(),
                    headshotUrl = fighterTwo.headshotUrl,
                    error = R.drawable.ic_profile_white
                )
            }
            // The listener holds this item, so a click reports the fight from the most recent
            // bind.
            haveYourSayButton.setOnClickListener(FirstPromoClickListener(this@HaveYourSayFirstPromoItem))
        }
    }
}
