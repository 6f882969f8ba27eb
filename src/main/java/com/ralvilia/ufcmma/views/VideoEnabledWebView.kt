/*
 * Both overridden load methods register the bridge under the name _VideoEnabledWebView once,
 * before the first load, so page JavaScript can call notifyVideoEnd. Setting a chrome client turns
 * JavaScript on and keeps the client if it is a VideoChromeClient.
 */
package com.ralvilia.ufcmma.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.common.ui.listeners.VideoChromeClient

/**
 * A [android.webkit.WebView] that exposes a JavaScript bridge through which pages report
 * the end of a video, so the chrome client can hide its custom view.
 */
class VideoEnabledWebView (context: Context, attrs: AttributeSet) : WebView(context,attrs) {
    /**
     * This flag keeps the bridge from being added again on later loads.
     */
    var bridgeAdded = false

    override fun loadDataWithBaseURL(baseURL: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        if (!bridgeAdded) {
            addJavascriptInterface(VideoEndBridge(), "_VideoEnabledWebView")
            bridgeAdded = true
        }
        super.loadDataWithBaseURL(baseURL, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String?) {
        if (!bridgeAdded) {
            addJavascriptInterface(VideoEndBridge(), "_VideoEnabledWebView")
            bridgeAdded = true
        }
        super.loadUrl(url)
    }

    var chromeClient: VideoChromeClient? = null

    override fun setWebChromeClient(client: WebChromeClient) {
        settings.javaScriptEnabled = true

        // A client of another type leaves chromeClient unchanged, so an earlier VideoChromeClient
        // is kept.
        if (client is VideoChromeClient) this.chromeClient = client

        super.setWebChromeClient(client)
    }

    inner class VideoEndBridge {
        @JavascriptInterface
        fun notifyVideoEnd() {
            // JavaScript interface methods run on a WebView background thread, so the hide call is
            // posted to the main thread.
            Handler(Looper.getMainLooper()).post {
                // With no VideoChromeClient set, the page's call does nothing.
                if (chromeClient != null) {
                    chromeClient!!.onHideCustomView()
                }
            }
        }
    }
}
