/*
 * Copies each animated value into the progress_bar on the given item view. The animator must
 * produce Ints, because animatedValue is cast to Int.
 */
package app.fight.items2

import android.animation.ValueAnimator
import android.view.View
import kotlinx.android.synthetic.main.item_total_fights.view.progress_bar

class ProgressUpdateListener(val itemView: View): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animation?.let {
            itemView.progress_bar.progress = it.animatedValue as Int
        }
    }
}
