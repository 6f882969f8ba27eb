package d.b.a.a.b.a

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

/** The player tracker, under the obfuscated name the Chromecast glue builds it by. */
typealias d_2 = YouTubePlayerTracker
