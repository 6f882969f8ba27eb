package app.core.event.details

import app.common.model.VenueEntity
import com.ralvilia.event.eventdetails.EventDetailsViewModel

/**
 * Publishes the loaded venue to the view model's venueLiveData.
 */
class VenueSuccessHandler(private val viewModel: EventDetailsViewModel) : (VenueEntity) -> Unit {
    override fun invoke(venue: VenueEntity) {
        viewModel.venueLiveData.value = venue
    }
}
