package app.ufc.ui.common

/**
 * What the user asked a screen to do.
 */
sealed class UiAction {
    /** Pull to refresh: load the shown content again. */
    object Refresh : UiAction()
}
