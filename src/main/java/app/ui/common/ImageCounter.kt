package app.ui.common

/**
 * One count shared across the whole process, starting at zero.
 */
object ImageCounter {
    var count: Int = 0

    /**
     * The status bar's height in pixels, the one value app.ufc.ui.common.statusBarHeight keeps;
     * zero or less until the first screen that needs it has measured it.
     */
    var statusBarHeight: Int
        get() = app.ufc.ui.common.statusBarHeight
        set(value) {
            app.ufc.ui.common.statusBarHeight = value
        }
}
