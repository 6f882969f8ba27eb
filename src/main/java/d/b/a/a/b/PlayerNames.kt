package d.b.a.a.b

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/** The YouTube player's states, under the obfuscated name the Chromecast glue uses. */
typealias e = PlayerConstants.PlayerState

/** The YouTube player, under the obfuscated name the Chromecast glue uses. */
typealias f = YouTubePlayer
