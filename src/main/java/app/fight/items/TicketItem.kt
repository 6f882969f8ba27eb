/*
 * Binds a ticket card. Tapping the card hands the ticket url to the item's callback, and the
 * subtitle shows the formatted starting price.
 */
package app.fight.items

import android.widget.TextView
import androidx.cardview.widget.CardView
import app.common.model.TicketEntity
import app.util.formatPrice
import com.ralvilia.ufcmma.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class TicketItem(val ticketEntity: TicketEntity, val onTicketClick: (String) -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.item_ticket

    /**
     * Uses the ticket's id as a stable id, so the adapter can match this row across list updates.
     */
    override fun getId(): Long = ticketEntity.id

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<CardView>(R.id.container).setOnClickListener(TicketClickListener(this@TicketItem))
            // formatPrice gives the number text, and the dollar sign is added after it.
            findViewById<TextView>(R.id.subtitle).text = "Starting from ${ticketEntity.startingPrice.formatPrice()}$"
        }
    }

}
