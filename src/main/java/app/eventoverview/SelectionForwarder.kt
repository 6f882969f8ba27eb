/*
 * Forwards a ticket chosen in the UI callback into the view model's fightCardState.
 */
package app.eventoverview

import app.common.model.TicketEntity
import com.ralvilia.event.eventoverview.EventOverviewViewModel

class SelectionForwarder(private val viewModel: EventOverviewViewModel) : (TicketEntity) -> Unit {
    override fun invoke(ticket: TicketEntity) = viewModel.fightCardState.setValue(ticket)
}
