package app.fight.items3

import app.common.model.FightEntity
import app.ui.loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_have_your_say_first_promo_event_centre.view.*

data class HaveYourSayFirstPromoEventCentreItem(
    val fightEntity: FightEntity,
    val onHaveYourSayClick: (FightEntity) -> Unit
) : d.p.a.m.a() {

    override fun f(): Long {
        return fightEntity.fightId
    }

    override fun g(): Int {
        return R.layout.item_have_your_say_first_promo_event_centre
    }

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        viewHolder.itemView.run {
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
            // The listener holds this item, so a click always reports the fight from the most
            // recent bind.
            haveYourSayButton.setOnClickListener(FirstPromoEventCentreClickListener(this@HaveYourSayFirstPromoEventCentreItem))
        }
    }
}
