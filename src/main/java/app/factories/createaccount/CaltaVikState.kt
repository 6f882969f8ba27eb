/*
 * Sealed set of screen states: idle, loading with a flag, or failure carrying login results.
 */
package app.factories.createaccount

import app.common.model.LoginResult

sealed class CaltaVikState {
  data class Failure(val errors: List<LoginResult>) : CaltaVikState()
  data class Loading(val isLoading: Boolean) : CaltaVikState()
  object Idle : CaltaVikState()
}
