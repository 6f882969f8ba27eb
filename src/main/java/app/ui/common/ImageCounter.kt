package app.ui.common

/**
 * One count shared across the whole process, starting at zero.
 */
object ImageCounter {
    var count: Int = 0
}
