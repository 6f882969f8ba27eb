/*
 * Forwards a button click to the promo item's callback, passing its fight.
 */
package app.fight.items3

import android.view.View

class PromoClickListener(private val item: HaveYourSayPromoItem) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(item) {
            onHaveYourSayClick(fightEntity)
        }
    }
}
