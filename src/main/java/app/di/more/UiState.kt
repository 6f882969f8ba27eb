/*
 * Two-state sealed type: a screen is either Idle or Loading.
 */
package app.di.more

sealed class UiState {
   object Idle : UiState()
   object Loading : UiState()
}
