/*
 * Predicate that matches every video, so removeAll clears a list.
 */
package app.videos.player

import app.common.model.VideoEntity

object AlwaysTruePredicate : (VideoEntity) -> Boolean {
    override fun invoke(video: VideoEntity) = true
}
