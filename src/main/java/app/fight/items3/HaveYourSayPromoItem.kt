/*
 * Renders a Groupie row for a fight with a "lastName vs lastName" subtitle, headshots, a vote
 * total, the average rating, the most-voted emoji and an optional button. The button passes the
 * fight to the callback via PromoClickListener. Ratings come from RatingsEntity, and the emoji is
 * fetched from Firebase Storage. loadImage and loadStorageImage are the same app.ui.load under two
 * aliases, and the argument types pick the overload.
 */
package app.fight.items3

import app.common.model.FightEntity
import app.common.model.RatingsEntity
import app.ui.load as loadImage
import app.ui.load as loadStorageImage
import app.ui.setVisible as setVisibility
import com.ralvilia.ufcmma.R
import com.google.firebase.storage.FirebaseStorage
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.item_have_your_say_promo.view.*
import java.text.NumberFormat
import java.util.Locale
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class HaveYourSayPromoItem(
    val fightEntity: FightEntity,
    val ratings: RatingsEntity,
    val showHaveYourSayButton: Boolean,
    val onHaveYourSayClick: (FightEntity) -> Unit
) : Item() {

    /**
     * Keyed by fight id; a second item for the same fight would collide with the first.
     */
    override fun getId(): Long {
        return fightEntity.fightId
    }

    override fun getLayout(): Int {
        return R.layout.item_have_your_say_promo
    }

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int
    ) {
        viewHolder.itemView.run {
            // A missing fighter's name renders as the text "null".
            subtitle.text = "${fightEntity.fighterOne?.lastName} vs ${fightEntity.fighterTwo?.lastName}"
            val fighterOne = fightEntity.fighterOne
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
            // The callback is reached only through this listener, which reads it back from this
            // item.
            haveYourSayButton.setOnClickListener(PromoClickListener(this@HaveYourSayPromoItem))
            // Hiding the button still leaves the listener attached.
            haveYourSayButton.setVisibility(showHaveYourSayButton)
            // Locale.US grouping gives e.g. "1,024" for 1024 votes on any device.
            totalReviews.text = context.getString(
                R.string.rate_the_fight_total_reviews,
                NumberFormat.getNumberInstance(Locale.US).format(ratings.totalVotes)
            )
            // -1 is the no-average marker and becomes "-"; e.g. 8 becomes "8".
            rating.text = if (ratings.averageOneTen == -1) {
                "-"
            } else {
                ratings.averageOneTen.toString()
            }
            // mostVotedEmojiUrl is resolved as a child path of the default bucket's root.
            val storageRef = FirebaseStorage.getInstance().reference.child(ratings.mostVotedEmojiUrl)
            emoji.loadStorageImage(storageRef, RequestOptions.fitCenterTransform(), R.drawable.emoji)
        }
    }
}
