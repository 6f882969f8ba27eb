/*
 * Passes a banner click on to onPromoClick, with the prediction's event and fight ids.
 */
package app.ui.prediction.items

import android.view.View

class PromoBannerClickListener(private val item: PromoBannerItem) : View.OnClickListener {
    override fun onClick(view: View) {
        item.onPromoClick(item.prediction.eventId, item.prediction.fightId)
    }
}
