/*
 * Shows one fight as a fixed, non-expandable Groupie row with both fighters' headshots, flags and
 * names, using the fight id as the stable item id. Headshot taps go through
 * ConditionalActionClickListener to the item's optional onFighterOneClick or onFighterTwoClick
 * callbacks, which are read at tap time, so they can be assigned after binding.
 */
package app.fight.items

import android.view.View
import app.common.model.FightEntity
import app.common.model.AthleteEntity
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_fight.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FightItem(val fightEntity: FightEntity) : Item() {
    var onFighterOneClick: (() -> Unit)? = null
    var onFighterTwoClick: (() -> Unit)? = null

    // Layout resource of this item
    override fun getLayout(): Int = R.layout.item_fight

    // Stable item id
    override fun getId(): Long {
        return fightEntity.fightId
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // Inside apply, this is the AthleteEntity, so the listener receives the fighter, the
            // item and the row view; a null fighter skips the block and leaves those views
            // unchanged.
            fightEntity.fighterOne?.apply {
                fighterOneImage.setOnClickListener(ConditionalActionClickListener(0, this, this@FightItem, this@with))
                fighterOneImage.loadImage(headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile)
                flagFighterOne.loadImage(flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder)
                fighterOneFirstName.text = firstName

                fighterOneLastName.text = lastName
                fighterOneNickname.text = nickname
            }

            fightEntity.fighterTwo?.apply {
                fighterTwoImage.setOnClickListener(ConditionalActionClickListener(1, this, this@FightItem, this@with))
                fighterTwoImage.loadImage(headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile)
                flagFighterTwo.loadImage(flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder)
                fighterTwoFirstName.text = firstName
                fighterTwoLastName.text = lastName
                fighterTwoNickname.text = nickname
            }
        }
    }


    /**
     * Dispatches on kind: 0 calls onFighterOneClick, 1 calls onFighterTwoClick, and any other
     * value throws IllegalStateException on tap; a null callback makes the tap do nothing.
     */
    class ConditionalActionClickListener(
            private val kind: Int,
            private val fighterEntity: AthleteEntity,
            private val owner: FightItem,
            private val view: View
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    owner.onFighterOneClick?.invoke()
                }
                1 -> {
                    owner.onFighterTwoClick?.invoke()
                }
                else -> {
                    throw IllegalStateException()
                }
            }

        }
    }
}
