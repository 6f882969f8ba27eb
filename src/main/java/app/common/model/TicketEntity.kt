/*
 * Immutable ticket data: an id, two prices, two counts and a url string.
 */
package app.common.model

data class TicketEntity constructor(
    val id: Long,
    val maxPrice: Double,
    val startingPrice: Double,
    val numberAvailable: Int,
    val totalPostings: Int,
    val url: String,
)
