/*
 * Passes the item's fight to the item's own callback on each click.
 */
package app.fight.items3

import android.view.View

class EventCentreClickListener(
    val item: YourRatingPromoEventCentreItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.onYourRatingPromoClicked(item.fightEntity)
    }
}
