package app.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import x.b0.h
import x.b0.p

class CardExpandTransition : h() {

    // We store the view rotation in the transition values maps in the next two
    // @Overrides using ROTATION_PROPNAME as the key.
    override fun e(transitionValues: p) {
        transitionValues.a_6[ROTATION_PROPNAME] = transitionValues.b.rotation
    }

    override fun i(transitionValues: p) {
        transitionValues.a_6[ROTATION_PROPNAME] = transitionValues.b.rotation
    }

    override fun n(sceneRoot: ViewGroup, startValues: p?, endValues: p?): Animator? {
        // Without both captures there is nothing to animate between, so no animator is made.
        if (startValues == null || endValues == null) {
            return null
        }

        val view = endValues.b

        val startValue = startValues.a_6[ROTATION_PROPNAME] as Float
        val endValue = endValues.a_6[ROTATION_PROPNAME] as Float

        if (startValue != endValue) {
            // The view already holds the end rotation. Setting the start value first keeps it from
            // jumping to the end before the animator runs.
            view.rotation = startValue

            return ObjectAnimator.ofFloat(
                view,
                View.ROTATION,
                startValue,
                endValue
            )
        }

        return null
    }

    private companion object {
        const val ROTATION_PROPNAME = "android:rotate:rotation"
    }
}
