/*
 * Declares screen tracking with optional string parameters, empty by default.
 */
package app.analytics

interface Analytics {
    fun trackScreen(screenName: String, parameters: Map<String, String> = emptyMap())
}
