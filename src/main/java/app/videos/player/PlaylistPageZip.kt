/*
 * Combines a playlist id and a page token into one pair for a request.
 */
package app.videos.player

import io.reactivex.functions.BiFunction

object PlaylistPageZip : BiFunction<String, String, Pair<String, String>> {
    override fun apply(
        playlistId: String,
        pageToken: String
    ) = Pair(playlistId, pageToken)
}
