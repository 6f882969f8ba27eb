package d.b.a.d.a.d.a

import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener

/**
 * ChromecastConnectionListener under the obfuscated names the Chromecast player controller
 * overrides: f is onChromecastConnected, h onChromecastConnecting and n onChromecastDisconnected.
 */
interface d_2 : ChromecastConnectionListener {
    fun f(chromecastYouTubePlayerContext: ChromecastYouTubePlayerContext)

    fun h()

    fun n()

    override fun onChromecastConnected(chromecastYouTubePlayerContext: ChromecastYouTubePlayerContext) =
        f(chromecastYouTubePlayerContext)

    override fun onChromecastConnecting() = h()

    override fun onChromecastDisconnected() = n()
}
