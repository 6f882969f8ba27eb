/*
 * On click, hands the item's fight to the item's callback.
 */
package app.fight.items3

import android.view.View

class YourRatingPromoClickListener(
    val item: YourRatingPromoItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.onYourRatingPromoClicked(item.fightEntity)
    }
}
