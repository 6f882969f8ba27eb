package app.fight.items2

import app.common.model.AthleteEntity
import app.common.util.toWeightClassText
import app.util.loadTo
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_fighter.view.*

data class FighterItem(val athlete: AthleteEntity) : d.p.a.m.a() {

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        with(viewHolder.itemView) {
            // Each image gets its own fallback drawable, passed as errRes.
            fighterImage.loadTo(athlete.headshotUrl, RequestOptions.circleCropTransform(), errRes = R.drawable.ic_profile)
            flagFighter.loadTo(athlete.flagUrl, RequestOptions.centerCropTransform(), errRes = R.drawable.bg_flag_placeholder)
            // A first name and last name are joined with a single space between them.
            fighterName.text = buildString { append(athlete.firstName).append(' ').append(athlete.lastName) }
            fighterNickname.text = athlete.nickname
            weightClass.text = athlete.weightClass.toWeightClassText()
        }
    }

    // The athlete id is returned from f() as it is.
    override fun f(): Long = athlete.id

    override fun g(): Int = R.layout.item_fighter
}
