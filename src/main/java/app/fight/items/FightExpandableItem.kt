/*
 * Shows one fight as an expandable card inside a Groupie ExpandableGroup. bind fills the views
 * through bindFightViews and attaches an ExpandClickListener, which toggles the group and calls
 * bindFightViews again so the arrow follows the new state. setExpandableGroup must run before any
 * bind, because bindFightViews reads the group. Headshot taps reach the optional onFighterOneClick
 * and onFighterTwoClick callbacks through FighterClickListener.
 */
package app.fight.items

import android.graphics.drawable.Drawable
import android.view.View
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.common.model.FightEntity
import app.common.model.FighterActionState
import app.ui.gone as hide
import app.ui.setInvisible as isInvisibleIf
import app.ui.setVisible as isVisibleIf
import app.ui.load as loadImage
import app.ui.visible as show
import app.transition.CardExpandTransition
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_expandable_fight.view.*
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FightExpandableItem(
        val fightEntity: FightEntity,
        val shouldShowResults: Boolean
) : Item(), ExpandableItem {
    /**
     * Being lateinit, any read before setExpandableGroup assigns it throws, so binding depends on
     * that call having happened first.
     */
    internal lateinit var expandableGroup: ExpandableGroup
    var onFighterOneClick: (() -> Unit)? = null
    var onFighterTwoClick: (() -> Unit)? = null

    // Layout resource of this item
    override fun getLayout(): Int = R.layout.item_expandable_fight

    // Receives the group that this item expands and collapses
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            bindFightViews(viewHolder)
            // The listener is replaced on every bind, so a recycled row always toggles the group
            // of the item bound to it last.
            expandableContainer.setOnClickListener(
                    ExpandClickListener(
                            this@FightExpandableItem,
                            viewHolder
                    )
            )
        }
    }

    fun bindFightViews(holder: GroupieViewHolder) {
        with(holder.itemView) {
            // A fresh drawable is made for each binding, and its callback restarts it on each end
            // so it loops; if create returns null, the icon is cleared and nothing animates.
            val animatedDrawable: AnimatedVectorDrawableCompat? =
                    AnimatedVectorDrawableCompat.create(
                            context,
                            R.drawable.ic_live_animated
                    )

            animatedDrawable?.registerAnimationCallback(
                    DrawableAnimationCallback(
                            this,
                            animatedDrawable
                    )
            )

            liveIcon.setImageDrawable(animatedDrawable)
            animatedDrawable?.start()

            fightEntity.fighterOne?.run {
                // Kind 0 routes the tap to onFighterOneClick, which is read at tap time, so a
                // callback assigned after bind still fires.
                fighterOneImage.setOnClickListener(FighterClickListener(0, this@with, this@FightExpandableItem))
                fighterOneImage.loadImage(headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile)
                flagFighterOne.loadImage(flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder)
                fighterOneFirstName.text = firstName

                fighterOneLastName.text = lastName
                fighterOneNickname.text = nickname
            }

            fightEntity.fighterTwo?.run {
                fighterTwoImage.setOnClickListener(FighterClickListener(1, this@with, this@FightExpandableItem))
                fighterTwoImage.loadImage(headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile)
                flagFighterTwo.loadImage(flagUrl, RequestOptions.centerCropTransform(), R.drawable.bg_flag_placeholder)
                fighterTwoFirstName.text = firstName
                fighterTwoLastName.text = lastName
                fighterTwoNickname.text = nickname
            }

            // The result state picks the footer: ActionSuccess shows the live label and icon,
            // ActionIdle shows text such as "Round 3 - 4:12", and ActionLoading shows the start
            // date. Any other state, or a null result, leaves these views untouched.
            fightEntity.result?.run {
                when {
                    state == FighterActionState.ActionSuccess -> {
                        isLiveText.show()
                        liveIcon.show()
                        timeFinished.text = detail
                        // Inside run, result names the result object's own property, so this@with
                        // is needed to reach the result view.
                        this@with.result.text = description
                    }
                    state == FighterActionState.ActionIdle -> {
                        isLiveText.hide()
                        liveIcon.hide()
                        timeFinished.text = "Round $round - $time"
                        this@with.result.text = result
                    }
                    state == FighterActionState.ActionLoading -> {
                        isLiveText.hide()
                        liveIcon.hide()
                        timeFinished.text = fightEntity.startDate.toString("dd MMM yyyy HH:mm")
                        this@with.result.text = description
                    }
                }
            }

            timeFinished.isVisibleIf(shouldShowResults)
            result.isInvisibleIf(!shouldShowResults)
            // A winner badge needs both a win and shouldShowResults, so with results disabled the
            // outcome is never revealed.
            fighterOneWinner.isVisibleIf(fightEntity.fighterOneWon && shouldShowResults)
            fighterTwoWinner.isVisibleIf(fightEntity.fighterTwoWon && shouldShowResults)

            // The group's expanded state
            val expanded = expandableGroup.isExpanded
            // Both branches start a delayed CardExpandTransition on the container before rotating
            // the arrow, so the change animates; 180 degrees marks expanded and 0 marks collapsed.
            if (expanded) {
                TransitionManager.beginDelayedTransition(expandableContainer, CardExpandTransition())
                arrows.rotation = 180f
            } else {
                TransitionManager.beginDelayedTransition(expandableContainer, CardExpandTransition())
                arrows.rotation = 0f
            }
        }
    }


    /**
     * Posting the restart to the icon's queue lets it run after the current end callback has
     * returned.
     */
    class DrawableAnimationCallback(
            private val itemView: View,
            private val drawable: AnimatedVectorDrawableCompat?
    ) :
            Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            itemView.liveIcon.post { this.drawable?.start() }
        }
    }

    /**
     * Kind 0 and 1 pick the owner's two callbacks; any other kind throws NullPointerException when
     * tapped.
     */
    class FighterClickListener(
            private val kind: Int,
            private val view: View,
            private val owner: FightExpandableItem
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
                    throw NullPointerException()
                }
            }

        }
    }


}
