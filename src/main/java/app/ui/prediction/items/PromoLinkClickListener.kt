/*
 * Passes a click on the post-prediction promo to onPromoClick, with its event and fight ids.
 */
package app.ui.prediction.items

import android.view.View

class PromoLinkClickListener(private val item: PredictionPostPromoItem) : View.OnClickListener {
    override fun onClick(view: View) {
        item.onPromoClick(item.predictionEntity.eventId, item.predictionEntity.fightId)
    }
}
