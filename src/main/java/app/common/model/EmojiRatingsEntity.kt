/*
 * Immutable tally for one emoji, with its percentage held as text.
 */
package app.common.model

data class EmojiRatingsEntity(
        val emoji: String,
        val votes: Int,
        val percentage: String,
        val totalVotes: Int,
        val isYourEmoji: Boolean
)
