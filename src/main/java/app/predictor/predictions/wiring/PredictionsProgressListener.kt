/*
 * Copies each animation frame's value into the binding's totalPredictions progress. The animator
 * must produce Int values, because the value is cast to Int.
 */
package app.predictor.predictions.wiring

import android.animation.ValueAnimator
import com.ralvilia.predictor.predictions.PredictionsFragment

internal class PredictionsProgressListener(
	private val fragment: PredictionsFragment
) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animator: ValueAnimator?) {
		if (animator != null) {
			fragment.binding.totalPredictions.progress = animator.animatedValue as Int
		}
	}
}
