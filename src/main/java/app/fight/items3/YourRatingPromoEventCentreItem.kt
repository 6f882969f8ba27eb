/*
 * Builds a list row for one fight showing both fighters' headshots, the vote total, the user's
 * rating and emoji, and the average rating and most voted emoji. Tapping the container goes
 * through EventCentreClickListener, which calls onYourRatingPromoClicked with this fight. The row
 * id is the fight id, so a fight should appear only once per list.
 */
package app.fight.items3

import app.common.model.FightEntity
import app.common.model.RatingsEntity
import app.common.model.YourRatingEntity
import app.ui.load as loadImage
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import kotlinx.android.synthetic.main.item_your_rating_promo_event_centre.view.*
import java.text.NumberFormat
import java.util.Locale
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class YourRatingPromoEventCentreItem(
    val fightEntity: FightEntity,
    val ratings: RatingsEntity,
    val yourRating: YourRatingEntity,
    val onYourRatingPromoClicked: (FightEntity) -> Unit
) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_your_rating_promo_event_centre
    }

    override fun getId(): Long {
        return fightEntity.fightId
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView

        // A missing fighter skips the load, so that image view keeps whatever it last showed.
        fightEntity.fighterOne?.let {
            view.fighterOneImage.loadImage(it.headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile_white)
        }

        fightEntity.fighterTwo?.let {
            view.fighterTwoImage.loadImage(it.headshotUrl, RequestOptions.circleCropTransform(), R.drawable.ic_profile_white)
        }

        // Locale.US grouping formats 12345 votes as 12,345 whatever the device locale.
        view.totalReviews.text = view.context.getString(R.string.rate_the_fight_total_reviews, NumberFormat.getNumberInstance(Locale.US).format(ratings.totalVotes))

        view.myRating.text = yourRating.rating.toString()
        // -1 means no average rating yet
        view.avergeRating.text = if (ratings.averageOneTen == -1) "-" else ratings.averageOneTen.toString()

        // The user's emoji value becomes a file path, so smile gives emojis/smile.png, while
        // mostVotedEmojiUrl is already a full path.
        FirebaseStorage.getInstance().reference.child("emojis/${yourRating.emoji}.png").also {
            view.myEmoji.loadImage(it, RequestOptions.fitCenterTransform(), R.drawable.emoji)
        }

        FirebaseStorage.getInstance().reference.child(ratings.mostVotedEmojiUrl).also {
            view.mostVotedEmojiItem.loadImage(it, RequestOptions.fitCenterTransform(), R.drawable.emoji)
        }

        view.container.setOnClickListener(EventCentreClickListener(this))
    }
}
