/*
 * Fetch outcomes are either a failure carrying a message or a singleton Empty.
 */
package app.common.model

sealed class FetchState {
  data class Failed(val message: String) : FetchState()
  object Empty : FetchState()
}
