package app.main.videos.playback

/** The video header's share action, under the name the video player names it by. */
typealias VideoHeaderListener = app.videos.player.VideoPlayerShareHandler
