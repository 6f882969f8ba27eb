package d.b.a.d.a

import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext

/** The Chromecast sender's player context, under the obfuscated name the Chromecast glue uses. */
typealias c = ChromecastYouTubePlayerContext
