/*
 * Binds one past fight into a Groupie row, showing the date, both fighters' headshots, flags and
 * names, the finish round and time, and a win, loss or draw badge. The badge is picked by
 * comparing the card's fighterId with the fight's two fighter ids, so the same fight reads
 * differently depending on whose list it appears in. Taps on either headshot go to optional
 * callbacks that the owner assigns on the item. These callbacks are read at tap time.
 */
package app.fight.items2

import app.common.model.FightEntity
import app.ui.gone as hide
import app.ui.load
import app.ui.visible as show
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_last_fight_card.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Equality and hashCode come only from fighterId and fightEntity. The click callbacks are body
 * properties, so two items that differ only in callbacks compare equal.
 */
data class LastFightCardItem(
    private val fighterId: Long,
    private val fightEntity: FightEntity
) : Item() {

    /**
     * When null, a tap on the headshot does nothing. The callback is read inside the click
     * listener, so assigning it after bind still takes effect.
     */
    var onFighterOneClick: (() -> Unit)? = null
    var onFighterTwoClick: (() -> Unit)? = null

    /**
     * The fight id doubles as the stable item id, so the same fight keeps its row across list
     * updates.
     */
    override fun getId(): Long = fightEntity.fightId

    override fun getLayout(): Int = R.layout.item_last_fight_card

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            date.text = fightEntity.startDate.toString("dd MMM yyyy")

            // These views are written only when fighterOne is non-null. With null, nothing in this
            // block runs.
            fightEntity.fighterOne?.let { fighter ->
                fighterOneImage.setOnClickListener { onFighterOneClick?.invoke() }

                fighterOneImage.load(
                    fighter.headshotUrl,
                    RequestOptions.circleCropTransform(),
                    R.drawable.ic_profile
                )
                flagFighterOne.load(
                    fighter.flagUrl,
                    RequestOptions.centerCropTransform(),
                    R.drawable.bg_flag_placeholder
                )

                fighterOneFirstName.text = fighter.firstName
                fighterOneLastName.text = fighter.lastName
                fighterOneNickname.text = fighter.nickname
            }

            fightEntity.fighterTwo?.let { fighter ->
                fighterTwoImage.setOnClickListener { onFighterTwoClick?.invoke() }

                fighterTwoImage.load(
                    fighter.headshotUrl,
                    RequestOptions.circleCropTransform(),
                    R.drawable.ic_profile
                )
                flagFighterTwo.load(
                    fighter.flagUrl,
                    RequestOptions.centerCropTransform(),
                    R.drawable.bg_flag_placeholder
                )

                fighterTwoFirstName.text = fighter.firstName
                fighterTwoLastName.text = fighter.lastName
                fighterTwoNickname.text = fighter.nickname
            }

            // Round 3 with time 4:32 gives "Round 3 - 4:32". The lambda parameter result shadows
            // the synthetic view of the same name, so the view is reached through this.result.
            fightEntity.result?.let { result ->
                timeFinished.text = "Round ${result.round} - ${result.time}"
                this.result.text = result.result
            }

            // Outcome is shown from the point of view of the fighter this card belongs to
            if (fighterId == fightEntity.fighterOneId) {
                // If neither flag is set, the code falls to the draw badge, which also covers a
                // fight with no recorded winner.
                if (fightEntity.fighterOneWon) {
                    win.show()
                    loss.hide()
                    draw.hide()
                } else if (fightEntity.fighterTwoWon) {
                    win.hide()
                    loss.show()
                    draw.hide()
                } else {
                    win.hide()
                    loss.hide()
                    draw.show()
                }
            } else if (fighterId == fightEntity.fighterTwoId) {
                // This mirrors the branch above with the fighters swapped. If fighterId equals
                // neither fighter id, no badge visibility is changed.
                if (fightEntity.fighterTwoWon) {
                    win.show()
                    loss.hide()
                    draw.hide()
                } else if (fightEntity.fighterOneWon) {
                    win.hide()
                    loss.show()
                    draw.hide()
                } else {
                    win.hide()
                    loss.hide()
                    draw.show()
                }
            }
        }
    }
}
