/*
 * Maps a finish-method string to a ProfileUpdateState. "TKO", "Submission" and "Decision" each get
 * their own state, and every other string becomes ProfileSaved.
 */
package app.fight

import app.common.base.Mapper
import app.common.model.ProfileUpdateState

class FinishMethodMapper : Mapper<ProfileUpdateState, String>() {

    fun toFinishMethod(from: String): ProfileUpdateState {
        return when (from) {
            "TKO" -> ProfileUpdateState.ProfileLoading
            "Submission" -> ProfileUpdateState.ProfileCancelled
            "Decision" -> ProfileUpdateState.ProfileIdle
            else -> ProfileUpdateState.ProfileSaved
        }
    }

}
