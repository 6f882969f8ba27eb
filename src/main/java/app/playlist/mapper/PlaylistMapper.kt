/*
 * Turns a YouTube channel playlist response into a domain PlaylistEntity, and converts playlists
 * between that domain form and the Room storage form. Domain objects hold dates as Joda DateTime,
 * while storage objects hold epoch milliseconds. Every video field is otherwise copied one to one
 * between the two forms. The three methods share no state and can be called in any order.
 */
package app.playlist.mapper

import app.common.base.Mapper
import app.common.model.PlaylistEntity
import app.common.model.VideoEntity
import app.playlist.room.PlaylistRoomEntity
import app.playlist.room.VideoRoomEntity
import app.youtube.playlist.ChannelPlaylistResponse
import org.joda.time.DateTime

class PlaylistMapper : Mapper<ChannelPlaylistResponse, List<VideoEntity>>() {

    /**
     * Builds the domain playlist from one response page. A null item list yields no videos, and
     * any item lacking an id or contentDetails.videoId throws IllegalArgumentException, which
     * fails the whole page.
     */
    fun mapResponse(from: ChannelPlaylistResponse, playlistId: String): PlaylistEntity {
        // Items titled "Private Video", in any letter case, are dropped only after mapping, so
        // they still need both ids or they throw.
        val videos = from.items.orEmpty().map {
            // The thumbnail prefers the high URL, then the standard one, else an empty string. A
            // missing publish date becomes the current time, and views start at zero.
            VideoEntity(
                id = it?.id ?: throw IllegalArgumentException("Video does not have an id!"),
                playlistId = playlistId,
                videoId = it.contentDetails?.videoId
                    ?: throw IllegalArgumentException("Video does not have a video id!"),
                title = it.snippet?.title.orEmpty(),
                description = it.snippet?.description.orEmpty(),
                thumbnailUrl = it.snippet?.thumbnails?.high?.url
                    ?: it.snippet?.thumbnails?.standard?.url
                    ?: "",
                publishedAt = it.contentDetails?.videoPublishedAt?.let { published ->
                    DateTime(published)
                } ?: DateTime(),
                views = 0
            )
        }.filterNot { it.title.equals("Private Video", true) }

        // totalVideos is the response's reported total rather than the filtered count, and missing
        // page tokens become empty strings.
        return PlaylistEntity(
            id = playlistId,
            nextPageToken = from.nextPageToken.orEmpty(),
            previousPageToken = from.prevPageToken.orEmpty(),
            totalVideos = from.pageInfo?.totalResults ?: 0,
            lastUpdatedAt = DateTime(),
            videos = videos
        )
    }

    /**
     * Rebuilds DateTime values from the stored epoch milliseconds.
     */
    fun toPlaylist(playlist: PlaylistRoomEntity): PlaylistEntity {
        return PlaylistEntity(
            id = playlist.id,
            nextPageToken = playlist.nextPageToken,
            previousPageToken = playlist.previousPageToken,
            totalVideos = playlist.totalVideos,
            lastUpdatedAt = DateTime(playlist.lastUpdatedAt),
            videos = playlist.videos.map {
                VideoEntity(
                    id = it.id,
                    playlistId = it.playlistId,
                    videoId = it.videoId,
                    title = it.title,
                    description = it.description,
                    thumbnailUrl = it.thumbnailUrl,
                    publishedAt = DateTime(it.publishedAt),
                    views = it.views
                )
            }
        )
    }

    /**
     * Stamps the current time as lastUpdatedAt instead of copying the playlist's own value, so
     * each save refreshes it.
     */
    fun toEntity(playlist: PlaylistEntity): PlaylistRoomEntity {
        return PlaylistRoomEntity(
            id = playlist.id,
            nextPageToken = playlist.nextPageToken,
            previousPageToken = playlist.previousPageToken,
            totalVideos = playlist.totalVideos,
            lastUpdatedAt = DateTime().millis,
            videos = playlist.videos.map {
                VideoRoomEntity(
                    id = it.id,
                    playlistId = it.playlistId,
                    videoId = it.videoId,
                    title = it.title,
                    description = it.description,
                    thumbnailUrl = it.thumbnailUrl,
                    publishedAt = it.publishedAt.millis,
                    views = it.views
                )
            }
        )
    }
}
