package app.ufc.galleries.album

import androidx.navigation.NavDirections
import app.album.nav.ActionPhoto

/**
 * The navigation actions that leave the album screen.
 */
class AlbumFragmentDirections private constructor() {
    companion object {
        /** Opens the photo viewer on the given photos, at position. */
        fun actionPhoto(photoUrl: Array<String>, position: Int): NavDirections = ActionPhoto(photoUrl, position)
    }
}
