package app.ui.common

/**
 * What the Home screen asks of its view model.
 */
sealed class HomeAction {
    object Refresh : HomeAction()
}
