package app.ufc.ui.common

/**
 * The status bar's height in pixels, measured by the first screen that needs it and kept for the
 * process; zero or less until then.
 */
var statusBarHeight: Int = 0
