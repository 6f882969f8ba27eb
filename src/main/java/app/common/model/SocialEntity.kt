/*
 * Holds one social post with its media URLs, video flag and next-page token.
 */
package app.common.model

data class SocialEntity(
  val id: Long,
  val username: String,
  val description: String,
  val webUrl: String,
  val imageUrl: String,
  val isVideo: Boolean,
  val nextPageToken: String,
  val socialTypeEntity: RankingState
)
