/*
 * Aggregate rating results: score and emoji breakdowns, an integer average, the top emoji, and a
 * Long vote total.
 */
package app.common.model

data class RatingsEntity(
        val oneTenRatingsEntity: List<OneTenRatingsEntity>,
        val emojiRatingsEntity: List<EmojiRatingsEntity>,
        val averageOneTen: Int,
        val mostVotedEmojiName: String,
        val mostVotedEmojiUrl: String,
        val totalVotes: Long
)
