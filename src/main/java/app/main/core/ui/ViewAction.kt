package app.main.core.ui

/** What the video player's list asks of its view model. */
sealed class ViewAction {
    /** The list neared its end: the next page of the playlist is wanted. */
    object LoadMore : ViewAction()
}
