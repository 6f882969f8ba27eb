/*
 * Renders a promo row for a prediction already made. It shows the two fighters' surnames and
 * headshots, a marker on the predicted fighter, and the predicted round and finish method. The
 * fixed title and label text come from the layout, and each bind reads them again and recolours
 * part of them. Tapping the row's container goes through PromoLinkClickListener, which passes the
 * prediction's event and fight ids to onPromoClick. A null fight leaves both markers hidden and
 * loads no images.
 */
package app.ui.prediction.items

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.common.model.PredictionEntity
import app.common.util.toFightMethodText
import app.ui.setVisible
import com.ralvilia.ufcmma.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_prediction_post_promo.view.*

data class PredictionPostPromoItem(val predictionEntity: PredictionEntity,
                                   val onPromoClick: (eventId: Long, fightId: Long) -> Unit) : Item() {

    // Groupie's diffing treats any two items of this type as the same row.
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is PredictionPostPromoItem
    }

    override fun getLayout(): Int {
        return R.layout.item_prediction_post_promo
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val containerView = viewHolder.itemView

        val spannableString = SpannableString(containerView.title.text)
        val firstWord = ForegroundColorSpan(ContextCompat.getColor(containerView.context, R.color.primaryColor))
        // Colours the title from index 8 to its end, so the title in the layout must be at least 8
        // characters long.
        spannableString.setSpan(firstWord, 8, containerView.title.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        containerView.title.text = spannableString

        val spannableString2 = SpannableString(containerView.myprediction.text)
        val firstWord2 = ForegroundColorSpan(ContextCompat.getColor(containerView.context, R.color.primaryColor))
        // Colours the prediction label in the same way, from index 2 onward.
        spannableString2.setSpan(firstWord2, 2, containerView.myprediction.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        containerView.myprediction.text = spannableString2

        val fight = predictionEntity.fight
        // A null surname is appended as the text "null", so a missing fight shows "null vs null".
        containerView.subtitle.text = StringBuilder()
                .append(fight?.fighterOne?.lastName)
                .append(" vs ")
                .append(fight?.fighterTwo?.lastName)
                .toString()

        // Glide crops each headshot to a circle and shows the profile icon while the image loads.
        fight?.fighterOne?.let {
            Glide.with(containerView.fighterOneImage.context)
                    .load(it.headshotUrl)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_white))
                    .into(containerView.fighterOneImage)
        }

        fight?.fighterTwo?.let {
            Glide.with(containerView.fighterTwoImage.context)
                    .load(it.headshotUrl)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_white))
                    .into(containerView.fighterTwoImage)
        }

        // A marker shows only when the predicted fighter id matches the id of that side.
        containerView.fighterOneSelected.setVisible(fight != null && predictionEntity.fighterPredictedId == fight.fighterOneId)
        containerView.fighterTwoSelected.setVisible(fight != null && predictionEntity.fighterPredictedId == fight.fighterTwoId)

        // Ordinal suffix for the round; 11 to 13 always take "th"
        val round = predictionEntity.round
        // For example, round 12 gives "th", round 22 gives 22 % 10 = 2 and so "nd", and round 3
        // gives "rd".
        val lastTwoDigits = round % 100
        val suffix = if (lastTwoDigits in 11..13) {
            "th"
        } else {
            when (round % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }

        // Produces text such as "2nd Round - " followed by the method text for the finish type.
        containerView.prediction.text = StringBuilder()
                .append(StringBuilder().append(round).append(suffix).toString())
                .append(" Round - ")
                .append(predictionEntity.finishType.toFightMethodText())
                .toString()

        // The whole container is the tap target, not a separate button.
        containerView.container.setOnClickListener(PromoLinkClickListener(this))

    }
}
