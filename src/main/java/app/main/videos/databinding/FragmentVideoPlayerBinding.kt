package app.main.videos.databinding

/** The binding of fragment_video_player, under the name the video player names it by. */
typealias FragmentVideoPlayerBinding = ui.binding.VideoPlayerBinding
