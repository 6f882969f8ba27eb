/*
 * Loading, Idle and Ready states, each a singleton compared by identity.
 */
package app.common.model

sealed class LoadState {
  object Loading : LoadState()
  object Idle : LoadState()
  object Ready : LoadState()
}
