package app.di.landing

import android.widget.SeekBar
import com.ralvilia.renbefen.landing.RenbeFenSeekBar

class RatingSeekBarListener(
    private val slider: RenbeFenSeekBar
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Maps progress to a 1–10 rating: 0–9 gives 1, 90–99 gives 10, and 100 would give 11, so
        // it is clamped to 10.
        val newRating = minOf(progress / 10 + 1, 10)
        if (newRating != slider.currentRating) {
            // Store the rating as our current state
            slider.currentRating = newRating

            // Inform any callbacks of the new rating
            slider.renbeFenSeekbarCallbacks?.onRatingChanged(slider.currentRating)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // tracking is never reset here, so onRatingInteracted fires once per slider.
        if (!slider.tracking) {
            // Notify callbacks only on the first interaction
            slider.renbeFenSeekbarCallbacks?.onRatingInteracted()
            slider.tracking = true
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Fires on every release, even when the rating is unchanged.
        slider.renbeFenSeekbarCallbacks?.onRatingSettled()
    }
}
