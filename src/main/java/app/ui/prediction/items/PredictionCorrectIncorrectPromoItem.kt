/*
 * Renders a promo row saying whether a prediction was correct, and sends presses of its button to
 * a callback the caller supplies. bind picks a headline string and a body string from the
 * predictionCorrect flag. It then wraps the body in a SpannableString so that the body's opening
 * characters take the primary colour. The button gets a PredictionCorrectClickListener that holds
 * this item and calls onPromoClick with the prediction's event and fight ids.
 */
package app.ui.prediction.items

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.model.PredictionEntity
import com.ralvilia.ufcmma.R
import com.google.android.material.button.MaterialButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Equality comes from the data class and covers the flag, the entity and the callback reference.
 */
data class PredictionCorrectIncorrectPromoItem(val predictionCorrect: Boolean,
                                               val predictionEntity: PredictionEntity,
                                               val onPromoClick: (eventId: Long, fightId: Long) -> Unit) : Item() {

    /**
     * Groupie's diffing treats any two items of this type as the same row, whatever prediction
     * each one holds.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is PredictionCorrectIncorrectPromoItem
    }

    override fun getLayout(): Int {
        return R.layout.item_prediction_correct_incorrect_promo
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val containerView = viewHolder.itemView

        if (predictionCorrect) {
            containerView.findViewById<TextView>(R.id.prediction).text = containerView.context.getString(R.string.predictor_correct_text)
            containerView.findViewById<TextView>(R.id.randomText).text = containerView.context.getString(R.string.predictor_prediction_correct_text)
            val spannableString = SpannableString(containerView.findViewById<TextView>(R.id.randomText).text)
            val firstWord = ForegroundColorSpan(ContextCompat.getColor(containerView.context, R.color.primaryColor))
            // The correct-case body string must be at least 16 characters long, because setSpan
            // rejects an end past the text length.
            spannableString.setSpan(firstWord, 0, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            containerView.findViewById<TextView>(R.id.randomText).text = spannableString
        } else {
            containerView.findViewById<TextView>(R.id.prediction).text = containerView.context.getString(R.string.predictor_incorrect_text)
            containerView.findViewById<TextView>(R.id.randomText).text = containerView.context.getString(R.string.predictor_prediction_incorrect_text)
            val spannableString = SpannableString(containerView.findViewById<TextView>(R.id.randomText).text)
            val firstWord = ForegroundColorSpan(ContextCompat.getColor(containerView.context, R.color.primaryColor))
            // Same colouring, but only over the first 9 characters of the incorrect-case string.
            spannableString.setSpan(firstWord, 0, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            containerView.findViewById<TextView>(R.id.randomText).text = spannableString
        }

        // The listener keeps a reference to this item, so a tap reports the ids of the item bound
        // most recently.
        containerView.findViewById<MaterialButton>(R.id.viewPredictionsButton)
                .setOnClickListener(PredictionCorrectClickListener(this))
    }
}
