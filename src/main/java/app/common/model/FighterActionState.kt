/*
 * Four singleton states for a fighter action: idle, loading, success and failure.
 */
package app.common.model

sealed class FighterActionState {
    object ActionIdle : FighterActionState()
    object ActionSuccess : FighterActionState()
    object ActionFailure : FighterActionState()
    object ActionLoading : FighterActionState()
}
