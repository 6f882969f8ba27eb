/*
 * Idle, Loading and Empty feed states, each a singleton object.
 */
package app.common.model

sealed class FeedState {
  object Idle : FeedState()
  object Loading : FeedState()
  object Empty : FeedState()
}
