package app.fight.items

import android.widget.TextView
import androidx.cardview.widget.CardView
import app.common.model.TicketEntity
import app.util.formatPrice
import com.ralvilia.ufcmma.R

data class TicketItem(val ticketEntity: TicketEntity, val onTicketClick: (String) -> Unit) : d.p.a.m.a() {

    override fun g(): Int = R.layout.item_ticket

    override fun f(): Long = ticketEntity.id

    override fun b(viewHolder: d.p.a.m.b, position: Int) {
        viewHolder.itemView.apply {
            // A new listener is set on every bind and replaces whatever a reused view held.
            findViewById<CardView>(R.id.container).setOnClickListener(TicketClickListener(this@TicketItem))
            // "$" is appended after whatever formatPrice returns.
            findViewById<TextView>(R.id.subtitle).text = "Starting from ${ticketEntity.price.formatPrice()}$"
        }
    }

}
