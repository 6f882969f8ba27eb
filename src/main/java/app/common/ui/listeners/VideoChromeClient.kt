package app.common.ui.listeners

import android.webkit.WebChromeClient

/**
 * The chrome client of a VideoEnabledWebView. The web view keeps it and calls onHideCustomView()
 * when the page reports that its video has ended.
 */
open class VideoChromeClient : WebChromeClient()
