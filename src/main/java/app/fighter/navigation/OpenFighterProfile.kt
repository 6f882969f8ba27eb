/*
 * Navigation action to the fighter profile. It carries the id under the "fighterId" key, which
 * FighterProfileFragment reads back.
 */
package app.fighter.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class OpenFighterProfile(val fighterId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.openFighterProfile

    override fun getArguments(): Bundle = run {
        val result = Bundle()
        result.putLong("fighterId", this.fighterId)
        result
    }

}
