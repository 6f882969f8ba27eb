/*
 * Two-state flag that says whether something is hidden or shown.
 */
package app.ui.common

sealed class ViewState {
    object Hidden : ViewState()
    object Shown : ViewState()
}
