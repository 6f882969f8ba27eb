/*
 * Animates a view's rotation across a scene change as an AndroidX transition. The framework calls
 * the two capture methods before and after the change to record the rotation under one key.
 * createAnimator then compares the two recorded angles and returns an ObjectAnimator on the
 * rotation property when they differ.
 */
package app.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

class CardExpandTransition : Transition() {

    // We store the view rotation in the transition values maps in the next two
    // @Overrides using ROTATION_PROPNAME as the key.
    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[ROTATION_PROPNAME] = transitionValues.view.rotation
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values[ROTATION_PROPNAME] = transitionValues.view.rotation
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // A view that only appears or only disappears has one side null, so it gets no animation.
        if (startValues == null || endValues == null) {
            return null
        }

        val view = endValues.view

        val startValue = startValues.values[ROTATION_PROPNAME] as Float
        val endValue = endValues.values[ROTATION_PROPNAME] as Float

        if (startValue != endValue) {
            // By now the view already holds the end angle, so it is turned back to the start angle
            // before animating; for example, captured angles 0 and 90 animate from 0 to 90.
            view.rotation = startValue

            return ObjectAnimator.ofFloat(
                view,
                View.ROTATION,
                startValue,
                endValue
            )
        }

        // Equal angles need no animator.
        return null
    }

    private companion object {
        const val ROTATION_PROPNAME = "android:rotate:rotation"
    }
}
