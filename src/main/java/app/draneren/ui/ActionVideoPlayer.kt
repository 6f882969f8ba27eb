/*
 * Navigation action to R.id.actionVideoPlayer whose getArguments builds a fresh Bundle holding
 * videoId and playlistId under same-named string keys.
 */
package app.draneren.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class ActionVideoPlayer(val videoId: String, val playlistId: String) : NavDirections {
    override fun getActionId() = R.id.actionVideoPlayer

    override fun getArguments() = Bundle().apply {
        putString("videoId", videoId)
        putString("playlistId", playlistId)
    }
}
