/*
 * Navigation action to R.id.actionVideoList that hands playlistId to the destination as a Bundle
 * string argument.
 */
package app.draneren.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class ActionVideoList(val playlistId: String) : NavDirections {
    override fun getActionId() = R.id.actionVideoList

    override fun getArguments() = Bundle().apply {
        putString("playlistId", playlistId)
    }
}
