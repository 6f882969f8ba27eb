/*
 * Renders a banner that invites a prediction for one fight and names both fighters in full. Taps
 * on its container go through PromoBannerClickListener to onPromoClick, along with the event and
 * fight ids.
 */
package app.ui.prediction.items

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.common.model.PredictionEntity
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_prediction_pre_promo.view.*

class PromoBannerItem(val prediction: PredictionEntity,
                      val onPromoClick: (eventId: Long, fightId: Long) -> Unit) : Item() {

    // Groupie's diffing treats any two banners as the same row, whatever prediction each one
    // holds.
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is PromoBannerItem
    }

    override fun getLayout(): Int {
        return R.layout.item_prediction_pre_promo
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val containerView = viewHolder.itemView

        val spannableString = SpannableString(containerView.title.text)
        val firstWord = ForegroundColorSpan(ContextCompat.getColor(containerView.context, R.color.primaryColor))
        // Colours the title in the layout from index 8 to its end, so that text must be at least 8
        // characters long.
        spannableString.setSpan(firstWord, 8, containerView.title.text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        containerView.title.text = spannableString

        // Each name is the first and last name joined by a space; a null fight or fighter gives
        // "null null".
        val fighterOne = StringBuilder().append(prediction.fight?.fighterOne?.firstName).append(" ").append(prediction.fight?.fighterOne?.lastName).toString()
        val fighterTwo = StringBuilder().append(prediction.fight?.fighterTwo?.firstName).append(" ").append(prediction.fight?.fighterTwo?.lastName).toString()
        containerView.fighting.text = fighterOne + " vs " + fighterTwo

        // The listener keeps a reference to this item, so a tap reports the ids of the prediction
        // bound most recently.
        containerView.container.setOnClickListener(PromoBannerClickListener(this))
    }
}
