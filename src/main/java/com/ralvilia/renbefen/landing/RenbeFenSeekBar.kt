/*
 * A seek bar that installs its change listener at construction, giving that listener the bar
 * itself. It holds public tracking and currentRating state and an optional host implementing the
 * rating callbacks.
 */
package com.ralvilia.renbefen.landing

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import app.di.landing.RatingSeekBarListener

class RenbeFenSeekBar(context: Context, attributeSet: AttributeSet?) :
    AppCompatSeekBar(context, attributeSet, 0) {

    interface RenbeFenSeekbarCallbacks {
        fun onRatingSettled()
        fun onRatingChanged(rating: Int)
        fun onRatingInteracted()
    }

    var renbeFenSeekbarCallbacks: RenbeFenSeekbarCallbacks? = null
    var tracking = false
    /**
     * Starts at -1 before any rating is chosen.
     */
    var currentRating = -1

    init {
        setOnSeekBarChangeListener(RatingSeekBarListener(this))
    }
}
