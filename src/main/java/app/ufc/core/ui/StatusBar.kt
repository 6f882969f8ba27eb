package app.ufc.core.ui

/**
 * The status bar's height in pixels, measured once by the first screen that needs it; 0 until
 * then.
 */
object StatusBar {
    var height = 0
}
