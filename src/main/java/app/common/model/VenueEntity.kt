package app.common.model

// Venue models
data class VenueEntity(
    val id: Long,
    val fullName: String,
    val city: String,
    val country: String,
)
