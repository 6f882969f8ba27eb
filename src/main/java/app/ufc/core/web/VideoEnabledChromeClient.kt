package app.ufc.core.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.common.ui.listeners.VideoChromeClient
import com.ralvilia.ufcmma.views.VideoEnabledWebView

/**
 * The chrome client of a [VideoEnabledWebView]: reports the page's load progress, and plays a
 * video in full screen by swapping the screen's content for the video's view.
 */
class VideoEnabledChromeClient(
    private val nonVideoView: View,
    private val videoView: ViewGroup,
    private val webView: VideoEnabledWebView
) : VideoChromeClient() {

    interface Listener {
        fun onProgressChanged(progress: Int)
        fun onFullscreenChanged(state: Boolean)
    }

    var listener: Listener? = null

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        listener?.onProgressChanged(newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView = view
        customViewCallback = callback
        nonVideoView.visibility = View.INVISIBLE
        videoView.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoView.visibility = View.VISIBLE
        listener?.onFullscreenChanged(true)
    }

    override fun onHideCustomView() {
        // Nothing to undo when no video is in full screen, e.g. when the page ends an inline one.
        val view = customView ?: return
        videoView.visibility = View.INVISIBLE
        videoView.removeView(view)
        nonVideoView.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
        listener?.onFullscreenChanged(false)
    }
}
