/*
 * Passes a click on to the item's onPromoClick callback, with the prediction's event and fight
 * ids.
 */
package app.ui.prediction.items

import android.view.View

class PredictionCorrectClickListener(private val item: PredictionCorrectIncorrectPromoItem) : View.OnClickListener {
    override fun onClick(view: View) {
        item.onPromoClick(item.predictionEntity.eventId, item.predictionEntity.fightId)
    }
}
