package app.ufc.core.ui

import app.ufc.ui.common.statusBarHeight

/**
 * The status bar's height in pixels, the one value app.ufc.ui.common.statusBarHeight keeps; 0 until
 * the first screen that needs it has measured it.
 */
object StatusBar {
    var height: Int
        get() = statusBarHeight
        set(value) {
            statusBarHeight = value
        }
}
