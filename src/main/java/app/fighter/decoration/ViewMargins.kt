package app.fighter.decoration

import android.view.View
import app.ui.setMargins as setSideMargins

/**
 * Sets the margins by start, top, end and bottom, as the fighter lists' decoration gives them; a
 * null argument keeps that side's current margin.
 */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setSideMargins(start, top, end, bottom)
