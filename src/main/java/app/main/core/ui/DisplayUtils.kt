package app.main.core.ui

/** Display figures measured once and kept for the process. */
object DisplayUtils {
    /** The status bar's height in pixels; zero until it is measured. */
    var statusBarHeight = 0
}
