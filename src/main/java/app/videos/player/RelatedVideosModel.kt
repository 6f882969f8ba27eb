/*
 * Playlist videos with playing and next indices; appended pages use -1.
 */
package app.videos.player

import app.common.model.VideoEntity

data class RelatedVideosModel(
    val videos: List<VideoEntity>,
    val playingNowIndex: Int,
    val playingNextIndex: Int
)
