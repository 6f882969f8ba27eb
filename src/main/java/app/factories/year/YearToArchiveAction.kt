package app.factories.year

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class YearToArchiveAction(
    val year: Long
) : NavDirections {
    /** The year list's years are Ints; the argument travels as a Long. */
    constructor(year: Int) : this(year.toLong())

    override fun getActionId(): Int {
        return R.id.action_yearFragment_to_archiveFragment
    }

    override fun getArguments(): Bundle {
        var result = Bundle()
        // The key "year" must match the argument name the destination reads.
        result.putLong("year", this.year)
        return result
    }

    /**
     * Prints the action name, not the class name.
     */
    override fun toString(): String = "ActionYearFragmentToArchiveFragment(year=$year)"

}
