/*
 * Navigation directions for the photo action. It carries an array of photo URLs and a start
 * position, and getArguments packs them into a Bundle under "photoUrl" and "position".
 */
package app.album.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class ActionPhoto(
    val photoUrl: kotlin.Array<out String>,
    val position: Int
) : NavDirections {

    override fun getActionId(): Int = R.id.actionPhoto

    @Suppress("Unchecked_Cast", "CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putStringArray("photoUrl", this.photoUrl)
        result.putInt("position", this.position)
        return result
    }

}
