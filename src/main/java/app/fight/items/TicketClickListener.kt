/*
 * When the card is clicked, passes the ticket's url to the TicketItem's onTicketClick callback.
 */
package app.fight.items

import android.view.View

class TicketClickListener(private val ticketItem: TicketItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        ticketItem.onTicketClick(ticketItem.ticketEntity.url)
    }

}
