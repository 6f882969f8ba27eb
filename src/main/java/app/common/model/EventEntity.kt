/*
 * Immutable snapshot of one event with Joda-Time dates, status flags and its fights; data-class
 * equality compares every field, including the fight list.
 */
package app.common.model

import org.joda.time.DateTime

data class EventEntity(
        val id: Long,
        val name: String,
        val mainFight: String,
        val startDate: DateTime,
        val endDate: DateTime,
        val year: Int,
        val lastUpdatedAt: DateTime,
        val imageUrl: String,
        val venueId: Long,
        val state: FighterActionState,
        val competition: FeedState,
        val hasBeenCanceled: Boolean,
        val hasBeenPostponed: Boolean,
        val fights: List<FightEntity>
)
