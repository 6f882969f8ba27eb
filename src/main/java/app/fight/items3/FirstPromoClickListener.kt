/*
 * Forwards a click on the promo's button to its item's callback, passing that item's fight.
 */
package app.fight.items3

import android.view.View

class FirstPromoClickListener(private val item: HaveYourSayFirstPromoItem) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(item) {
            onHaveYourSayClick(fightEntity)
        }
    }
}
